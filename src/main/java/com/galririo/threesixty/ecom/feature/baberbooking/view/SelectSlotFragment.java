/*
 * Lists the time slots for a chosen salon, treatment, barber and date. It waits for a
 * SelectDateEvent on the event bus and stores the three selections it carries. It then requests
 * slots from the presenter using the salon id from the arguments and the ids and request date from
 * those selections. renderList passes the result to the TimeAdapter built in initUI. Tapping a
 * slot posts a SelectTimeEvent bundling all four choices for the next step.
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
import com.galririo.threesixty.ecom.events.barber.SelectDateEvent;
import com.galririo.threesixty.ecom.events.barber.SelectTimeEvent;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectSlotView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.TimeAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.SlotModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectSlotFragment extends BaseFragment implements SelectSlotView{

    @Inject
    SelectSlotPresenter mPresenter;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    TimeAdapter mAdapter;
    /**
     * Starts empty so the TimeAdapter has a list before the first slot request returns.
     */
    List<SlotModel> mItems =  new ArrayList<>();
    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    /**
     * Holds the date in its request form, taken from getDateRequest rather than the displayed
     * date.
     */
    String mDate;
    private BarberModel mBarberSelected;
    private TreatmentModel mTreatmentSelected;
    private DateDisplayModel mDateSelected;

    public static SelectSlotFragment newInstance(String salonId){
        SelectSlotFragment instance = new SelectSlotFragment();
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
        // The listener reads the selection fields when a slot is tapped, not when it is created,
        // so the posted event reflects the most recent SelectDateEvent.
        mAdapter = new TimeAdapter(mItems,new OnTimeSelectListener() {
            @Override
            public void onItemSelected(SlotModel slot) {

                SelectTimeEvent event  = new SelectTimeEvent();
                event.setTreatment(mTreatmentSelected);
                event.setBarber(mBarberSelected);
                event.setDate(mDateSelected);
                event.setSlot(slot);
                EventBus.getDefault().post(event);
            }
        });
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
    }

    @Override
    public void renderList(List<SlotModel> data) {
        // Hands the new slot list to the adapter in one call instead of rebuilding it as the date
        // screen does.
        mAdapter.notifyDataSetChanged(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Shows presenter errors as a toast through the base fragment.
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Subscribe
    public void onEvent(SelectDateEvent event){

        mTreatmentSelected = event.getTreatment();
        mBarberSelected = event.getBarber();
        mDateSelected = event.getDate();
        // Each of treatment, barber and date must be present in the event, since their ids are
        // read without checks.
        mTreatmentId = mTreatmentSelected.getId();
        mBarberId = mBarberSelected.getId();
        mDate = mDateSelected.getDateRequest();

        // A new date selection issues a new slot request; earlier rows stay visible until
        // renderList replaces them.
        mPresenter.getSlot(mSalonId,mTreatmentId,mBarberId,mDate);

    }
}
