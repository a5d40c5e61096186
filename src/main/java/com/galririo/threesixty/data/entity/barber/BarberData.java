/*
 * Holds a barber's display name, gender, id and photo URL, all as strings and null until set; it
 * has no JSON annotations, and the setters accept any value, including null.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BarberData implements GalriRioType {

    private String displayName;

    private String gender;

    private String id;

    private String photoUrl;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

}
