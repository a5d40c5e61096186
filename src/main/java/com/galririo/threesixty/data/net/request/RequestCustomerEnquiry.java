/*
 * Two-level JSON model: an outer object carrying moduleId, appKey and deviceKey strings plus a
 * nested Enquiry object with name, subject, contact and message details. Both levels are
 * LoganSquare models whose generated mappers work through these getters and setters. The outer
 * mapper hands the enquiry property to the Enquiry mapper.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestCustomerEnquiry {

    /**
     * Null until set; when null the enquiry key is left out of the serialized request, and parsing
     * an enquiry value that is not an object stores null here.
     */
    @JsonField(name = "enquiry")
    private RequestCustomerEnquiry.Enquiry enquiry;

    @JsonField(name = "moduleId")
    private String moduleId;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    public RequestCustomerEnquiry.Enquiry getEnquiry() {
        return enquiry;
    }

    public void setEnquiry(RequestCustomerEnquiry.Enquiry enquiry) {
        this.enquiry = enquiry;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }


    /**
     * Static nested class, so it can be created without an outer instance, which its mapper does
     * through the default constructor; its five string properties are each null until set.
     */
    @JsonObject
    public static class Enquiry {

        @JsonField(name = "name")
        private String name;

        @JsonField(name = "subject")
        private String subject;

        @JsonField(name = "contactNumber")
        private String contactNumber;

        @JsonField(name = "emailAddress")
        private String emailAddress;

        @JsonField(name = "message")
        private String message;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
