/*
 * Shows the bookable dates for a chosen salon, treatment and barber, grouped under month headers.
 * A SelectBarberEvent from the bus records the barber and treatment. It then asks the presenter
 * for dates from today through two months ahead. The presenter answers via renderDate, and
 * updateAdapter rebuilds a DateAdapter wrapped in a DateSectionedRecyclerViewAdapter, with one
 * header per month computed by getSections. Tapping a date posts a SelectDateEvent carrying the
 * barber, treatment and date, which SelectSlotFragment subscribes to.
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
import com.galririo.threesixty.ecom.events.barber.SelectBarberEvent;
import com.galririo.threesixty.ecom.events.barber.SelectDateEvent;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectDateView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.DateAdapter;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.DateSectionedRecyclerViewAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectDateFragment extends BaseFragment implements SelectDateView{

    @Inject
    SelectDatePresenter mPresenter;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    DateAdapter mAdapter;
    /**
     * Replaced by each list passed to updateAdapter; the initial empty list gives initUI an
     * adapter with no rows and no sections.
     */
    List<DateDisplayModel> mDates = new ArrayList<>();
    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    private BarberModel mBarberSelected;
    private TreatmentModel mTreatmentSelected;
    public static SelectDateFragment newInstance(String salonId){

        SelectDateFragment instance = new SelectDateFragment();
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
        // The first build uses the empty list, so the view shows nothing until renderDate supplies
        // dates.
        updateAdapter(mDates);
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
    public void renderDate(List<DateDisplayModel> data){
        updateAdapter(data);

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
        return getActivity();
    }

    /**
     * Walks the dates in order and starts a section wherever the month differs from the row
     * before; each section records the row index where it starts and the full month name. For
     * example, two March dates followed by one April date give sections at 0 "March" and 2
     * "April". The input is assumed already sorted, since only neighbouring rows are compared.
     */
    public List<DateSectionedRecyclerViewAdapter.Section> getSections(List<DateDisplayModel> dates) {
        List<DateSectionedRecyclerViewAdapter.Section> sections =
                new ArrayList<DateSectionedRecyclerViewAdapter.Section>();

        int position = 0;
        // Minus one millisecond falls at the very start of the epoch, so the first date in any
        // realistic list begins a new section.
        long previousTime = -1;
        if (dates != null && dates.size() != 0) {
            for (DateDisplayModel date : dates) {
                // Each date string must match this pattern, because every row's timestamp comes
                // from parsing it.
                Calendar calendar = StringUtil.convertStringToCalendar(date.getDate(), "yyyy-MM-dd'T'HH:mm:ss");
                long time = calendar.getTimeInMillis();
                if (!isSameDayDisplay(previousTime, time)) {
                    sections.add(
                            new DateSectionedRecyclerViewAdapter.Section(position,
                                    new SimpleDateFormat("MMMM").format(calendar.getTime())));
                }
                ++position;
                previousTime = time;
            }
        }

        return sections;
    }

    /**
     * Despite the name, this compares only year and month, so every date in the same calendar
     * month falls into one section.
     */
    public boolean isSameDayDisplay(long millisStandard, long millisYou){

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(millisStandard);
        cal2.setTimeInMillis(millisYou);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
    }

    @Subscribe
    public void onEvent(SelectBarberEvent event){


        mBarberSelected = event.getBarber();
        mTreatmentSelected = event.getTreatment();
        // Both ids are read straight from the event objects, so the event must carry a barber and
        // a treatment.
        mTreatmentId = mTreatmentSelected.getId();
        mBarberId = mBarberSelected.getId();
        Calendar calendar = Calendar.getInstance();
        String from = StringUtil.convertCalendarToString(calendar,"yyyy-MM-dd");
        // Calendar.add moves the same calendar forward two months and clamps the day when the
        // target month is shorter; a 31st moved into a 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, 2);
        String to = StringUtil.convertCalendarToString(calendar,"yyyy-MM-dd");
        mPresenter.getDate(mSalonId,mTreatmentId,mBarberId,from,to);
    }

    /**
     * Builds a new pair of adapters on every call rather than updating the existing one, so the
     * section headers are always recomputed for the new list.
     */
    private void updateAdapter(List<DateDisplayModel> dates) {
        mDates = dates;
        // The listener reads mBarberSelected and mTreatmentSelected when a row is tapped, so the
        // event carries whatever the latest SelectBarberEvent stored.
        mAdapter = new DateAdapter(getActivity() , dates, new OnDateSelectListener() {
            @Override
            public void onItemSelected(DateDisplayModel model) {

                SelectDateEvent event  =  new SelectDateEvent();
                event.setBarber(mBarberSelected);
                event.setTreatment(mTreatmentSelected);
                event.setDate(model);
                EventBus.getDefault().post(event);
            }
        });

        List<DateSectionedRecyclerViewAdapter.Section> sections = getSections(dates);

        // An array of exactly the right size lets toArray fill it without allocating another.
        DateSectionedRecyclerViewAdapter.Section[] dummy =
                new DateSectionedRecyclerViewAdapter.Section[sections.size()];

        DateSectionedRecyclerViewAdapter mSectionedAdapter = new
                DateSectionedRecyclerViewAdapter(getActivity(), R.layout.booking_date_header,
                R.id.date_header_text, mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        mRecyclerView.setAdapter(mSectionedAdapter);

    }
}
