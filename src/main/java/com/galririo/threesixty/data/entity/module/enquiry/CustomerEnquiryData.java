/*
 * Mutable record of one customer enquiry: the sender's name, contact number, email address,
 * subject and message, plus moduleId, appKey and deviceKey. All eight fields are strings that
 * start null, and setters store values unchecked. Required-field and format checks must happen
 * before the object is filled or sent.
 */
package com.galririo.threesixty.data.entity.module.enquiry;

import com.galririo.threesixty.data.entity.GalriRioType;

public class CustomerEnquiryData implements GalriRioType {

    private String moduleId;

    private String name;

    private String subject;

    private String contactNumber;

    private String emailAddress;

    private String message;

    /**
     * appKey and deviceKey travel with the enquiry text. Nothing here fills them, so callers set
     * both.
     */
    private String appKey;

    private String deviceKey;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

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

}
