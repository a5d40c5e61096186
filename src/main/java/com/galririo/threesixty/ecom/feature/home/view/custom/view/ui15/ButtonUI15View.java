/*
 * Shared base for the home button rows: each subclass implements build to pick buttons from the
 * row data and calls displayData once per slot with its own views. displayData stores the button
 * on the image view as its tag and attaches one common listener. That listener reads the tag back
 * and hands the button to the Callback set through setCallback. displayData first decides the
 * title background and wrapper padding from whether an image and a title exist, then runs the two
 * private steps that load the image and show the title.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Base View
 */
public abstract class ButtonUI15View extends CustomView {
    protected Callback mCallback;
    /**
     * One listener serves every slot and relies on the tag set in displayData; it does nothing
     * until setCallback supplies a callback, and displayData attaches it only to image views.
     */
    protected OnClickListener mOnClickItemListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null && v.getTag() != null) {
                mCallback.onButtonItemClicked((HomeButtonV15) v.getTag());
            }
        }
    };

    public ButtonUI15View(Context context) {
        super(context);
    }

    public ButtonUI15View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonUI15View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * All of those buttons have the same
     * structure, binding data just one time
     * and reuse it.
     *
     * @param boxWrapper: box border
     * @param imageView: display image
     * @param textView: display title
     */
    protected void displayData(int backgroundColor,
            HomeButtonV15 homeButtonV15,
            View boxWrapper,
            ImageView imageView,
            TextView textView) {
        //Set data for item view
        imageView.setTag(homeButtonV15);
        imageView.setOnClickListener(mOnClickItemListener);
        //Display image
        String buttonImageUrl = homeButtonV15.getImage();
        int scalingMode = homeButtonV15.getScalingMethod();
        //Title
        String buttonTitle = homeButtonV15.getText();
        String textColor    = homeButtonV15.getColor();
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so only
        // null gets the fallback; a null colour makes the title text transparent.
        int finalTextColor  = (textColor == null) ? Color.TRANSPARENT : Color.parseColor(textColor);

        //Don't draw background if there is no text or image
        //to displayed.
        if(buttonImageUrl == null
                || buttonImageUrl.isEmpty()
                || buttonTitle == null
                || buttonTitle.trim().isEmpty()) {
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            Drawable shape = getResources().getDrawable(R.drawable.xml_background_gradient);
            textView.setBackgroundDrawable(shape);
        }

        // A button without an image gets 1 pixel of padding on every side, leaving a 1 pixel edge
        // of the wrapper around its content; with an image the padding is 0.
        int padding = (buttonImageUrl == null || buttonImageUrl.isEmpty()) ? 1 : 0;
        boxWrapper.setPadding(padding, padding, padding, padding);

        //Display data
        displayImageData(backgroundColor, buttonImageUrl, scalingMode, imageView);
        displayTextData(buttonTitle, finalTextColor, textView);
    }

    private void displayImageData(int backgroundColor, String buttonImageUrl,
            int scalingMode,
            ImageView tvIcon2) {
        // Set before any loading so the row colour shows wherever the image does not cover the
        // view.
        tvIcon2.setBackgroundColor(backgroundColor);

        // Mode 3 hands loading to the tile helper and skips setScalingMethod; every other mode,
        // including codes HomeImageView does not map, loads through the home screen helper.
        switch (scalingMode) {
            case 3: //Tiled image
                UILUtils.displayTileImage(buttonImageUrl, tvIcon2, getResources());
                break;
            default:
                if (tvIcon2 instanceof HomeImageView) {
                    ((HomeImageView) tvIcon2).setScalingMethod(scalingMode);
                }
                UILUtils.displayImageInHomeScreen(buttonImageUrl, tvIcon2);
                break;
        }
    }

    private void displayTextData(String buttonTitle,
            int textColor,
            TextView tvTitle) {
        // INVISIBLE rather than GONE keeps the title's space, so slots without a title keep the
        // same layout as those with one; the text colour is applied only when there is text.
        if (buttonTitle != null && !buttonTitle.trim().isEmpty()) {
            tvTitle.setText(buttonTitle);
            tvTitle.setTextColor(textColor);
            tvTitle.setVisibility(VISIBLE);
        } else {
            tvTitle.setVisibility(INVISIBLE);
        }
    }

    /**
     * Called with the row's data; the shown rows return early when it has fewer buttons than their
     * slots.
     */
    public abstract void build(int backgroundColor,
            HomeModuleDataItemV15 itemV15);

    /**
     * Receives the HomeButtonV15 of a tapped image, read back from that image view's tag.
     */
    public interface Callback {
        void onButtonItemClicked(HomeButtonV15 homeButtonV15);
    }

}
