/*
 * Holds the settings and form content of a customer enquiry module on top of the module fields it
 * inherits from BaseModuleBiz. An instance is built either empty or from a plain BaseModuleBiz
 * through the copy constructor, which fills in the inherited id, name, type, change status and
 * enabled flag. The enquiry fields declared here are then filled one at a time through their
 * setters. Until that happens, the four show flags read false and every string and the
 * enquiryTypes list read null.
 */
package com.galririo.threesixty.domain.model.module;

import java.util.List;

public class CustomerEnquiryModuleBiz extends BaseModuleBiz {

    private String acknowledgementMessage;
    private String appKey;
    private String contactNumber;
    private String deviceKey;
    private String emailAddress;
    /**
     * The setter stores the caller's list reference and the getter returns that same list, so a
     * change made through either side shows through this object.
     */
    private List<String> enquiryTypes;
    private String forwardEmail;
    private String instructionalMessage;
    private String message;
    private String moduleId;
    private String name;
    private String subject;
    /**
     * The show flags are independent primitive booleans, so a flag never set reads false.
     */
    private boolean showEmail;
    private boolean showEnquiryType;
    private boolean showMobile;
    private boolean showName;

    public CustomerEnquiryModuleBiz() {
    }

    /**
     * A null argument is accepted: the BaseModuleBiz constructor then skips the copy, and the
     * inherited fields keep their defaults of null strings, 0 and false.
     */
    public CustomerEnquiryModuleBiz(BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public String getAcknowledgementMessage() {
        return acknowledgementMessage;
    }

    public void setAcknowledgementMessage(String acknowledgementMessage) {
        this.acknowledgementMessage = acknowledgementMessage;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public List<String> getEnquiryTypes() {
        return enquiryTypes;
    }

    public void setEnquiryTypes(List<String> enquiryTypes) {
        this.enquiryTypes = enquiryTypes;
    }

    public String getForwardEmail() {
        return forwardEmail;
    }

    public void setForwardEmail(String forwardEmail) {
        this.forwardEmail = forwardEmail;
    }

    public String getInstructionalMessage() {
        return instructionalMessage;
    }

    public void setInstructionalMessage(String instructionalMessage) {
        this.instructionalMessage = instructionalMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    public boolean isShowEmail() {
        return showEmail;
    }

    public void setShowEmail(boolean showEmail) {
        this.showEmail = showEmail;
    }

    public boolean isShowEnquiryType() {
        return showEnquiryType;
    }

    public void setShowEnquiryType(boolean showEnquiryType) {
        this.showEnquiryType = showEnquiryType;
    }

    public boolean isShowMobile() {
        return showMobile;
    }

    public void setShowMobile(boolean showMobile) {
        this.showMobile = showMobile;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }
}
