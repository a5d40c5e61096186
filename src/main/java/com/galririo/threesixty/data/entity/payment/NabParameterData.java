/*
 * Mutable key and value string pair with plain accessors; neither field is checked, so either may
 * be null or empty, and nothing stops two instances from sharing a key.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

public class NabParameterData implements GalriRioType {

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
