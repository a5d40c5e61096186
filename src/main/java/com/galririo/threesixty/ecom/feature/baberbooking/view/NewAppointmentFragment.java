/*
 * Shows the appointment booking flow as five pager pages: treatment, barber, date, slot and
 * contact details. The presenter drives the steps. Arrow taps call moveToPrevious or moveToNext,
 * and the presenter answers through the view methods that set the title, toggle the arrows and
 * switch the page. Selections made on the pages arrive as event-bus events and are kept in the
 * selection fields. The salon id comes from the arguments and goes both to the presenter and to
 * each page the adapter creates, so it must be read before the pages are built.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.barber.SelectBarberEvent;
import com.galririo.threesixty.ecom.events.barber.SelectDateEvent;
import com.galririo.threesixty.ecom.events.barber.SelectTimeEvent;
import com.galririo.threesixty.ecom.events.barber.SelectTreatmentEvent;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.NewAppointmentView;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.SlotModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class NewAppointmentFragment extends BaseFragment
      implements NewAppointmentView {
   /**
    * These four views are assigned by the matching ViewBinder and stay null until it has bound
    * them.
    */
   @Bind(R.id.left_image) ImageView mLeftImage;
   @Bind(R.id.right_image) ImageView mRightImage;
   @Bind(R.id.title_text) TextView mTitleText;
   @Bind(R.id.view_pager) ViewPager mViewPager;

   private String mModuleId;
   private String mSalonId;

   ScreenPagerAdapter mAdapter;

   /**
    * Stays null until setUpDagger injects it.
    */
   @Inject NewAppointmentPresenter mPresenter;

   /**
    * Each of these selections stays null until its event arrives, and a later event of the same
    * type replaces it.
    */
   private TreatmentModel mTreatmentSelected;
   private BarberModel mBarberSelected;
   private DateDisplayModel mDateSelected;
   private SlotModel mSlotSelected;

   @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      initViewPager();
   }

   /**
    * On every resume the presenter re-pushes the title and arrow state, so the header matches the
    * current step after the fragment returns.
    */
   @Override public void onResume() {
      super.onResume();
      mPresenter.showTitleText();
      mPresenter.showOptionsButton();
   }

   @Override protected int getLayoutId() {
      return R.layout.fragment_new_appointment;
   }

   /**
    * Injection must come before setView, because mPresenter is null until inject fills it.
    */
   @Override protected void setUpDagger() {
      getComponent(BarberBookingComponent.class).inject(this);
      mPresenter.setView(this);
   }

   @Override protected boolean isSubscribeEventBus() {
      return true;
   }

   @Override protected Presenter getPresenter() {
      return mPresenter;
   }

   @Override protected void initUI() {
      super.initUI();
   }

   @Override protected void initDefaultData() {
      super.initDefaultData();

      // If there are no arguments, both ids stay null, and the presenter still receives that null
      // salon id.
      Bundle bundle = getArguments();
      if (bundle != null) {
         mModuleId = bundle.getString("MODULE_ID_BUNDLE_KEY");
         mSalonId = bundle.getString("com.melridex.ecom.salon.id");
      }

      mPresenter.setSalonId(mSalonId);
   }

   @Override public void showTitle(String title) {
      mTitleText.setText(title);
   }

   @Override public void showPreviousButton(boolean show) {
      // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the title does not
      // shift when an arrow hides.
      mLeftImage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
   }

   @Override public void showNextButton(boolean show) {
      mRightImage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
   }

   @Override public void initViewPager() {
      // The child fragment manager is used because the pages are fragments nested inside this
      // fragment.
      mAdapter = new ScreenPagerAdapter(getChildFragmentManager());
      mViewPager.setAdapter(mAdapter);
   }

   @Override public void showCurrentFlow(int position) {
      // The true argument animates the scroll to the requested step instead of jumping to it.
      mViewPager.setCurrentItem(position, true);
   }

   /**
    * Loading indicators are not shown on this screen, so this method and hideLoading do nothing.
    */
   @Override public void showLoading() {

   }

   @Override public void hideLoading() {

   }

   @Override public void showError(String error) {
      showToastMessage(error);
   }

   /**
    * Returns the application context rather than the activity. Anything that needs an activity
    * context cannot rely on this method.
    */
   @Override public Context getContext() {
      return getActivity().getApplication();
   }

   @OnClick(R.id.left_image) public void onBackClick() {
      mPresenter.moveToPrevious();
   }

   @OnClick(R.id.right_image) public void onNextClick() {
      mPresenter.moveToNext();
   }

   /**
    * Each handler runs when a page posts its selection event and overwrites the stored value of
    * that kind.
    */
   @Subscribe
   public void onEvent(SelectTreatmentEvent selectTreatmentEvent) {
      this.mTreatmentSelected = selectTreatmentEvent.getTreatment();
   }

   @Subscribe public void onEvent(SelectBarberEvent selectBarberEvent) {
      this.mBarberSelected = selectBarberEvent.getBarber();
   }

   @Subscribe public void onEvent(SelectDateEvent selectDateEvent) {
      this.mDateSelected = selectDateEvent.getDate();
   }

   @Subscribe public void onEvent(SelectTimeEvent selectTimeEvent) {
      this.mSlotSelected = selectTimeEvent.getSlot();
   }

   /**
    * FragmentStatePagerAdapter saves and destroys pages that move out of range and recreates them
    * later through getItem, so a page may be built more than once.
    */
   private class ScreenPagerAdapter extends FragmentStatePagerAdapter {

      public ScreenPagerAdapter(FragmentManager fragmentManager) {
         super(fragmentManager);
      }

      @Override public Fragment getItem(int position) {
         BaseFragment fragment;

         // The position maps to a booking step. For example, position 2 yields the date page for
         // the current salon.
         switch (position) {
            case 0:
               fragment = SelectTreatmentFragment.newInstance(mSalonId);
               break;
            case 1:
               fragment = SelectBarberFragment.newInstance(mSalonId);
               break;
            case 2:
               fragment = SelectDateFragment.newInstance(mSalonId);
               break;
            case 3:
               fragment = SelectSlotFragment.newInstance(mSalonId);
               break;
            case 4:
               // The contact details page is created without a salon id, unlike the other four
               // pages.
               fragment = new ContactDetailsFragment();
               break;
            default:
               // getCount returns 5, so the pager only asks for positions 0 to 4 and never reaches
               // this default.
               fragment = new SelectTreatmentFragment();
         }

         return fragment;
      }

      @Override public int getCount() {
         return 5;
      }
   }
}
