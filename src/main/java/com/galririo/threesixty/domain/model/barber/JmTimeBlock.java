/*
 * Plain mutable bean for one time block of a slot; its duration, conditional duration and pause
 * are all unparsed strings that callers must interpret.
 */
package com.galririo.threesixty.domain.model.barber;

import com.galririo.threesixty.domain.model.base.BaseBizType;

public class JmTimeBlock implements BaseBizType {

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
