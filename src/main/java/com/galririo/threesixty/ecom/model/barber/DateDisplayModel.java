package com.galririo.threesixty.ecom.model.barber;

import android.widget.Checkable;
import com.galririo.threesixty.ecom.model.base.BaseModel;

import java.io.Serializable;

/**
 * A bookable date as the date list shows it: the raw date, its display text, the date sent with the slot request and its time in milliseconds.
 */
public class DateDisplayModel extends BaseModel implements Serializable, Checkable {
    private String date;
    private String dateDisplay;
    private String dateRequest;
    /**
     * Zero until setTime is called; nothing here derives it from date or dateRequest.
     */
    private long time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateDisplay() {
        return dateDisplay;
    }

    public void setDateDisplay(String dateDisplay) {
        this.dateDisplay = dateDisplay;
    }

    public String getDateRequest() {
        return dateRequest;
    }

    public void setDateRequest(String dateRequest) {
        this.dateRequest = dateRequest;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Checked flag for Checkable; not transient, so it survives serialization, and it starts
     * false.
     */
    private boolean checkable;

    @Override
    public void setChecked(boolean checked) {
        checkable = checked;
    }

    @Override
    public boolean isChecked() {
        return checkable;
    }

    @Override
    public void toggle() {
        // Flips the flag, so calling it twice leaves the state unchanged.
        checkable = !checkable;
    }
}
