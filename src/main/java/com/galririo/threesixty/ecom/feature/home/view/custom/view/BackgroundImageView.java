/*
 * An ImageView that takes a numeric scaling code from server data and turns it into an image scale
 * type, either at construction or later through setServerScaleType; the other constructors act as
 * plain ImageView ones.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BackgroundImageView extends ImageView {


    /**
     * Applies the code right after construction; scaleTypeSetting holds the mapping.
     */
    public BackgroundImageView(Context context, int scaleType) {
        super(context);
        scaleTypeSetting(scaleType);
    }

    public BackgroundImageView(Context context) {
        super(context);
    }

    public BackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * This constructor and the next call the four-argument ImageView constructor, which exists
     * from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BackgroundImageView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setServerScaleType(int scaleType) {
        scaleTypeSetting(scaleType);
    }

    // Maps the server's scaling method code to an image scale type
    private void scaleTypeSetting(int scaleType) {
        // 0 crops to fill; 1 and 2 both use FIT_XY and differ only in adjustViewBounds; any other
        // code, such as 3, leaves the current scale type unchanged.
        switch (scaleType) {
            case 0:
                setScaleType(ScaleType.CENTER_CROP);
                break;
            case 1:
                setScaleType(ScaleType.FIT_XY);
                setAdjustViewBounds(true);
                break;
            case 2:
                setAdjustViewBounds(false);
                setScaleType(ScaleType.FIT_XY);
                break;
            default:
                break;
        }
    }

}
