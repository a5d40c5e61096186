/*
 * Mutable record for one location, extending BaseData: descriptive and contact strings, a pair of
 * double coordinates, and a nested OpeningHrs with one string per weekday. detectAddressLocation
 * sits beside the coordinates, but nothing in the class ties them together, so callers decide
 * which to use. Setters store what they are given with no checks.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.base.BaseData;

public class ModuleMetaLocationDataData extends BaseData implements GalriRioType {

    private String name;

    private String address;

    private String photo;

    private String phonenumber;

    /**
     * Only a flag: setting it does no lookup and never changes locationLat or locationLong.
     */
    private boolean detectAddressLocation;

    /**
     * locationLat and locationLong default to 0.0, which is itself a valid coordinate, so an unset
     * location cannot be told apart from a real one by value alone.
     */
    private double locationLat;

    private double locationLong;

    private String email;

    private String homepageUrl;

    /**
     * openinghrs starts null, so code reading a day's hours must check it before calling getMon
     * and the others.
     */
    private ModuleMetaLocationDataData.OpeningHrs openinghrs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public boolean isDetectAddressLocation() {
        return detectAddressLocation;
    }

    public void setDetectAddressLocation(boolean detectAddressLocation) {
        this.detectAddressLocation = detectAddressLocation;
    }

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    public double getLocationLong() {
        return locationLong;
    }

    public void setLocationLong(double locationLong) {
        this.locationLong = locationLong;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHomepageUrl() {
        return homepageUrl;
    }

    public void setHomepageUrl(String homepageUrl) {
        this.homepageUrl = homepageUrl;
    }

    public ModuleMetaLocationDataData.OpeningHrs getOpeninghrs() {
        return openinghrs;
    }

    public void setOpeninghrs(ModuleMetaLocationDataData.OpeningHrs openinghrs) {
        this.openinghrs = openinghrs;
    }

    /**
     * Static nested, so it can be built without an outer instance. Each day's hours are free text
     * and are never parsed.
     */
    public static class OpeningHrs {

        private String mon;

        private String tue;

        private String wed;

        private String thu;

        private String fri;

        private String sat;

        private String sun;

        /**
         * empty is set on its own and never derived from the seven day fields. It can read false
         * while every day is null, or true while some are filled.
         */
        private boolean empty;

        public String getMon() {
            return mon;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public String getTue() {
            return tue;
        }

        public void setTue(String tue) {
            this.tue = tue;
        }

        public String getWed() {
            return wed;
        }

        public void setWed(String wed) {
            this.wed = wed;
        }

        public String getThu() {
            return thu;
        }

        public void setThu(String thu) {
            this.thu = thu;
        }

        public String getFri() {
            return fri;
        }

        public void setFri(String fri) {
            this.fri = fri;
        }

        public String getSat() {
            return sat;
        }

        public void setSat(String sat) {
            this.sat = sat;
        }

        public String getSun() {
            return sun;
        }

        public void setSun(String sun) {
            this.sun = sun;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

    }
}
