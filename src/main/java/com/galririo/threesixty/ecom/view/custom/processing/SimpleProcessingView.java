package com.galririo.threesixty.ecom.view.custom.processing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A centred spinner shown while something loads; hidden until show() is called.
 */
public class SimpleProcessingView extends FrameLayout {

    public SimpleProcessingView(Context context) {
        super(context);
        init();
    }

    public SimpleProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleProcessingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor ends here, so a view from XML also starts GONE, whatever its visibility
     * attribute says.
     */
    private void init() {
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        // Centred by FrameLayout gravity, at the spinner's own size.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        // Clicks are swallowed while shown, so the screen behind cannot be used during the work.
        setClickable(true);
        // show() and hide() only toggle visibility; the spinner stays attached the whole time.
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
