/*
 * Overlay view that gives CustomView its layout id and an initUI hook, starts hidden, and appears
 * with an optional message over either a transparent background (show) or a translucent black one
 * (show2). setMessage needs tvMessage already filled by the binder.
 */
package com.galririo.threesixty.ecom.view.custom.processing;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ProcessingView extends CustomView {

    private static final int COLOR_TRANSPARENT = Color.parseColor("#00000000");
    /**
     * In ARGB form this is black with alpha 0x80, 128 of 255, so about half opaque.
     */
    private static final int COLOR_GREY = Color.parseColor("#80000000");

    @Bind(R.id.tvMessage)
    TextView tvMessage;

    public ProcessingView(Context context) {
        super(context);
    }

    public ProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProcessingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_processing_view;
    }

    @Override
    protected void initUI() {
        // GONE rather than INVISIBLE, so the overlay takes no layout space until shown.
        setVisibility(GONE);
    }

    public void show(String message) {
        setMessage(message);
        show();
    }

    public void show() {
        setVisibility(VISIBLE);
        setBackgroundColor(COLOR_TRANSPARENT);
    }

    public void show2() {
        setVisibility(VISIBLE);
        setBackgroundColor(COLOR_GREY);
    }

    public void show2(String message) {
        setMessage(message);
        show2();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
