/*
 * A spinner that can be paired with a separate arrow ImageView. setSpinnerArrow routes the arrow's
 * clicks into the spinner's own click handling, and performClick also clicks the arrow while the
 * spinner is not shown.
 */
package com.galririo.threesixty.ecom.view.custom.spinner;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SimpleStateSpinner extends AppCompatSpinner {

    private ImageView spinnerArrow;

    public SimpleStateSpinner(Context context) {
        super(context);
    }

    public SimpleStateSpinner(Context context, int mode) {
        super(context, mode);
    }

    public SimpleStateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleStateSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleStateSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    public SimpleStateSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
    }

    public void setSpinnerArrow(ImageView spinnerArrow) {
        this.spinnerArrow = spinnerArrow;
        // The listener field is set when the object is constructed, so it is non-null here.
        this.spinnerArrow.setOnClickListener(arrowOnClickListener);
    }

    @Override
    public boolean performClick() {
        // This does nothing until setSpinnerArrow has run. The arrow is only clicked while this
        // view is not shown.
        if (spinnerArrow != null && !isShown()) {
            spinnerArrow.performClick();
        }

        return super.performClick();
    }

    private OnClickListener arrowOnClickListener = this::onArrowClicked;

    final void onArrowClicked(View view) {
        // Calling super skips the overridden performClick, so an arrow click does not re-click the
        // arrow. A second attempt runs when the first returns false.
        if (!super.performClick()) {
            super.performClick();
        }
    }
}
