/*
 * Sends Google Analytics hits to a list of trackers, one per app key. instantTracker must run
 * first to build the trackers. Until then every send is dropped silently. The static track methods
 * build event or screen-view hits carrying product data and pass each one to send, which gives the
 * same hit to every tracker. All state sits in static fields, and instantTracker is the only
 * instance method reached through getInstance.
 */
package com.galririo.threesixty.ecom.feature.analystics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GAUtils {

    /**
     * Category, Action, Label and Option hold the string constants that callers pass as hit
     * fields.
     */
    public static final class Category {
        public static final String CATEGORY = "CATEGORY";
        public static final String PRODUCT = "PRODUCT";
        public static final String SEARCH = "SEARCH";
    }

    public static final class Action {
        public static final String VIEW_PRODUCT_LISTING = "VIEW_PRODUCT_LISTING";
        public static final String VIEW_PRODUCT_DETAILS = "VIEW_PRODUCT_DETAILS";
        public static final String VIEW_SEARCH_RESULT = "VIEW_SEARCH_RESULT";
        public static final String VIEW_SEARCH_PRODUCT_DETAILS = "VIEW_SEARCH_PRODUCT_DETAILS";
        public static final String ADD_PRODUCT_TO_CART = "ADD_PRODUCT_TO_CART";
        public static final String CHECK_OUT_CART = "CHECK_OUT_CART";
        public static final String TRANSACTION = "TRANSACTION";
        public static final String ENTER_FROM_SIDE_MENU = "ENTER_FROM_SIDE_MENU";
        public static final String NAV_BREADCRUMB_MENU = "NAV_BREADCRUMB_MENU";
        public static final String NAV_TREE_MENU = "NAV_TREE_MENU";
    }

    public static final class Label {
        public static final String VIEW_PRODUCT = "View products";
    }

    public static final class Option {
        public static final String IN_APP_OPTION = "In-app";
        public static final String ONE_PAGE_OPTION = "Web or One-page";
    }

    private static GAUtils instance;
    private static GoogleAnalytics analytics;
    /**
     * Null until instantTracker runs with at least one key. send checks it before use.
     */
    private static List<Tracker> trackers;

    /**
     * Lazily creates the single instance. There is no locking, so two threads racing on the first
     * call could each create one.
     */
    public static GAUtils getInstance() {
        if (instance == null) {
            instance = new GAUtils();
        }
        return instance;
    }

    public static GoogleAnalytics analytics() {
        return analytics;
    }

    private static boolean isInstanceTrackerList() {
        return (trackers != null && !trackers.isEmpty());
    }

    /**
     * Each tracker receives the same hit map. With no trackers the call does nothing.
     */
    public static void send(Map<String, String> param) {
        if (isInstanceTrackerList()) {
            for (Tracker tracker : trackers) {
                tracker.send(param);
            }
        }
    }

    public static synchronized void trackEvent(String category, String action, String label) {
        GAUtils.send(new HitBuilders.EventBuilder().setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public static synchronized void trackProduct(Product param,
            ProductAction productAction) {
        GAUtils.send(new HitBuilders.ScreenViewBuilder().addProduct(param)
                .setProductAction(productAction)
                .build());
    }

    /**
     * All products go into one screen-view hit with a single shared product action. An empty list
     * sends a hit carrying only the action.
     */
    public static synchronized void trackMultipleProduct(List<Product> products,
            ProductAction productAction) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();

        for (Product product : products) {
            builder.addProduct(product);
        }
        builder.setProductAction(productAction);

        GAUtils.send(builder.build());
    }

    /**
     * A null or empty key list returns early and leaves any earlier trackers in place. Otherwise
     * the list is replaced, dropping trackers from an earlier call.
     */
    public void instantTracker(Context context, List<String> appKeys) {
        if (appKeys == null || appKeys.isEmpty()) {
            return;
        }

        analytics = GoogleAnalytics.getInstance(context);
        trackers = new ArrayList<>();
        for (String key : appKeys) {
            Tracker tracker = analytics.newTracker(key);
            // Each tracker reports exceptions, collects the advertising ID and tracks activities
            // automatically.
            tracker.enableExceptionReporting(true);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);

            trackers.add(tracker);
        }

    }
}
