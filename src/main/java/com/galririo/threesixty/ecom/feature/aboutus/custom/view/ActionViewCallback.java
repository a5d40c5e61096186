/*
 * Listener for an action menu, with expand and collapse notices and one click method per action
 * that receives the URL of that action.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

public interface ActionViewCallback {

    void onExpanded();

    void onCollapsed();

    void onClickPhone(String actionUrl);

    void onClickEmail(String actionUrl);

    void onClickSite(String actionUrl);

    void onClickTwitter(String actionUrl);

    void onClickFacebook(String actionUrl);
}
