/*
 * One time block within a slot, with a duration, a conditional duration and a pause, each stored
 * as an unparsed string.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

public class TimeBlockData implements GalriRioType {

    private String duration;
    private String conditionalDuration;
    /**
     * Like the two durations, the pause is a string that is never checked, so callers parse it
     * themselves and must expect null when it was never set.
     */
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
