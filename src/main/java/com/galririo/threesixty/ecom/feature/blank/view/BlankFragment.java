/*
 * Fragment that acts as the BlankView. It gets its BlankPresenter from the activity's
 * BlankComponent in setUpDagger. initDefaultData attaches the fragment to the presenter and starts
 * the name load, and the result arrives in renderAppName, which sets it as the title bar text. The
 * loading and error callbacks are empty, and it does not subscribe to the event bus.
 */
package com.galririo.threesixty.ecom.feature.blank.view;

import android.content.Context;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.blank.presenter.BlankPresenter;
import com.galririo.threesixty.ecom.feature.blank.presenter.view.BlankView;
import com.galririo.threesixty.ecom.internal.di.components.BlankComponent;

import javax.inject.Inject;

public class BlankFragment extends BaseFragment
        implements BlankView {

    @Inject
    BlankPresenter mBlankPresenter;

    @Override
    public void renderAppName(String text) {
        // Reached only through the presenter's subscriber, with whatever string the use case
        // emits.
        setTitleBar(text);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void setUpDagger() {
        // Fills mBlankPresenter; this must happen before initDefaultData, which uses the
        // presenter.
        getComponent(BlankComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mBlankPresenter;
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before loading, because the result is delivered straight to this
        // view.
        mBlankPresenter.setView(this);
        mBlankPresenter.loadAppName();
    }

}
