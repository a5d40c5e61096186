/*
 * Pairs an int count with a done flag. Both start at Java defaults, 0 and false, and the setters
 * accept any value without checks.
 */
package com.galririo.threesixty.data.entity.guide;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ShakeGuideData implements GalriRioType {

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
