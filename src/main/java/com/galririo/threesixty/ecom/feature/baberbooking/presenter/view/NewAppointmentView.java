/*
 * View for a stepped appointment flow on top of LoadDataView: set up a pager, then show a title,
 * the current step position, and whether the next and previous buttons are visible.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface NewAppointmentView extends LoadDataView {

    void initViewPager();

    void showTitle(String title);

    void showCurrentFlow(int position);

    void showNextButton(boolean visible);

    void showPreviousButton(boolean visible);

}
