/*
 * TextView whose typefaceManager field is filled by the dependency injector. The constructors only
 * pass their arguments on to TextView, so the field stays null until something injects it.
 */
package com.galririo.threesixty.ecom.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galririo.threesixty.ecom.utils.TypefaceManager;

import javax.inject.Inject;

/**
 * TextView that receives the application's TypefaceManager by injection.
 */
public class FontTextView extends TextView {

    /**
     * Package-private, because field injection cannot set private fields.
     */
    @Inject
    TypefaceManager typefaceManager;

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
