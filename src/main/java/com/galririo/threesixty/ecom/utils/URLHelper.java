/*
 * Validates URLs and pulls out the value after "id=".
 */
package com.galririo.threesixty.ecom.utils;

import android.webkit.URLUtil;

public class URLHelper {

    public static boolean isUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    public static String getFacebookId(String url) {
        String id = "";
        // "a?id=42" gives "42". If "id=" is absent or at index 0, the result is "".
        if (url.indexOf("id=") > 0)
            id = url.substring(url.indexOf("id=") + 3, url.length());

        return id;
    }
}
