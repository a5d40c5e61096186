/*
 * Describes one bookable slot: a start date, duration and conditional duration strings, a drink
 * choice, the treatment, its time blocks, the barber, a signature, and a checked flag. It
 * implements Checkable, and setChecked, isChecked and toggle all read or write the single
 * checkable field. It is also Serializable, so Java serialization of a slot also writes the
 * treatment, time block list and barber that it references.
 */
package com.galririo.threesixty.ecom.model.barber;

import android.widget.Checkable;

import com.galririo.threesixty.ecom.model.base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SlotModel extends BaseModel implements Serializable, Checkable {
    private String startDate;

    /**
     * Despite its name, this field holds the current checked state, not whether the slot can be
     * checked; a new slot starts unchecked because a boolean field defaults to false.
     */
    private boolean checkable;

    private String duration;

    private String conditionalDuration;

    private int drinkChoice;

    private TreatmentModel treatment;

    private List<TimeBlockModel> timeBlocks;

    private BarberModel barber;

    private String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public void setChecked(boolean b) {
        checkable = b;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public boolean isChecked() {
        return checkable;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public void toggle() {
        // Flips the same field that setChecked writes, so two toggles in a row bring the slot back
        // to its starting state.
        checkable = !checkable;
    }

    public String getConditionalDuration() {
        return conditionalDuration;
    }

    public void setConditionalDuration(String conditionalDuration) {
        this.conditionalDuration = conditionalDuration;
    }

    public int getDrinkChoice() {
        return drinkChoice;
    }

    public void setDrinkChoice(int drinkChoice) {
        this.drinkChoice = drinkChoice;
    }

    public TreatmentModel getTreatment() {
        return treatment;
    }

    public void setTreatment(TreatmentModel treatment) {
        this.treatment = treatment;
    }

    public List<TimeBlockModel> getTimeBlocks() {
        return timeBlocks;
    }

    public void setTimeBlocks(List<TimeBlockModel> timeBlocks) {
        this.timeBlocks = timeBlocks;
    }

    public BarberModel getBarber() {
        return barber;
    }

    public void setBarber(BarberModel barber) {
        this.barber = barber;
    }
}
