/*
 * Loads remote images into ImageViews through the singleton Universal Image Loader, with preset
 * option sets that choose placeholders, caching and bitmap format per kind of screen. Before
 * loading, optimisedImageUrl asks recognised image hosts for a size matching the view's measured
 * width: cloud hosts get a "_<width>" suffix rounded up to hundreds, and the other hosts a "size="
 * query parameter. An empty URL skips loading and sets a fallback resource or colour directly. The
 * Gravatar method builds its URL from an MD5 email hash, and tile images go through a listener
 * that scales the bitmap and sets it as a repeating background.
 */
package com.galririo.threesixty.ecom.utils.image;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.encryption.MD5Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class UILUtils {
    /**
     * RGB_565 stores 2 bytes per pixel with no alpha. There is no failure image, so a failed load
     * leaves the white loading placeholder, which resetViewBeforeLoading shows at the start of
     * each load.
     */
    private static final DisplayImageOptions BASE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.img_default_photo)
            .showImageOnLoading(R.drawable.img_white)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    /**
     * ARGB_8888 keeps alpha at 4 bytes per pixel. With no empty or failure image, only the white
     * placeholder is shown.
     */
    private static final DisplayImageOptions HOME_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.img_white)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .considerExifParams(false)
            .build();

    /**
     * The avatar icon covers every state. Images are cached in memory only, not on disk.
     */
    private static final DisplayImageOptions GRAVATAR_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.ic_main_menu_avatar_72dp)
            .showImageOnFail(R.drawable.ic_main_menu_avatar_72dp)
            .showImageOnLoading(R.drawable.ic_main_menu_avatar_72dp)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(false)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    private static final DisplayImageOptions PRODUCT_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.img_default_photo)
            .showImageOnLoading(R.drawable.img_white)
            .showImageOnFail(R.drawable.img_default_photo)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    /**
     * The category placeholder is used while loading, for an empty URI and on failure.
     */
    private static final DisplayImageOptions CATEGORY_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.img_default_category)
            .showImageOnLoading(R.drawable.img_default_category)
            .showImageOnFail(R.drawable.img_default_category)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    private static final DisplayImageOptions MENU_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.img_white)
            .showImageOnFail(R.drawable.img_white)
            .showImageOnLoading(R.drawable.img_white)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    /**
     * Matched as substrings anywhere in the URL by isGalriRioCloud.
     */
    private static final String UAT_CLOUDSERVER = "uat-cdn.example";
    private static final String PROD_CLOUDSERVER = "prod-cdn.example";
    private static final String INT_CLOUDSERVER = "int-cdn.example";

    private static final String GRAVATAR_ENDPOINT = "http://www.gravatar.com/avatar/";

    /**
     * A URL containing either of these is sized with a "size=" query parameter.
     */
    private static final String MAGEJAM_SERVER = "/magejam/image/index";
    private static final String MEDIAFILE_SERVER = "media-host.example/mediafile";

    /**
     * Cloud hosts are checked first, so a URL that matches both host kinds gets the suffix form.
     * Any other URL passes through unchanged.
     */
    private static String optimisedImageUrl(String url, int measuredWidth,
                                            int measuredHeight) {
        String imageUrl;
        if (isGalriRioCloud(url)) {
            imageUrl = resizeForCloud(url, measuredWidth);
        } else if (isMageJamServer(url)) {
            imageUrl = resizeForMageJam(url, measuredWidth);
        } else {
            imageUrl = url;
        }
        return imageUrl;
    }

    private static boolean isGalriRioCloud(String url) {
        return (url.contains(PROD_CLOUDSERVER) ||
                url.contains(UAT_CLOUDSERVER) ||
                url.contains(INT_CLOUDSERVER));
    }

    private static boolean isMageJamServer(String url) {
        return (url.contains(MAGEJAM_SERVER) || url.contains(MEDIAFILE_SERVER));
    }


    private static String resizeForCloud(String url, int measuredWidth) {

        int mode;

        // Widths of 1000 and above are capped at 1000. Otherwise, 250 becomes ceil(2.5) * 100 =
        // 300, and 1 becomes 100.
        if (measuredWidth >= 1000) {
            mode = 1000;
        } else {
            // round up to the next hundred
            mode = (int) (Math.ceil(measuredWidth / 100.0) * 100.0);
        }

        // This only happens when the width is zero or negative, as with a view not yet laid out.
        // The URL is then left alone.
        if (mode < 100) {
            return url;
        } else {
            return url + "_" + mode;
        }

    }

    private static String resizeForMageJam(String url, int measuredWidth) {
        String result;
        // An existing size= is kept, and the exact width is used without rounding. For example,
        // "…/magejam/image/index?id=5" at width 320 becomes "…/magejam/image/index?id=5&size=320".
        if (!url.contains("size=") && measuredWidth != 0) {
            if (url.contains("?")) {
                result = url + "&size=" + measuredWidth;
            } else {
                result = url + "?size=" + measuredWidth;
            }
        } else {
            result = url;
        }
        return result;
    }

    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    /**
     * The measured width is read at call time, so a call made before layout gets width 0 and loads
     * the unmodified URL.
     */
    public static void displayImageForView(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            String optimisedUrl = optimisedImageUrl(url, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(optimisedUrl, imageView, BASE_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    public static void displayImageForAboutUsView(String url, ImageView imageView,
                                                  ImageLoadingListener listener) {
        if (!TextUtils.isEmpty(url)) {
            String optimisedUrl = optimisedImageUrl(url, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(optimisedUrl, imageView, BASE_OPTIONS,
                    listener);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    public static void displayImageForView(int defaultImageId, String url,
                                           ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            String optimisedUrl = optimisedImageUrl(url, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            // A new option set is built on each call: the base options with the caller's image
            // used for an empty URI and on failure.
            DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                    .cloneFrom(BASE_OPTIONS)
                    .showImageForEmptyUri(defaultImageId)
                    .showImageOnFail(defaultImageId)
                    .build();
            ImageLoader.getInstance().displayImage(optimisedUrl, imageView, displayImageOptions);
        } else {
            imageView.setImageResource(defaultImageId);
        }
    }

    public static void displayImageForView(String url, ImageView imageView,
                                           SimpleImageLoadingListener simpleImageLoadingListener) {
        if (!TextUtils.isEmpty(url)) {
            String optimisedUrl = optimisedImageUrl(url, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(optimisedUrl, imageView, BASE_OPTIONS,
                    simpleImageLoadingListener);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    public static void displayImageForHomeSlideImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            String optimisedUrl = optimisedImageUrl(url, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(optimisedUrl, imageView, HOME_OPTIONS);
        } else {
            // An empty URL gets a flat light-grey background instead of a placeholder image.
            imageView.setBackgroundColor(ColorUtils.parseColor("#F7F7F7"));
        }
    }

    /**
     * On an empty URL the view is left untouched.
     */
    public static void displayImageInHomeScreen(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            String optimisedUrl = optimisedImageUrl(url, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(optimisedUrl, imageView, HOME_OPTIONS);
        }
    }

    public static void displayProductImage(String imageUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUrl)) {
            String url = optimisedImageUrl(imageUrl, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, PRODUCT_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    public static void displayCategoryImage(String imageUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUrl)) {
            String url = optimisedImageUrl(imageUrl, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, CATEGORY_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_default_category);
        }
    }

    /**
     * The URL is not resized. Gravatar's d=404 makes the service answer 404 for unknown emails, so
     * GRAVATAR_OPTIONS shows its fallback icon.
     */
    public static void displayGravatar(String email, ImageView imageView) {
        String emailHash = MD5Utils.md5Hex(email);
        String gravatarUrl = String.format("%s%s?d=404", GRAVATAR_ENDPOINT, emailHash);
        ImageLoader.getInstance().displayImage(gravatarUrl, imageView, GRAVATAR_OPTIONS);
    }

    /**
     * loadImage is not tied to the view and the URL is neither checked for emptiness nor resized.
     * The result only reaches the view through BitmapListener.
     */
    public static void displayTileImage(String imageUrl, ImageView imageView,
                                        Resources resources) {

        ImageLoadingListener bitmapListener = new BitmapListener(imageView, resources);

        ImageLoader.getInstance().loadImage(imageUrl, bitmapListener);

    }

    public static void displayImageForMenu(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            String optimisedUrl = optimisedImageUrl(url, imageView.getMeasuredWidth(),
                    imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(optimisedUrl, imageView, MENU_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_white);
        }
    }

    /**
     * Returns the shared instance that the default display methods use.
     */
    public static DisplayImageOptions getBaseImageDisplayOption() {
        return BASE_OPTIONS;
    }

    private static class BitmapListener extends SimpleImageLoadingListener {
        private ImageView imageView;
        private Resources resources;

        public BitmapListener(ImageView imageView, Resources resources) {
            this.imageView = imageView;
            this.resources = resources;
        }

        /**
         * API 16 is needed for View.setBackground.
         */
        @TargetApi(16)
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap leaves the view's background unchanged.
            if (loadedImage != null) {
                Bitmap bitmap = getResizedBitmap(loadedImage);
                Log.d(getClass().getSimpleName(), "Bitmap downloaded successfully : " + bitmap.toString());
                BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                // Tiles are sized against the screen density, on top of the scaling done in
                // getResizedBitmap.
                drawable.setTargetDensity(resources.getDisplayMetrics());
                imageView.setBackground(drawable);
            }

        }

        /**
         * Both axes are scaled by the display's scaledDensity, so a 100x50 bitmap at 2.0 becomes
         * 200x100. Filtering smooths the enlarged pixels.
         */
        private Bitmap getResizedBitmap(Bitmap bitmap) {
            Bitmap result;
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                float scaleWidth = resources.getDisplayMetrics().scaledDensity;
                float scaleHeight = resources.getDisplayMetrics().scaledDensity;

                // create a matrix for the manipulation
                Matrix matrix = new Matrix();
                // resize the bitmap
                matrix.postScale(scaleWidth, scaleHeight);

                // recreate the new Bitmap
                result = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                        matrix, true);
            } else {
                result = null;
            }
            return result;
        }
    }
}
