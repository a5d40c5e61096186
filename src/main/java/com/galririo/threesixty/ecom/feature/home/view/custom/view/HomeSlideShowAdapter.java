/*
 * Pages through a gallery of home-screen images, building one image view per page and posting a
 * menu-selected event for that page's menu item when it is clicked. Each page's view is also the
 * pager's key object. So instantiateItem adds and returns the view, destroyItem removes it, and
 * isViewFromObject compares by identity.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelGalleryItem;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSlideShowAdapter extends PagerAdapter {

    private Context context;
    private final List<HomeModelGalleryItem> gallery;
    private Resources resources;

    public HomeSlideShowAdapter(Context context, List<HomeModelGalleryItem> gallery,
            Resources resources) {
        this.context = context;
        this.gallery = gallery;
        this.resources = resources;
    }

    @Override
    public int getCount() {
        return gallery.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HomeModelGalleryItem galleryItem = gallery.get(position);

        String imgUrl = galleryItem.getImage();
        int scaleType = galleryItem.getScalingMethod();

        ImageView currentImgview;
        // Code 3 with a URL uses tiling. Anything else goes to BackgroundImageView, including 3
        // with a null URL, and that class maps 0 to 2 and ignores other codes.
        if (scaleType == 3 && imgUrl != null) {
            //Tile Style
            currentImgview = new ImageView(context);
            UILUtils.displayTileImage(imgUrl, currentImgview, resources);
            container.addView(currentImgview, 0);
        } else {
            //Fill, Fit Stretch Method
            currentImgview = new BackgroundImageView(context, scaleType);
            UILUtils.displayImageInHomeScreen(imgUrl, currentImgview);
            container.addView(currentImgview, 0);
        }
        // Built once per page, so every click on that page posts this same event.
        final MenuSelectedBusEvent event = new MenuSelectedBusEvent(galleryItem.getMenuItemModel());
        event.setOnHomeScreenItemClicked(true);
        currentImgview.setOnClickListener(view -> {
            EventBus.getDefault().post(event);
        });
        return currentImgview;
    }

    @Override
    public void destroyItem(ViewGroup container, int postion, Object object) {
        // The cast holds for both kinds of page, since BackgroundImageView extends ImageView.
        container.removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
