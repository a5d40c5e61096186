/*
 * Holds one barber's id, display name, gender and photo URL as plain strings, and implements
 * Checkable so a list can mark it as selected. The check state lives in its own field, apart from
 * the barber data.
 */
package com.galririo.threesixty.ecom.model.barber;

import android.widget.Checkable;
import com.galririo.threesixty.ecom.model.base.BaseModel;

import java.io.Serializable;

public class BarberModel extends BaseModel implements Serializable, Checkable {
    private String id;
    private String displayName;
    private String gender;
    private String photoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Not transient, so it is serialized with the barber, and a copy that is passed on keeps its
     * checked state.
     */
    private boolean checkable;

    @Override
    public void setChecked(boolean checked) {
        checkable = checked;
    }

    @Override
    public boolean isChecked() {
        return checkable;
    }

    @Override
    public void toggle() {
        checkable = !checkable;
    }
}
