/*
 * Describes one bookable slot: a signature, a start date and durations held as strings, a drink
 * choice as an int, the linked treatment and barber objects, and the list of time blocks that make
 * up the slot. It is only a value holder with getters and setters and no logic.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class SlotData implements GalriRioType {

    private String signature;
    private String startDate;
    /**
     * The duration fields are strings, not numbers, so any arithmetic on them needs parsing first,
     * and an empty or non-numeric value is accepted here without complaint.
     */
    private String duration;
    private String conditionalDuration;
    /**
     * Being a primitive int, this reads as 0 when it was never set, so an unset choice cannot be
     * told apart from an explicit 0.
     */
    private int drinkChoice;
    private TreatmentData treatment;
    /**
     * Stored and returned by reference with no copy and no null check; a slot whose blocks were
     * never set returns null, not an empty list.
     */
    private List<TimeBlockData> timeBlocks;
    private BarberData barber;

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

    public TreatmentData getTreatment() {
        return treatment;
    }

    public void setTreatment(TreatmentData treatment) {
        this.treatment = treatment;
    }

    public List<TimeBlockData> getTimeBlocks() {
        return timeBlocks;
    }

    public void setTimeBlocks(List<TimeBlockData> timeBlocks) {
        this.timeBlocks = timeBlocks;
    }

    public BarberData getBarber() {
        return barber;
    }

    public void setBarber(BarberData barber) {
        this.barber = barber;
    }
}
