/*
 * Base class for support-library dialog fragments that runs a fixed setup sequence for subclasses.
 * onCreate applies the style and theme from the overridable getters and calls setUpDagger.
 * onCreateView inflates getLayoutId(), binds views with ButterKnife and calls initUI.
 * onActivityCreated calls setUpDagger and then initData. An optional Presenter registered through
 * setLifeCyclePresenter is resumed, paused and destroyed along with the fragment. On destroy the
 * fragment also leaves the default EventBus if it was registered and hides the keyboard, and small
 * helpers show toasts and OK-only alerts through the host activity.
 */
package com.galririo.threesixty.ecom.base.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Marker value for getDialogAnimation: a subclass that returns 0 makes onStart leave the
     * window's default animations alone.
     */
    protected static final int NORMAL_ANIMATION = 0;
    /**
     * Default bus instance; nothing here registers with it, but onDestroy unregisters the fragment
     * if a subclass did.
     */
    protected EventBus mEventBus = EventBus.getDefault();
    /**
     * Assigned only through setContext in this class, so it stays null unless a caller sets it.
     */
    protected Context mContext;

    /**
     * Raw Presenter driven by onResume, onPause and onDestroy; while it is null, none of those
     * calls reach a presenter.
     */
    private Presenter mBasePresenter;
    /**
     * Captured in onAttach; the cast there requires the host to be a FragmentActivity or it throws
     * ClassCastException.
     */
    protected FragmentActivity mActivity;

    /**
     * Get the layout id of the dialog content
     *
     * @return LayoutId - layout xml id
     */
    protected abstract int getLayoutId();

    /**
     * Provide set up dependency injection inherited from this class
     */
    protected void setUpDagger() {
    }

    /**
     * Implement init UI
     */
    protected void initUI() {
    }

    /**
     * Provide initData that needs to be requested when the fragment is first initialised
     */
    protected void initData() {
    }

    protected void setLifeCyclePresenter(Presenter basePresenter) {
        this.mBasePresenter = basePresenter;
    }

    /**
     * Dereferences getDialog() and its window without checks, so it requires that the dialog
     * already exists.
     */
    protected void requestFeatureNoTitle() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    protected int getDialogAnimation() {
        return R.style.Dialog_Animation;
    }

    protected int getDialogStyle() {
        return DialogFragment.STYLE_NORMAL;
    }

    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built for the chosen style and theme to apply,
        // which is why it sits in onCreate.
        setStyle(getDialogStyle(), getDialogTheme());
        setUpDagger();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpDagger();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With the default R.style.Dialog_Animation the animation is set; returning
        // NORMAL_ANIMATION skips it, and the null checks cover a fragment used without a dialog.
        if (getDialog() != null && getDialog().getWindow() != null && getDialogAnimation() != NORMAL_ANIMATION) {
            getDialog().getWindow().setWindowAnimations(getDialogAnimation());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (FragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // Inflate with the activity's context when attached
        if (getActivity() != null) {
            LayoutInflater newInflater = LayoutInflater.from(getActivity());
            view = newInflater.inflate(getLayoutId(), container, false);
        } else {
            // Not attached: fall back to the inflater the framework passed in.
            view = inflater.inflate(getLayoutId(), container, false);
        }

        // Binding comes before initUI so that subclass view fields are already populated when
        // initUI runs.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBasePresenter != null) {
            mBasePresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBasePresenter != null) {
            mBasePresenter.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (mBasePresenter != null) {
            mBasePresenter.destroy();
        }
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        // Runs before super.onDestroy so the keyboard is dismissed as the dialog goes away.
        KeyboardUtils.hideKeyboard(this.getActivity());
        super.onDestroy();
    }


    public void setContext(Context context) {
        this.mContext = context;
    }

    protected <C> C getComponent(Class<C> componentType) {
        // Requires the host activity to implement HasComponent and its component to be of type C;
        // otherwise one of the two casts throws ClassCastException.
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }

    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the builder rather than a dialog so callers can add more before creating it; the
     * single OK button just dismisses.
     */
    protected AlertDialog.Builder createAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setNegativeButton(getString(android.R.string.ok),
                        (dialog, id) -> dialog.dismiss()).create();
        return builder;
    }

    protected void showAlertMessage(String message) {
        // Uses getActivity() for the builder, so call only while the fragment is attached.
        Dialog dialog = createAlertDialog(message).create();
        dialog.show();
    }
}
