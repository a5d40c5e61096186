/*
 * Opens the booking flow by listing a salon's treatments. Unlike the other booking screens it
 * waits for no event. initDefaultData reads the salon id from the arguments and at once asks the
 * presenter for treatments. The presenter answers through renderList, which feeds the
 * TreatmentAdapter built in initUI, and failures appear as a toast.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectTreatmentView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.TreatmentAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectTreatmentFragment extends BaseFragment implements SelectTreatmentView{

    @Inject
    SelectTreatmentPresenter mPresenter;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    TreatmentAdapter mAdapter;
    /**
     * Starts empty so the adapter is usable before the treatment request completes.
     */
    List<TreatmentModel> mItems =  new ArrayList<>();
    String mSalonId;

    public static SelectTreatmentFragment newInstance(String salonId){
        SelectTreatmentFragment instance = new SelectTreatmentFragment();
        Bundle extras = new Bundle();
        extras.putString("com.melridex.ecom.salon.id", salonId);
        instance.setArguments(extras);

        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_treatment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(BarberBookingComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // No @Subscribe handler exists here, so the fragment stays off the event bus.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(getResources().getDrawable(R.drawable.recycler_divider)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TreatmentAdapter(mItems);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        Bundle extras = getArguments();
        if (extras != null){
            mSalonId = extras.getString("com.melridex.ecom.salon.id");
        }
        mPresenter.setSalonId(mSalonId);
        // Loading starts as soon as default data is set up, so the salon id must already be in the
        // arguments passed through newInstance.
        mPresenter.getTreatments(mSalonId);
    }

    @Override
    public void renderList(List<TreatmentModel> data) {
        // Replaces the adapter's rows with the presenter's result.
        mAdapter.notifyDataSetChange(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Presenter errors become a short toast message.
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so this is null whenever the fragment is detached.
        return getActivity();
    }
}
