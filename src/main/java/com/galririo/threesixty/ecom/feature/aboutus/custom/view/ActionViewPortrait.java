/*
 * Shows a menu button with five contact actions (phone, email, site, Twitter, Facebook) that slide
 * vertically out from behind it. On the first pre-draw, initialize measures how far each action
 * box sits from the menu and translates it onto the menu, so the boxes start stacked there. expand
 * and collapse then animate translationY between that offset and zero through AnimationHelper. The
 * render methods store each action's URL as a tag and record its enabled flag. A click on an
 * action reports the tagged URL to every registered ActionViewCallback and then collapses the
 * menu.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ActionViewPortrait extends CustomView implements AboutUsActionViewBehavior,
                                            Animator.AnimatorListener {

    /**
     * Each channel has a box, which the animation moves and which is hidden when the channel is
     * disabled, plus a text title and an image. The binder fills all of these before initialize
     * can use them.
     */
    @Bind(R.id.boxContent)
    View boxContent;
    @Bind(R.id.boxPhone)
    View boxPhone;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.imvPhone)
    View imvPhone;
    @Bind(R.id.boxEmail)
    View boxEmail;
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    @Bind(R.id.imvEmail)
    View imvEmail;
    @Bind(R.id.boxSite)
    View boxSite;
    @Bind(R.id.tvSite)
    TextView tvSite;
    @Bind(R.id.imvSite)
    View imvSite;
    @Bind(R.id.boxTwitter)
    View boxTwitter;
    @Bind(R.id.tvTwitter)
    TextView tvTwitter;
    @Bind(R.id.imvTwitter)
    View imvTwitter;
    @Bind(R.id.boxFacebook)
    View boxFacebook;
    @Bind(R.id.tvFacebook)
    TextView tvFacebook;
    @Bind(R.id.imvFacebook)
    View imvFacebook;
    @Bind(R.id.viewMenu)
    CircularMenuButtonView viewMenu;

    /**
     * Distance from each box's laid-out y to the menu's y, measured once in initialize; it is the
     * translation a box holds while collapsed. These stay 0 until the first pre-draw, so an expand
     * before then moves nothing.
     */
    private float mPhoneOffSet;
    private float mEmailOffSet;
    private float mSiteOffSet;
    private float mTwitterOffSet;
    private float mFacebookOffSet;

    /**
     * Starts collapsed to match the boxes being translated onto the menu. expand and collapse
     * change it before their animation starts, which onAnimationStart relies on.
     */
    private State mState = State.COLLAPSED;
    /**
     * Created lazily by addCallback; while it is null, every notification loop is skipped.
     */
    private List<ActionViewCallback> mCallbacks;

    /**
     * True while an expand or collapse animation runs; onClickMenu ignores taps while it is set.
     */
    private boolean isSliding = false;

    /**
     * Recorded by the render calls so that showActionsTitle reveals titles only for enabled
     * actions.
     */
    private boolean mPhoneEnabled = false;
    private boolean mEmailEnabled = false;
    private boolean mSiteEnabled = false;
    private boolean mTwitterEnabled = false;
    private boolean mFacebookEnabled = false;

    public ActionViewPortrait(Context context) {
        super(context);
    }

    public ActionViewPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionViewPortrait(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_about_us_action_portrait;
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
        // Positions are read in onPreDraw because getY is 0 before layout. The listener removes
        // itself first so the offsets are measured and applied only once.
        boxContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                boxContent.getViewTreeObserver().removeOnPreDrawListener(this);

                // Example: with the menu at y=900 and boxPhone at y=300, the offset is 600. A
                // translationY of 600 draws the box over the menu until expand animates it back to
                // 0.
                mPhoneOffSet = viewMenu.getY() - boxPhone.getY();
                boxPhone.setTranslationY(mPhoneOffSet);

                mEmailOffSet = viewMenu.getY() - boxEmail.getY();
                boxEmail.setTranslationY(mEmailOffSet);

                mSiteOffSet = viewMenu.getY() - boxSite.getY();
                boxSite.setTranslationY(mSiteOffSet);

                mTwitterOffSet = viewMenu.getY() - boxTwitter.getY();
                boxTwitter.setTranslationY(mTwitterOffSet);

                mFacebookOffSet = viewMenu.getY() - boxFacebook.getY();
                boxFacebook.setTranslationY(mFacebookOffSet);

                // Returning true lets this frame draw, already showing the boxes in their moved
                // positions.
                return true;
            }
        });
        // Titles start hidden whatever the enabled flags say; they appear only when an expand
        // animation starts.
        hideActionsTitle();
    }

    @Override
    public void renderPhone(boolean enabled, String actionUrl) {
        // The URL goes on both the text and the image because either can be clicked, and
        // onClickPhone reads it back from the clicked view's tag; the title also displays it.
        tvPhone.setTag(actionUrl);
        imvPhone.setTag(actionUrl);

        this.mPhoneEnabled = enabled;
        tvPhone.setText(actionUrl);
        // Only the box's visibility follows enabled. The title keeps whatever visibility the last
        // animation start gave it.
        boxPhone.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderEmail(boolean enabled, String actionUrl) {
        tvEmail.setTag(actionUrl);
        imvEmail.setTag(actionUrl);

        this.mEmailEnabled = enabled;
        tvEmail.setText(actionUrl);
        boxEmail.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderSite(boolean enabled, String actionUrl) {
        tvSite.setTag(actionUrl);
        imvSite.setTag(actionUrl);

        this.mSiteEnabled = enabled;
        tvSite.setText(actionUrl);
        boxSite.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderTwitter(boolean enabled, String actionUrl) {
        tvTwitter.setTag(actionUrl);
        imvTwitter.setTag(actionUrl);

        this.mTwitterEnabled = enabled;
        tvTwitter.setText(actionUrl);
        boxTwitter.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderFacebook(boolean enabled, String actionUrl, String actionIdUrl) {
        tvFacebook.setTag(actionUrl);
        imvFacebook.setTag(actionUrl);

        this.mFacebookEnabled = enabled;
        tvFacebook.setText(actionUrl);
        boxFacebook.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void expand() {
        // The early return keeps callbacks from firing again and the animation from replaying
        // while the menu is already open.
        if (mState == State.EXPANDED) {
            return;
        }

        // Callbacks hear onExpanded before the state changes and before the animation starts.
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            for (ActionViewCallback callback : mCallbacks) {
                callback.onExpanded();
            }
        }

        // The state is set before start so that onAnimationStart sees EXPANDED and shows the
        // titles.
        mState = State.EXPANDED;
        viewMenu.expand();

        // All five boxes animate together from their offset to 0. Disabled boxes are GONE but are
        // still moved.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxPhone, mPhoneOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxEmail, mEmailOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxSite, mSiteOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxTwitter, mTwitterOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxFacebook, mFacebookOffSet)
        );

        // This view is the listener, so isSliding and the title visibility follow the animation's
        // progress.
        animatorSet.addListener(this);
        animatorSet.start();
    }

    @Override
    public void collapse() {
        // The same early return as in expand, so repeated collapse calls from the action handlers
        // notify nothing.
        if (mState == State.COLLAPSED) {
            return;
        }

        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            for (ActionViewCallback callback : mCallbacks) {
                callback.onCollapsed();
            }
        }

        mState = State.COLLAPSED;
        viewMenu.collapse();

        // The mirror of expand: each box moves from 0 back to its offset, ending on top of the
        // menu.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxPhone, mPhoneOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxEmail, mEmailOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxSite, mSiteOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxTwitter, mTwitterOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT,
                        boxFacebook, mFacebookOffSet)
        );

        animatorSet.addListener(this);
        animatorSet.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        isSliding = true;

        // Because mState already holds the target state, titles appear at the start of an expand
        // and vanish at the start of a collapse, not when the motion ends.
        switch (mState) {
            case EXPANDED:
                showActionsTitle();
                break;
            case COLLAPSED:
                hideActionsTitle();
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        isSliding = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel also clears the flag, so a cancelled animation does not leave the menu ignoring
        // taps.
        isSliding = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        isSliding = true;
    }

    @OnClick(R.id.viewMenu)
    public void onClickMenu() {
        // While an animation runs, a tap is logged and dropped, so the state cannot change
        // mid-slide; otherwise the tap toggles between expanded and collapsed.
        if (isSliding) {
            Log.e(getClass().getName(), "sliding");
            return;
        }

        switch (mState) {
            case EXPANDED:
                collapse();
                break;
            case COLLAPSED:
                expand();
                break;
        }
    }

    @OnClick({R.id.imvPhone, R.id.tvPhone})
    public void onClickPhone(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            // The tag holds whatever renderPhone stored, or null if render was never called; a
            // null tag casts to a null String.
            String actionUrl = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickPhone(actionUrl);
            }
        }
        // Collapses even when no callbacks exist. If the menu is already collapsed, collapse
        // returns without notifying anyone.
        collapse();
    }

    @OnClick({R.id.tvEmail, R.id.imvEmail})
    public void onClickEmail(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String actionUrl = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickEmail(actionUrl);
            }
        }
        collapse();
    }

    @OnClick({R.id.tvSite, R.id.imvSite})
    public void onClickSite(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String actionUrl = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickSite(actionUrl);
            }
        }
        collapse();
    }

    @OnClick({R.id.tvTwitter, R.id.imvTwitter})
    public void onClickTwitter(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String actionUrl = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickTwitter(actionUrl);
            }
        }
        collapse();
    }

    @OnClick({R.id.tvFacebook, R.id.imvFacebook})
    public void onClickFacebook(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String actionUrl = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickFacebook(actionUrl);
            }
        }
        collapse();
    }

    /**
     * Hides only the text titles; the boxes and icons keep their visibility.
     */
    private void hideActionsTitle() {
        tvPhone.setVisibility(View.GONE);
        tvEmail.setVisibility(View.GONE);
        tvSite.setVisibility(View.GONE);
        tvTwitter.setVisibility(View.GONE);
        tvFacebook.setVisibility(View.GONE);
    }

    private void showActionsTitle() {
        tvPhone.setVisibility(mPhoneEnabled ? View.VISIBLE : View.GONE);
        tvEmail.setVisibility(mEmailEnabled ? View.VISIBLE : View.GONE);
        tvSite.setVisibility(mSiteEnabled ? View.VISIBLE : View.GONE);
        tvTwitter.setVisibility(mTwitterEnabled ? View.VISIBLE : View.GONE);
        tvFacebook.setVisibility(mFacebookEnabled ? View.VISIBLE : View.GONE);
    }
}
