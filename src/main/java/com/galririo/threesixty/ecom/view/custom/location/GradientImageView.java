package com.galririo.threesixty.ecom.view.custom.location;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Shows a location photo sized to the screen, or collapses to zero height when there is no photo.
 */
public class GradientImageView extends CustomView {
    @Bind(R.id.image_view) ImageView mImageView;
    @Bind(R.id.image_layout) FrameLayout mImageLayout;
    private int mHeightBeforeCollapse;

    public GradientImageView(Context context) {
        super(context);
    }

    public GradientImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_gradient_image_view;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    /**
     * Location must be non-null. mImageLayout must already have layout params, so this is only
     * safe once the view is laid out in a parent.
     */
    public void configViews(LocationDataModuleModel location) {
        String locationImageUrl = location.getPhoto();
        ViewGroup.LayoutParams imageParams = mImageLayout.getLayoutParams();

        // A null, empty or blank URL collapses the frame and skips loading. The old image is not
        // cleared.
        if (locationImageUrl == null || locationImageUrl.trim().isEmpty()) {
            if (imageParams.height != 0) {
                mHeightBeforeCollapse = imageParams.height;
            }
            imageParams.height = 0;
            mImageLayout.setLayoutParams(imageParams);
            return;
        }

        int orientation = getResources().getConfiguration().orientation;
        Point screenSize = ScreenHelper.getScreenSize(getContext());
        // In portrait the frame takes the full width and 2/5 of the screen height, e.g. 1920 px
        // tall gives 768. In landscape only the width changes, so the height from the layout or an
        // earlier call remains, except that a collapsed frame gets back its height from before the
        // collapse. Other orientations keep the params as they are.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                imageParams.height = (screenSize.y * 2) / 5;
                imageParams.width = screenSize.x;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (imageParams.height == 0) {
                    imageParams.height = mHeightBeforeCollapse;
                }
                imageParams.width = screenSize.x;
                break;
        }
        mImageLayout.setLayoutParams(imageParams);

        UILUtils.displayImageForView(locationImageUrl, mImageView);
    }
}
