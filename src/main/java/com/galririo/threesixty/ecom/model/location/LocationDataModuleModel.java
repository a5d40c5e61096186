/*
 * Describes one location entry: id, name, address and contact strings, a photo reference, a
 * longitude and latitude pair, weekly opening hours and a distance value. Opening hours sit in the
 * nested OpeningHrs type, with one string per weekday and isEmpty to tell whether any day was
 * filled in. All fields use plain accessors with no validation, so the coordinates and the
 * distance read 0 until set.
 */
package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

/**
 * One store of a locations module, with its contact details, position and opening hours.
 */
public class LocationDataModuleModel implements Serializable {
    private String id;
    private String name;
    /**
     * The flag is stored as given; nothing in this type reads it or fills in the coordinates from
     * the address.
     */
    private boolean detectAddressLocation;
    private String address;
    private String phonenumber;
    private String photo;
    /**
     * Longitude and latitude are separate doubles that default to 0.0, so an unset entry reads as
     * the point 0,0 rather than as missing.
     */
    private double locationLong;
    private double locationLat;
    private String email;
    private String homepageUrl;
    /**
     * May be null, or non-null yet empty; isEmpty only covers the second case.
     */
    private OpeningHrs openinghrs;
    /**
     * A float that is 0 until set; this type neither computes it nor names its unit.
     */
    private float distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDetectAddressLocation() {
        return detectAddressLocation;
    }

    public void setDetectAddressLocation(boolean detectAddressLocation) {
        this.detectAddressLocation = detectAddressLocation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public double getLocationLong() {
        return locationLong;
    }

    public void setLocationLong(double locationLong) {
        this.locationLong = locationLong;
    }

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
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

    public OpeningHrs getOpeninghrs() {
        return openinghrs;
    }

    public void setOpeninghrs(OpeningHrs openinghrs) {
        this.openinghrs = openinghrs;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }


    /**
     * Static nested, so it can be built without an outer location. It implements Serializable
     * itself because the outer field of this type is serialized along with the location.
     */
    public static class OpeningHrs implements Serializable {
        /**
         * One opening-hours string per weekday, Monday to Sunday, each stored as given.
         */
        private String mon;
        private String tue;
        private String wed;
        private String thu;
        private String fri;
        private String sat;
        private String sun;

        /**
         * True while no day has been set.
         */
        public boolean isEmpty() {
            // Checks for null only: any single day set to a non-null string, for example only sun,
            // makes the result false, whatever the string holds.
            return mon == null && tue == null && wed == null && thu == null && fri == null
                    && sat == null && sun == null;
        }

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
    }
}
