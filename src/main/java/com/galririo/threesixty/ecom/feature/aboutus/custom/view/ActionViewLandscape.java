/*
 * Landscape action menu with a menu button that slides five action icons out from behind it and
 * back, reporting expand, collapse and icon clicks to registered callbacks. initialize must run
 * once, so that a one-shot pre-draw pass can measure each icon's horizontal distance to the menu
 * button and park the icon there. expand and collapse then hand those offsets to AnimationHelper.
 * mState stops repeated expand or collapse calls. isSliding is set by the animator listener and
 * makes menu clicks count for nothing while an animation runs.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ActionViewLandscape extends CustomView implements
        AboutUsActionViewBehavior, Animator.AnimatorListener {

    @Bind(R.id.viewMenu)
    CircularMenuButtonView viewMenu;

    @Bind(R.id.boxContent)
    View boxContent;

    @Bind(R.id.imvPhone)
    View imvPhone;

    @Bind(R.id.imvEmail)
    View imvEmail;

    @Bind(R.id.imvSite)
    View imvSite;

    @Bind(R.id.imvTwitter)
    View imvTwitter;

    @Bind(R.id.imvFacebook)
    View imvFacebook;

    /**
     * Created lazily by the first addCallback, so null means no callbacks yet, and every notifier
     * checks for it. Duplicates are not filtered, so a callback added twice receives every event
     * twice.
     */
    private List<ActionViewCallback> mCallbacks;

    /**
     * Starts COLLAPSED, which matches the icons parked on the menu button by initialize.
     */
    private AboutUsActionViewBehavior.State mState =
            AboutUsActionViewBehavior.State.COLLAPSED;

    /**
     * Distance from an icon's laid-out x to the menu button's x, measured in initialize, and zero
     * until then.
     */
    private float mPhoneOffSet;

    private float mEmailOffSet;

    private float mSiteOffSet;

    private float mTwitterOffSet;

    private float mFacebookOffSet;

    private boolean isSliding = false;

    public ActionViewLandscape(Context context) {
        super(context);
    }

    public ActionViewLandscape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionViewLandscape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_about_us_action_landscape;
    }

    @Override
    public void addCallback(ActionViewCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public void initialize() {
        // The offsets need laid-out positions, which exist only after layout has run, hence the
        // wait for the pre-draw pass.
        boxContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Remove after the first run so it doesn't fire forever
                boxContent.getViewTreeObserver().removeOnPreDrawListener(this);

                // Example: a menu button at x=600 and a phone icon at x=200 give an offset of 400,
                // so translating by 400 puts the phone over the menu button.
                mPhoneOffSet = viewMenu.getX() - imvPhone.getX();
                imvPhone.setTranslationX(mPhoneOffSet);

                mEmailOffSet = viewMenu.getX() - imvEmail.getX();
                imvEmail.setTranslationX(mEmailOffSet);

                mSiteOffSet = viewMenu.getX() - imvSite.getX();
                imvSite.setTranslationX(mSiteOffSet);

                mTwitterOffSet = viewMenu.getX() - imvTwitter.getX();
                imvTwitter.setTranslationX(mTwitterOffSet);

                mFacebookOffSet = viewMenu.getX() - imvFacebook.getX();
                imvFacebook.setTranslationX(mFacebookOffSet);
                // Returning true lets this frame draw, with the icons already shifted.
                return true;
            }
        });
    }

    @Override
    public void renderPhone(boolean isVisible, String actionUrl) {
        // The URL travels in the view tag, where the click handler reads it back.
        imvPhone.setTag(actionUrl);
        imvPhone.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void renderEmail(boolean isVisible, String actionUrl) {
        imvEmail.setTag(actionUrl);
        imvEmail.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void renderSite(boolean isVisible, String actionUrl) {
        imvSite.setTag(actionUrl);
        imvSite.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void renderTwitter(boolean isVisible, String actionUrl) {
        imvTwitter.setTag(actionUrl);
        imvTwitter.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void renderFacebook(boolean isVisible, String actionUrl, String actionIdUrl) {
        // actionIdUrl is not stored, so only actionUrl reaches the click callback.
        imvFacebook.setTag(actionUrl);
        imvFacebook.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void expand() {
        // Repeated calls while expanded do nothing, so callbacks are not told twice.
        if (mState == State.EXPANDED) {
            return;
        }

        // Callbacks are told once, before the animation starts.
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            for (ActionViewCallback callback : mCallbacks) {
                callback.onExpanded();
            }
        }

        // The state changes before the animation starts, so a second call during the slide stops
        // at the guard above.
        mState = AboutUsActionViewBehavior.State.EXPANDED;

        viewMenu.expand();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvPhone, mPhoneOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvEmail, mEmailOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvSite, mSiteOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvTwitter, mTwitterOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvFacebook, mFacebookOffSet)
        );
        // This view's listener keeps isSliding true while the set runs, so onClickMenu ignores
        // taps in the meantime.
        animatorSet.addListener(this);
        animatorSet.start();
    }

    @Override
    public void collapse() {
        // Same guard as in expand: a second collapse does nothing, and callbacks hear onCollapsed
        // only when the state really changes.
        if (mState == State.COLLAPSED) {
            return;
        }

        // As in expand, onCollapsed reaches each callback once.
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            for (ActionViewCallback callback : mCallbacks) {
                callback.onCollapsed();
            }
        }

        mState = State.COLLAPSED;

        viewMenu.collapse();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvPhone, mPhoneOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvEmail, mEmailOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvSite, mSiteOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvTwitter, mTwitterOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvFacebook, mFacebookOffSet)
        );
        animatorSet.addListener(this);
        animatorSet.start();
    }

    // Animator listener: tracks whether the menu is still animating

    @Override
    public void onAnimationStart(Animator animation) {
        isSliding = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        isSliding = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        isSliding = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // A repeat means the set is still running, so sliding stays true.
        isSliding = true;
    }

    @OnClick(R.id.viewMenu)
    public void onClickMenu() {
        // A tap during an animation is dropped and logged instead of reversing the slide halfway.
        if(isSliding) {
            Log.e(getClass().getName(),"sliding");
            return ;
        }

        // Each tap toggles the menu, so COLLAPSED leads to expand and EXPANDED to collapse.
        switch (mState) {
            case COLLAPSED:
                expand();
                break;
            case EXPANDED:
                collapse();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.imvPhone)
    public void onClickPhone(View v) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            // The tag set by renderPhone supplies the URL, and it is null if renderPhone never
            // ran.
            String url = (String) v.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickPhone(url);
            }
        }
        // The menu collapses after every icon tap, even when no callbacks are registered.
        collapse();
    }

    @OnClick(R.id.imvEmail)
    public void onClickEmail(View v) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String url = (String) v.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickEmail(url);
            }
        }
        collapse();
    }

    @OnClick(R.id.imvSite)
    public void onClickSite(View v) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String url = (String) v.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickSite(url);
            }
        }
        collapse();
    }

    @OnClick(R.id.imvTwitter)
    public void onClickTwitter(View v) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String url = (String) v.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickTwitter(url);
            }
        }
        collapse();
    }

    @OnClick(R.id.imvFacebook)
    public void onClickFacebook(View v) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String url = (String) v.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickFacebook(url);
            }
        }
        collapse();
    }


}
