/*
 * Shows a short animated message bar with one of two background colors. Each show call first makes
 * sure the lazily inflated content and the shared animation exist, then colors the wrapper, sets
 * the text and restarts the animation. This view is the animation's listener, so it becomes
 * visible when the animation starts and GONE when it ends.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class LocationMessageBar extends CustomView implements Animation.AnimationListener {
    @Bind(R.id.viewStubMessageBar) ViewStub viewStubMessageBar;

    private View viewContent;
    private View viewWrapper;
    private TextView tvMessage;
    private Animation mAnimation;
    private static final int COLOR_SIMPLE = Color.parseColor("#467BFF");
    private static final int COLOR_ERROR = Color.parseColor("#FF3130");

    public LocationMessageBar(Context context) {
        super(context);
    }

    public LocationMessageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationMessageBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_location_message_bar;
    }

    // ------------ AnimationListener
    @Override
    public void onAnimationStart(Animation animation) {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public void showSimpleMessage(String message) {
        setUpSimpleView();
        show(message);
    }

    public void showErrorMessage(String message) {
        setUpErrorView();
        show(message);
    }

    private void show(String message) {
        tvMessage.setText(message);
        // The old animation is cleared and the bar made visible again afterwards, so a new message
        // starts from the beginning even if the clear ended the old run and hid the bar.
        clearAnimation();
        setVisibility(View.VISIBLE);
        startAnimation(mAnimation);
    }

    private void initDefault() {
        if (viewContent == null) {
            // A ViewStub can be inflated only once, because it replaces itself in its parent, so
            // the null check on viewContent protects every later call.
            viewContent = viewStubMessageBar.inflate();
            viewWrapper = ButterKnife.findById(viewContent, R.id.viewWrapper);
            tvMessage = ButterKnife.findById(viewContent, R.id.tvMessage);
        }

        if (mAnimation == null) {
            // Loaded once and reused for every message; registering this view as the listener ties
            // visibility to the animation's start and end.
            mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_message_bar);
            mAnimation.setAnimationListener(this);
        }
    }

    private void setUpErrorView() {
        initDefault();
        viewWrapper.setBackgroundColor(COLOR_ERROR);
    }

    private void setUpSimpleView() {
        initDefault();
        viewWrapper.setBackgroundColor(COLOR_SIMPLE);
    }
}
