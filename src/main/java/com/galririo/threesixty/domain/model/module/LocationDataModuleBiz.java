/*
 * Describes a place: its contact details, a photo, a coordinate pair and weekly opening hours held
 * in the nested OpeningHrs class. Every field is filled through its setter after construction. The
 * class declares no constructor, so the default one leaves the strings and the OpeningHrs
 * reference null, both coordinates at 0.0 and detectAddressLocation false. OpeningHrs keeps one
 * string per weekday and is attached through setOpeninghrs, so a caller must check getOpeninghrs
 * for null before reading any day.
 */
package com.galririo.threesixty.domain.model.module;

public class LocationDataModuleBiz {

    private String address;
    private String email;
    private String homepageUrl;
    private String id;
    /**
     * The coordinates are doubles with no separate unset state, so a place never given coordinates
     * reads as 0.0, 0.0, which is also a valid position.
     */
    private double locationLat;
    private double locationLong;
    private String name;
    /**
     * Null until setOpeninghrs is called. The getter returns the same instance that was passed in,
     * so edits made to it afterwards show through here.
     */
    private OpeningHrs openinghrs;
    private String phonenumber;
    private String photo;
    private boolean detectAddressLocation;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OpeningHrs getOpeninghrs() {
        return openinghrs;
    }

    public void setOpeninghrs(OpeningHrs openinghrs) {
        this.openinghrs = openinghrs;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isDetectAddressLocation() {
        return detectAddressLocation;
    }

    public void setDetectAddressLocation(boolean detectAddressLocation) {
        this.detectAddressLocation = detectAddressLocation;
    }

    /**
     * A static nested class, so it can be created without an outer LocationDataModuleBiz instance.
     * Each weekday is a free-form string with no parsing or format check, and a day never set
     * stays null.
     */
    public static class OpeningHrs {

        private String mon;
        private String tue;
        private String wed;
        private String thu;
        private String fri;
        private String sat;
        private String sun;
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
    }
}
