/*
 * Event with an int code plus an optional key-value bundle that subclasses fill with putData and
 * read back with getData.
 */
package com.galririo.threesixty.ecom.events;

import java.util.HashMap;
import java.util.Map;

public class BaseEvent {

    private int event;
    private Map<String, Object> bundleObject;

    public BaseEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    protected void putData(String key, Object object) {
        // The map is created lazily on the first put; getData returns null both for a missing key
        // and when nothing was ever stored.
        if (bundleObject == null) {
            bundleObject = new HashMap<>();
        }
        bundleObject.put(key, object);
    }

    protected Object getData(String key) {
        return bundleObject == null ? null : bundleObject.get(key);
    }
}
