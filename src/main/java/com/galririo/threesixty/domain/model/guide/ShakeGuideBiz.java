package com.galririo.threesixty.domain.model.guide;

/**
 * Tracks a count and a done flag, starting at 0 and false, with plain getters and setters.
 */
public class ShakeGuideBiz {

    private int count;
    private boolean done;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
