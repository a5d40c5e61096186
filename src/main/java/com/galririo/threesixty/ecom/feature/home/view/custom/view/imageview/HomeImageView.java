/*
 * ImageView that turns a numeric scaling code from the home screen data into a scale type.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HomeImageView extends ImageView {
    
    public HomeImageView(Context context) {
        super(context);
    }
    
    public HomeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public HomeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * 0 crops to fill; 1 and 2 both stretch with FIT_XY but differ in whether the view may resize
     * to the image's aspect ratio; any other value leaves the current scale type and bounds
     * setting untouched.
     */
    public void setScalingMethod(int scalingMethod) {
        switch (scalingMethod) {
            case 0://FILL
                this.setScaleType(ScaleType.CENTER_CROP);
                break;
            case 1://FIT
                this.setScaleType(ScaleType.FIT_XY);
                this.setAdjustViewBounds(true);
                break;
            case 2://STRETCH
                this.setAdjustViewBounds(false);
                this.setScaleType(ScaleType.FIT_XY);
                break;
        }
    }
}
