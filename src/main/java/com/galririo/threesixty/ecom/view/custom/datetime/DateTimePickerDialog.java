/*
 * Dialog that lets the user pick a date, a time or both and hands the choice back as a formatted
 * string through a Callback. Construction inflates the layout, binds the views and seeds one
 * Calendar with the current moment; the picker listeners write each change into that Calendar and
 * refresh the title labels. show(Type) decides which titles and pickers are visible, and the same
 * Type later picks the output format when Done is pressed, while Clear reports null.
 */
package com.galririo.threesixty.ecom.view.custom.datetime;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimePickerDialog extends Dialog implements DatePicker.OnDateChangedListener,
        TimePicker.OnTimeChangedListener {

    /**
     * Used for DATE_TIME and by the fallback branch; the month name and AM/PM marker follow the
     * default locale.
     */
    private static final String DATE_TIME_FORMAT = "MMM dd yyyy hh:mm aa";
    private static final String DATE_FORMAT = "MMM dd yyyy";
    private static final String TIME_FORMAT = "hh:mm aa";
    /**
     * Checkout output uses 24-hour HH, so hour 21 and minute 5 give "21:05" where TIME_FORMAT
     * gives "09:05 PM".
     */
    private static final String CHECK_OUT_DATE_FORMAT = "dd-MM-yyyy HH:mm";

    // region Variables
    private Callback mCallback;

    @Bind(R.id.tvTitleDate)
    TextView tvTitleDate;

    @Bind(R.id.tvTitleTime)
    TextView tvTitleTime;

    @Bind(R.id.dpDate)
    DatePicker dpDate;

    @Bind(R.id.tpTime)
    TimePicker tpTime;

    /**
     * Holds the one current selection; both pickers write into it and formatFinalResult reads it,
     * so date and time stay combined.
     */
    private Calendar mCalendar;
    /**
     * Defaults to DATE, which matches the date title being selected in initLayout.
     */
    private Type mType = Type.DATE;
    // endregion

    public DateTimePickerDialog(Context context) {
        super(context);
        initLayout();
    }

    public DateTimePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    protected DateTimePickerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // This set overload keeps hour and minute, so a time chosen earlier survives a date
        // change; monthOfYear is zero-based like Calendar.MONTH.
        mCalendar.set(year, monthOfYear, dayOfMonth);
        tvTitleDate.setText(formatDate(mCalendar));
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // HOUR_OF_DAY takes 0 to 23, so the picker's 24-hour value maps directly; the date part is
        // untouched.
        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mCalendar.set(Calendar.MINUTE, minute);
        tvTitleTime.setText(formatTime(mCalendar));
    }

    // region Listen event
    @OnClick(R.id.tvTitleDate)
    public void onClickSelectDate() {
        // Shows one picker at a time and marks its title as selected so the user can switch
        // between them.
        tvTitleDate.setSelected(true);
        tvTitleTime.setSelected(false);

        dpDate.setVisibility(View.VISIBLE);
        tpTime.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvTitleTime)
    public void onClickSelectTime() {
        tvTitleDate.setSelected(false);
        tvTitleTime.setSelected(true);

        dpDate.setVisibility(View.GONE);
        tpTime.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvDone)
    public void onClickDone() {
        // The callback is optional; the dialog dismisses either way.
        if (mCallback != null) {
            mCallback.onDateTimeSelected(formatFinalResult(mCalendar));
        }
        dismiss();
    }

    @OnClick(R.id.tvClear)
    public void onClickClear() {
        if (mCallback != null) {
            // Null tells the callback the value was cleared, as opposed to any formatted string.
            mCallback.onDateTimeSelected(null);
        }
        dismiss();
    }
    // endregion

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Changes only the output format used by Done; visibility of titles and pickers is set only by
     * show(Type).
     */
    public void setType(Type type) {
        this.mType = type;
    }

    /**
     * The type is stored before the switch so Done later formats with the matching pattern; a null
     * type throws NullPointerException in the switch.
     */
    public void show(Type type) {
        this.mType = type;
        switch (mType) {
            case DATE:
                setUpDateOnly();
                break;
            case TIME:
                setUpTimeOnly();
                break;
            case DATE_TIME:
                setUpDateTime();
                break;
            case CHECK_OUT_DATE_TIME: {
                setUpDateTimeForCheckOut();
                break;
            }
        }
        super.show();
    }

    /**
     * Order matters: the window feature must be requested before setContentView or Android throws,
     * and binding must follow setContentView so the views exist before initDateTimePicker uses
     * them.
     */
    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cs_product_details_simple_option_datetime_picker_dialog);
        ButterKnife.bind(this, this);

        tvTitleDate.setSelected(true);

        initDateTimePicker();
    }

    private void initDateTimePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }

        // Seeds both pickers with the current moment, so Done pressed with no changes returns now
        // in the chosen format.
        mCalendar = Calendar.getInstance();
        final int year = mCalendar.get(Calendar.YEAR);
        final int month = mCalendar.get(Calendar.MONTH);
        final int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        final int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        final int minute = mCalendar.get(Calendar.MINUTE);

        // init sets the value and registers the listener in one call, so later date changes reach
        // onDateChanged.
        dpDate.init(year, month, day, this);
        tvTitleDate.setText(formatDate(mCalendar));

        // The listener is attached only after the hour and minute are set, so seeding does not
        // trigger onTimeChanged.
        tpTime.setCurrentHour(hour);
        tpTime.setCurrentMinute(minute);
        tpTime.setOnTimeChangedListener(this);
        tvTitleTime.setText(formatTime(mCalendar));
    }

    private void setUpDateOnly() {
        tvTitleDate.setVisibility(View.VISIBLE);
        tvTitleDate.setSelected(true);

        dpDate.setVisibility(View.VISIBLE);

        tvTitleTime.setVisibility(View.GONE);
        tvTitleTime.setSelected(false);

        tpTime.setVisibility(View.GONE);
    }

    private void setUpTimeOnly() {
        tvTitleTime.setVisibility(View.VISIBLE);
        tvTitleTime.setSelected(true);

        tpTime.setVisibility(View.VISIBLE);

        tvTitleDate.setVisibility(View.GONE);
        tvTitleDate.setSelected(false);

        dpDate.setVisibility(View.GONE);
    }

    /**
     * Both titles are shown but only the date picker opens; tapping the time title swaps pickers.
     */
    private void setUpDateTime() {
        tvTitleDate.setVisibility(View.VISIBLE);
        tvTitleDate.setSelected(true);
        dpDate.setVisibility(View.VISIBLE);

        tvTitleTime.setVisibility(View.VISIBLE);
        tvTitleTime.setSelected(false);
        tpTime.setVisibility(View.GONE);
    }

    private void setUpDateTimeForCheckOut() {
        tvTitleDate.setVisibility(View.VISIBLE);
        tvTitleDate.setSelected(true);
        dpDate.setVisibility(View.VISIBLE);

        tvTitleTime.setVisibility(View.VISIBLE);
        tvTitleTime.setSelected(false);
        tpTime.setVisibility(View.GONE);

        // Today's hour and minute are zeroed, so the date picker cannot go before today, while any
        // time of day stays selectable.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);

        dpDate.setMinDate(cal.getTimeInMillis());
    }

    /**
     * A new formatter per call keeps no shared formatter state; month names follow the default
     * locale.
     */
    private String formatDate(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT,
                Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    private String formatTime(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT,
                Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    private String formatFinalResult(Calendar calendar) {
        SimpleDateFormat simpleDateFormat;

        // The default branch is reached only by a Type value not listed above, and it falls back
        // to DATE_TIME_FORMAT.
        switch (mType) {
            case DATE:
                simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                break;
            case TIME:
                simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
                break;
            case DATE_TIME:
                simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
                break;
            case CHECK_OUT_DATE_TIME:
                simpleDateFormat = new SimpleDateFormat(CHECK_OUT_DATE_FORMAT, Locale.getDefault());
                break;
            default:
                simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
                break;
        }

        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Chooses both the visible views in show(Type) and the output pattern in formatFinalResult.
     */
    public enum Type {
        DATE,
        TIME,
        DATE_TIME,
        CHECK_OUT_DATE_TIME,
    }

    public interface Callback {

        /**
         * The result is the formatted selection, or null when the user pressed Clear.
         */
        void onDateTimeSelected(String result);
    }
}
