/*
 * Presenter contract for the new appointment view. It holds a salon id, loads a module by id, and
 * moves a current position forward or back, telling whether each move is allowed and whether each
 * button shows.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.NewAppointmentView;

public interface NewAppointmentPresenter extends Presenter<NewAppointmentView> {

    void setSalonId(String salonId);
    String getSalonId();

    void getModuleById(String moduleId);

    void move();
    void moveToNext();
    void moveToPrevious();

    boolean isMoveNext();
    boolean isMovePrevious();

    boolean isShowNextButton();
    boolean isShowPreviousButton();

    int getCurrentPosition();

    void showTitleText();
    void showOptionsButton();
}
