/*
 * Holds one time block as three strings (duration, conditional duration and pause), kept as text
 * and never parsed here. It is Serializable and appears in the time block lists of both SlotModel
 * and TreatmentModel.
 */
package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

public class TimeBlockModel implements Serializable {
    private String duration;

    private String conditionalDuration;

    private String pause;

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

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }
}
