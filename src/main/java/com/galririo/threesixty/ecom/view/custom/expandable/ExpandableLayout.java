package com.galririo.threesixty.ecom.view.custom.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical container whose children are shown only while it is expanded. It starts collapsed;
 * toggle() switches the state and tells the listener.
 */
public class ExpandableLayout extends LinearLayout {

    public interface OnExpandListener {
        /**
         * The layout was expanded (isExpand true) or collapsed; child is its first child, or null.
         */
        void onToggle(ExpandableLayout view, View child, boolean isExpand);

        /**
         * Progress of the change, from 0 to 1, towards the new state.
         */
        void onExpandOffset(ExpandableLayout view, View child, float offset, boolean toExpanding);
    }

    /**
     * False at start, so inflated children are hidden when onFinishInflate applies the state.
     */
    private boolean mExpanded;
    private OnExpandListener mOnExpandListener;

    public ExpandableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyState();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A child added later takes the current state at once.
        child.setVisibility(mExpanded ? VISIBLE : GONE);
    }

    public void setOnExpandListener(OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    public boolean isExpand() {
        return mExpanded;
    }

    public void toggle() {
        mExpanded = !mExpanded;
        // The state flips before the listener runs, so isExpand() inside the callbacks returns the
        // new state.
        applyState();
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (mOnExpandListener != null) {
            // There is no animation: the offset jumps straight to 1 and then onToggle follows.
            mOnExpandListener.onExpandOffset(this, child, 1f, mExpanded);
            mOnExpandListener.onToggle(this, child, mExpanded);
        }
    }

    private void applyState() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(mExpanded ? VISIBLE : GONE);
        }
    }
}
