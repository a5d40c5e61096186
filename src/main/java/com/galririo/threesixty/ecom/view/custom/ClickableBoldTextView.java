package com.galririo.threesixty.ecom.view.custom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span drawn in bold without an underline; the user of the span decides what a click
 * does.
 */
public abstract class ClickableBoldTextView extends ClickableSpan {

    private String clickableText;

    public void setClickableText(String clickableText) {
        this.clickableText = clickableText;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super first applies the link colour and the underline; the underline is then turned off
        // and fake bold is added.
        super.updateDrawState(ds);
        ds.setFakeBoldText(true);
        ds.setUnderlineText(false);
    }
}
