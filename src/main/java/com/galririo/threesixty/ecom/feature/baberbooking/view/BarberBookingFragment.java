/*
 * Shows a vertical list of BarberModel items and starts a new appointment when the empty-state
 * text is tapped. It overrides BaseFragment hooks for Dagger injection through the host's
 * BarberBookingComponent, for list setup and for initial data. The initial-data hook reads the
 * module id argument and asks the injected presenter to load a salon id. The tap handler then
 * passes the module id and the presenter's salon id to NewAppointmentActivity.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.BarberBookingView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.BarberAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BarberBookingFragment extends BaseFragment implements BarberBookingView {

    @Inject
    BarberBookingPresenter mPresenter;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created empty and handed to BarberAdapter in initUI as the adapter's backing list.
     */
    List<BarberModel> mItems = new ArrayList<>();

    BarberAdapter mAdapter;

    /**
     * Stays null when the fragment has no arguments and is then passed on as null in onEmptyClick.
     */
    String mModuleId;

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // mRecyclerView stays null until this bind runs, and initUI dereferences it.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_barber_booking;
    }

    @Override
    protected void setUpDagger() {
        // The host activity must supply a BarberBookingComponent, as BarberBookingActivity does
        // through HasComponent.
        getComponent(BarberBookingComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        // Hands the injected presenter to BaseFragment, so the result is null before setUpDagger
        // has run.
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // A fixed size lets RecyclerView skip measuring itself again when only item contents
        // change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.recycler_divider)));
        // LinearLayoutManager with no orientation argument lays the rows out vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new BarberAdapter(getContext(), mItems);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            mModuleId = bundle.getString("MODULE_ID_BUNDLE_KEY");
        }

        // Runs whether or not arguments were present; the salon id it loads is read later by
        // onEmptyClick.
        mPresenter.loadSalonId();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity, so this is null while the fragment is not attached.
        return getActivity();
    }

    @OnClick(R.id.empty_text)
    public void onEmptyClick() {
        // The salon id is read from the presenter at tap time, so a tap before loadSalonId has
        // filled it in passes whatever the presenter holds then.
        Intent intent = NewAppointmentActivity.getCallingIntent(
                getActivity(), mModuleId, mPresenter.getSalonId());
        startActivity(intent);
    }
}
