package com.galririo.threesixty.domain.model.barber;

import com.galririo.threesixty.domain.model.base.BaseBizType;

import java.util.List;

public class JmSlot implements BaseBizType {

    private String signature;
    /**
     * Dates and durations are kept as raw strings; nothing here parses them or checks their
     * format, so callers must parse them and handle bad input themselves.
     */
    private String startDate;
    private String duration;
    private String conditionalDuration;
    private JmTreatment treatment;
    /**
     * An int that starts at 0 when it has not been set; this class gives no meaning to any value
     * and never checks the range.
     */
    private int drinkChoice;
    /**
     * The setter keeps the caller's list reference, so changes made later through that list show
     * up here; the field is null until set.
     */
    private List<JmTimeBlock> timeBlocks;
    private JmBarber barber;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public JmTreatment getTreatment() {
        return treatment;
    }

    public void setTreatment(JmTreatment treatment) {
        this.treatment = treatment;
    }

    public List<JmTimeBlock> getTimeBlocks() {
        return timeBlocks;
    }

    public void setTimeBlocks(List<JmTimeBlock> timeBlocks) {
        this.timeBlocks = timeBlocks;
    }

    public JmBarber getBarber() {
        return barber;
    }

    public void setBarber(JmBarber barber) {
        this.barber = barber;
    }
}
