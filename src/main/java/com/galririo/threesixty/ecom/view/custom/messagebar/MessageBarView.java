/*
 * Displays a title and a message on a colored bar that scales up, waits, fades and then hides
 * itself. Each public show method first sets the background color for its kind. The private show
 * then fills the text, swaps in the new callback, builds a fresh animation set and starts it with
 * this view as the listener. The listener shows the bar on start, sets it GONE on end and then
 * runs the callback. The short overloads use the default waiting time and no callback.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageBarView extends CustomView implements Animation.AnimationListener {
    @Bind(R.id.viewWrapper) View viewWrapper;
    @Bind(R.id.tvTitle) TextView tvTitle;
    @Bind(R.id.tvMessage) TextView tvMessage;
    private enum AnimationState {
        STOPPED, RUNNING
    }

    /**
     * Times in milliseconds. The fade starts WAITING_DURATION after the set begins, unless a
     * caller passes its own value, and then lasts END_DURATION, so a default message ends after
     * 2300 ms.
     */
    private static final long START_DURATION = 300;
    private static final long WAITING_DURATION = 2000;
    private static final long END_DURATION = 300;

    /**
     * Set to RUNNING when an animation starts and to STOPPED when one ends.
     */
    private AnimationState mAnimationState = AnimationState.STOPPED;
    private Callback mCallback;
    private int mPivotX, mPivotY;

    public interface Callback {
        void onAnimationEnd();
    }

    private static final int COLOR_SIMPLE = Color.parseColor("#43bf0c");
    private static final int COLOR_WARNING = Color.parseColor("#3083E4");
    private static final int COLOR_ERROR = Color.parseColor("#ff0000");

    public MessageBarView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public MessageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public MessageBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_bar;
    }


    // ------------ AnimationListener
    @Override
    public void onAnimationStart(Animation animation) {
        mAnimationState = AnimationState.RUNNING;
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mAnimationState = AnimationState.STOPPED;
        setVisibility(View.GONE);

        if (mCallback != null) {
            mCallback.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public void showSimpleMessage(String title, String message) {
        setUpSimpleView();
        show(title, message, WAITING_DURATION, null);
    }

    public void showSimpleMessage(String title, String message, long waitingDuration, Callback callback) {
        setUpSimpleView();
        show(title, message, waitingDuration, callback);
    }

    public void showErrorMessage(String title, String message) {
        setUpErrorView();
        show(title, message, WAITING_DURATION, null);
    }

    public void showErrorMessage(String title, String message, long waitingDuration, Callback callback) {
        setUpErrorView();
        show(title, message, waitingDuration, callback);
    }

    public void showWarningMessage(String title, String message) {
        setUpWarningView();
        show(title, message, WAITING_DURATION, null);
    }

    public void showWarningMessage(String title, String message, long waitingDuration, Callback callback) {
        setUpWarningView();
        show(title, message, waitingDuration, callback);
    }

    /**
     * Hides the bar at once and cancels any running animation.
     */
    public void stop() {
        setVisibility(View.GONE);
        clearAnimation();
    }

    private void show(String title, String message, long waitingDuration, Callback callback) {
        if (title == null || title.trim().isEmpty()) {
            // INVISIBLE rather than GONE keeps the space the title takes in the layout when the
            // title is null or blank.
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvMessage.setText(message);

        // The callback is cleared before the old animation is cancelled, so the previous message's
        // callback does not run if cancelling reports an end; only then is the new callback
        // stored.
        this.mCallback = null;
        clearAnimation();
        this.mCallback = callback;

        Animation animation = createAnimation(waitingDuration);
        animation.setAnimationListener(this);
        startAnimation(animation);
    }

    private AnimationSet createAnimation(long waitingDuration) {
        initPivotPosition();

        AnimationSet animationSet = new AnimationSet(true);
        // animation-1
        Animation animUp = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                Animation.ABSOLUTE, mPivotX,
                Animation.ABSOLUTE, mPivotY);
        // Scales from half to full size around the pivot, which is given in pixels relative to the
        // view's own left and top edges.
        animUp.setDuration(START_DURATION);
        animationSet.addAnimation(animUp);

        // animation-2
        Animation animDown = new AlphaAnimation(1f, 0.2f);
        animDown.setDuration(END_DURATION);
        // The offset counts from the start of the set, so with 2000 ms the fade runs from 2000 to
        // 2300 ms; a value below 300 would make it overlap the scale-up.
        animDown.setStartOffset(waitingDuration);
        animationSet.addAnimation(animDown);

        return animationSet;
    }

    private void initPivotPosition() {
        // Computed once. On a 1080 by 1920 screen the pivot becomes (540, 640), half the width and
        // a third of the height. A zero coordinate or a null screen size makes the next message
        // try again.
        if (mPivotX == 0 || mPivotY == 0) {
            Point screenSize = ScreenHelper.getScreenSize(getContext());
            if (screenSize != null) {
                mPivotY = screenSize.y / 3;
                mPivotX = screenSize.x / 2;
            }
        }
    }

    private void setUpErrorView() {
        viewWrapper.setBackgroundColor(COLOR_ERROR);
    }

    private void setUpWarningView() {
        viewWrapper.setBackgroundColor(COLOR_WARNING);
    }

    private void setUpSimpleView() {
        viewWrapper.setBackgroundColor(COLOR_SIMPLE);
    }
}
