/*
 * Contract shared by the orientation-specific action menus: expand and collapse switch between the
 * two State values, initialize prepares the layout, and each render method sets one action's
 * visibility and URL.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

public interface AboutUsActionViewBehavior {

    enum State {
        EXPANDED,
        COLLAPSED
    }

    void expand();

    void collapse();

    void addCallback(ActionViewCallback callback);

    void initialize();

    void renderPhone(boolean isVisible, String actionUrl);

    void renderEmail(boolean isVisible, String actionUrl);

    void renderSite(boolean isVisible, String actionUrl);

    void renderTwitter(boolean isVisible, String actionUrl);

    void renderFacebook(boolean isVisible, String actionUrl, String actionUrlId);

}
