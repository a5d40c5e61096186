/*
 * Holds one titled group of booking dates as a plain bean: a title string and a list of
 * BookingDateModel entries, each read and written through its own getter and setter.
 */
package com.galririo.threesixty.ecom.model.barber;

import java.util.List;

public class BookingMonthModel {
    private String title;
    private List<BookingDateModel> mBookingDates;

    public List<BookingDateModel> getmBookingDates() {
        return mBookingDates;
    }

    public void setmBookingDates(List<BookingDateModel> mBookingDates) {
        this.mBookingDates = mBookingDates;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
