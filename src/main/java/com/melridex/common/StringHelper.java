/*
 * Joins strings with a fixed separator: each add appends text, with the separator before every
 * item except the first, and toString returns the joined result.
 */
package com.melridex.common;

public class StringHelper {

    private String mSeparator = null;
    private StringBuilder mStringBuilder = null;

    public StringHelper(String separator) {
        mSeparator = separator;
    }

    public void add(String text) {
        // The builder is created lazily on the first add, which is how the first item skips the
        // separator; adding a then b with separator ", " gives "a, b".
        if (mStringBuilder == null) {
            mStringBuilder = new StringBuilder();
            mStringBuilder.append(text);
        } else {
            mStringBuilder.append(mSeparator);
            mStringBuilder.append(text);
        }
    }

    @Override
    public String toString() {
        // Returns null rather than an empty string when add was never called.
        return mStringBuilder != null ? mStringBuilder.toString() : null;
    }
}
