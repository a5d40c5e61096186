/*
 * Supplies slideshow pages to a ViewPager. Each page is inflated from a layout, given the slide's
 * text, a text background, a text color and an image, and made clickable. instantiateItem adds the
 * page view to the container and returns that same view as the page key, so isViewFromObject
 * compares by identity and destroyItem removes the key as a view. A click posts an
 * OnMenuActionEvent built from the slide's fields to the default EventBus.
 */
package com.galririo.threesixty.ecom.feature.home.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter class for displaying slides
 */
public class HomeSlidesAdapterV15 extends PagerAdapter {

    private Context context;
    private final List<HomeModelSlide> gallery;
    private Resources resources;

    public HomeSlidesAdapterV15(Context context, List<HomeModelSlide> gallery, Resources resources) {
        this.context = context;
        this.gallery = gallery;
        this.resources = resources;
    }

    @Override
    public int getCount() {
        // gallery must be non-null; its size is the page count.
        return gallery.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final HomeModelSlide galleryItem = gallery.get(position);
        String imgUrl = galleryItem.getImage();
        final int scaleType = galleryItem.getScalingMethod();
        View view = View.inflate(context, R.layout.cs_home_slideshow_container, null);
        BackgroundImageView imvSlideImage = (BackgroundImageView) view.findViewById(R.id.imvslideImage);
        final TextView tvSlideText = (TextView) view.findViewById(R.id.tvSlideText);
        // With no text, the label stays empty and gets a transparent background.
        if (galleryItem.getText() != null && !galleryItem.getText().equalsIgnoreCase("")) {
            tvSlideText.setText(galleryItem.getText());
        } else {
            tvSlideText.setText("");
            tvSlideText.setBackgroundColor(Color.TRANSPARENT);
        }

        Drawable backgroundDrawable;
       // From Lollipop on, the drawable is loaded with the context theme so theme attributes in it
       // resolve; older versions use the call without a theme.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backgroundDrawable = context.getResources().getDrawable(R.drawable.xml_background_gradient, context.getTheme());
        } else {
            backgroundDrawable = context.getResources().getDrawable(R.drawable.xml_background_gradient);
        }
        // The gradient behind the text is used only when the slide has both text and an image;
        // otherwise the background is transparent.
        if (galleryItem.getText() != null && !galleryItem.getText().equalsIgnoreCase("") && galleryItem.getImage() != null && !galleryItem.getImage().equalsIgnoreCase("")) {
            tvSlideText.setBackgroundDrawable(backgroundDrawable);
        } else {
            tvSlideText.setBackgroundColor(Color.TRANSPARENT);
        }

        // Slides without a color fall back to a fixed default text color.
        if (galleryItem.getColor() != null) {
            tvSlideText.setTextColor(ColorUtils.parseColor(galleryItem.getColor()));
        } else {
            tvSlideText.setTextColor(ColorUtils.parseColor("#282828"));
        }

        // Scale type 3 renders the image as tiles
        if (scaleType == 3 && imgUrl != null) {
            UILUtils.displayTileImage(imgUrl, imvSlideImage, resources);
        } else {
            // Any other scale type, or type 3 with a null URL, is handed to the view before the
            // image loads.
            imvSlideImage.setServerScaleType(scaleType);
            UILUtils.displayImageForHomeSlideImage(imgUrl, imvSlideImage);
        }
        view.setOnClickListener(v -> {
            OnMenuActionEvent event;
            // The checks run in order. A WEB action with text uses the text as the event title,
            // even when the slide is also web-linked. Next, a web-linked slide adds its web link.
            // Otherwise the module name is the title.
            if (galleryItem.getActionModuleType() != null && galleryItem.getActionModuleType().equalsIgnoreCase("WEB") && (galleryItem.getText() != null && !galleryItem.getText().equalsIgnoreCase(""))) {
                event = new OnMenuActionEvent(galleryItem.getText(), galleryItem.getModuleId(), galleryItem.getActionModuleType(), galleryItem.getActionContent());
            } else if (galleryItem.isWebLinked()) {
                event = new OnMenuActionEvent(galleryItem.getModuleName(), galleryItem.getModuleId(), galleryItem.getActionModuleType(), galleryItem.getActionContent(), galleryItem.getWebLink());
            } else {
                event = new OnMenuActionEvent(galleryItem.getModuleName(), galleryItem.getModuleId(), galleryItem.getActionModuleType(), galleryItem.getActionContent());
            }
            EventBus.getDefault().post(event);
        });
        // PagerAdapter leaves adding the page view to the adapter, so the view is added here
        // before it is returned.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so removing it undoes the addView.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
