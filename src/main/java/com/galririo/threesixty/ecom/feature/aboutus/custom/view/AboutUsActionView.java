/*
 * Holds a portrait and a landscape action menu and forwards every render call, callback
 * registration and collapse to both of them, while showing only one. It registers itself as a
 * callback on both children, so their expand and collapse events switch a background view between
 * clickable and not clickable. A click on that background collapses both menus. initUI adds the
 * callbacks, so the bound children must already exist when it runs. The two initialize methods
 * choose which orientation is visible.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class AboutUsActionView extends CustomView implements
        ActionViewCallback {

    @Bind(R.id.viewLandscape)
    ActionViewLandscape viewLandscape;

    @Bind(R.id.viewPortrait)
    ActionViewPortrait viewPortrait;

    @Bind(R.id.viewBackground)
    View viewBackground;

    public AboutUsActionView(Context context) {
        super(context);
    }

    public AboutUsActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutUsActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_about_us_action_menu;
    }

    @Override
    protected void initUI() {
        viewPortrait.addCallback(this);
        viewLandscape.addCallback(this);

        // The background starts non-clickable and becomes clickable only when a child reports
        // onExpanded.
        disableViewBackground();
    }

    @Override
    public void onExpanded() {
        enableViewBackground();
    }

    /**
     * The click callbacks are empty here, because this view registers itself only to react to
     * expand and collapse.
     */
    @Override
    public void onClickPhone(String actionUrl) {

    }

    @Override
    public void onClickEmail(String actionUrl) {

    }

    @Override
    public void onClickSite(String actionUrl) {

    }

    @Override
    public void onClickTwitter(String actionUrl) {

    }

    @Override
    public void onClickFacebook(String actionUrl) {

    }

    @Override
    public void onCollapsed() {
        disableViewBackground();
    }

    /**
     * Outside callbacks are added to both children, so they hear events from whichever orientation
     * is visible.
     */
    public void addCallback(ActionViewCallback callback) {
        viewPortrait.addCallback(callback);
        viewLandscape.addCallback(callback);
    }

    public void renderPhone(boolean isVisible, String actionUrl) {
        viewPortrait.renderPhone(isVisible, actionUrl);
        viewLandscape.renderPhone(isVisible, actionUrl);
    }

    public void renderEmail(boolean isVisible, String actionUrl) {
        viewPortrait.renderEmail(isVisible, actionUrl);
        viewLandscape.renderEmail(isVisible, actionUrl);
    }

    public void renderSite(boolean isVisible, String actionUrl) {
        viewPortrait.renderSite(isVisible, actionUrl);
        viewLandscape.renderSite(isVisible, actionUrl);
    }

    public void renderTwitter(boolean isVisible, String actionUrl) {
        viewPortrait.renderTwitter(isVisible, actionUrl);
        viewLandscape.renderTwitter(isVisible, actionUrl);
    }

    public void renderFacebook(boolean isVisible, String actionUrl, String actionIdUrl) {
        viewPortrait.renderFacebook(isVisible, actionUrl, actionIdUrl);
        viewLandscape.renderFacebook(isVisible, actionUrl, actionIdUrl);
    }

    /**
     * Only one orientation is visible at a time, and initialize is called only on the one being
     * shown.
     */
    public void initializePortrait() {
        viewPortrait.setVisibility(VISIBLE);
        viewPortrait.initialize();
        viewLandscape.setVisibility(GONE);
    }

    public void initializeLandscape() {
        viewPortrait.setVisibility(GONE);
        viewLandscape.setVisibility(VISIBLE);
        viewLandscape.initialize();
    }

    public void setBackgroundView(Drawable background){
        viewBackground.setBackgroundDrawable(background);
    }

    @OnClick(R.id.viewBackground)
    public void onClickViewBackground() {
        // Both menus are collapsed because either may be the expanded one, and the landscape child
        // returns early when it is already collapsed.
        viewPortrait.collapse();
        viewLandscape.collapse();
    }

    private void enableViewBackground() {
        viewBackground.setClickable(true);
        // bringToFront raises both menus in their parent's drawing order once the background has
        // become clickable.
        viewPortrait.bringToFront();
        viewLandscape.bringToFront();
    }

    private void disableViewBackground() {
        viewBackground.setClickable(false);
    }
}
