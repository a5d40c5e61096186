package com.galririo.threesixty.ecom.view.custom;

import android.text.style.ClickableSpan;

/**
 * Clickable span for the linked part of a text; the user of the span decides what a click does.
 */
public abstract class ClickableTextView extends ClickableSpan {

    /**
     * Holds the linked text with the span. The default link colour and underline stay unchanged.
     */
    private String clickableText;

    public void setClickableText(String clickableText) {
        this.clickableText = clickableText;
    }
}
