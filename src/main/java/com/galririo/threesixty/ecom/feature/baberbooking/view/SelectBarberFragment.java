/*
 * Shows the barbers available for a treatment at one salon. The salon id travels through the
 * fragment arguments from newInstance to initDefaultData, which hands it to the presenter. The
 * list stays empty until a SelectTreatmentEvent arrives on the event bus. onEvent then records the
 * treatment, passes it to the adapter and presenter, and asks for barbers by treatment and salon
 * id. The presenter replies through renderList, which feeds the BarberAdapter built in initUI.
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
import com.galririo.threesixty.ecom.events.barber.SelectTreatmentEvent;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectBarberPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectBarberView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.BarberAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SelectBarberFragment extends BaseFragment implements SelectBarberView{

    @Inject
    SelectBarberPresenter mPresenter;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    BarberAdapter mAdapter;
    /**
     * Starts empty so the adapter built in initUI has a list before any barber data is loaded.
     */
    List<BarberModel> mItems =  new ArrayList<>();
    String mSalonId;
    String mTreatmentId;
    /**
     * Holds the treatment from the latest event; the adapter receives the same object so each row
     * can use it.
     */
    TreatmentModel mTreatmentSelected;

    public static SelectBarberFragment newInstance(String salonId){
        SelectBarberFragment instance = new SelectBarberFragment();
        Bundle extras = new Bundle();
        // initDefaultData reads the salon id back under this exact key, and all four booking
        // fragments use it, so it must stay the same everywhere.
        extras.putString("com.melridex.ecom.salon.id", salonId);
        instance.setArguments(extras);

        return instance;
    }

    @Override
    protected int getLayoutId() {
        // Shares the treatment screen's layout; the ViewBinder needs that layout to contain
        // R.id.recycler_view.
        return R.layout.fragment_select_treatment;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to run before setView, because mPresenter is null until the component
        // fills it.
        getComponent(BarberBookingComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning true opts this fragment into the event bus, which onEvent needs in order to
        // receive the chosen treatment.
        return true;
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
        mAdapter = new BarberAdapter(getContext(),mItems);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        Bundle extras = getArguments();
        // With no arguments mSalonId stays null, and that null is what the presenter and later
        // getBarber calls receive.
        if (extras != null){
            mSalonId = extras.getString("com.melridex.ecom.salon.id");
        }
        mPresenter.setSalonId(mSalonId);
    }

    @Override
    public void renderList(List<BarberModel> data) {
        // A null or empty result clears the current rows.
        mAdapter.notifyDataSetChange(data != null ? data : new ArrayList<BarberModel>());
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
        // Uses the host activity as the context, so it is null while the fragment is not attached.
        return getActivity();
    }

    @Subscribe
    public void onEvent(SelectTreatmentEvent event){

        // Each new treatment replaces the previous one and triggers a fresh getBarber request,
        // using the salon id read from the arguments earlier.
        mTreatmentSelected = event.getTreatment();
        mAdapter.setTreatmentModel(mTreatmentSelected);
        mTreatmentId = mTreatmentSelected.getId();
        mPresenter.setTreatmentId(mTreatmentId);
        mPresenter.getBarber(mTreatmentId,mSalonId);
    }
}
