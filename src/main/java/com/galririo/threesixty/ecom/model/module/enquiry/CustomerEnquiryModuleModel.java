/*
 * Holds both the setup and the submitted values of a customer enquiry form module. Four flags
 * choose which input fields appear. Setup text covers the acknowledgement and instructional
 * messages, a forward email address and the list of enquiry types. The user's message, email,
 * contact number, subject and name are kept alongside module, device and app keys. Every member is
 * a plain accessor with no checks, so any string or the list may be null.
 */
package com.galririo.threesixty.ecom.model.module.enquiry;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

public class CustomerEnquiryModuleModel extends ModuleModel {
  /**
   * The four visibility flags default to false until set, so a freshly built model shows none of
   * these fields.
   */
  private boolean showEmail;
  private boolean showEnquiryType;
  private boolean showMobile;
  private boolean showName;

  private String acknowledgementMessage;
  private String instructionalMessage;
  private String forwardEmail;
  /**
   * The setter keeps the caller's list reference, so later changes to that list show through this
   * model.
   */
  private List<String> enquiryTypes;
  /**
   * From here on the fields hold what the user entered plus identifying keys; toString prints none
   * of them.
   */
  private String message;
  private String emailAddress;
  private String contactNumber;
  private String subject;
  private String name;
  private String moduleId;
  private String deviceKey;
  private String appKey;


  @Override
  public String toString() {
    // Prints only the four flags, the acknowledgement message, the forward email and the enquiry
    // types. A new field must be added here by hand to appear in logs.
    return "CustomerEnquiryModuleModel{" +
        "showEmail=" + showEmail +
        ", showEnquiryType=" + showEnquiryType +
        ", showMobile=" + showMobile +
        ", showName=" + showName +
        ", acknowledgementMessage='" + acknowledgementMessage + '\'' +
        ", forwardEmail='" + forwardEmail + '\'' +
        ", enquiryTypes=" + enquiryTypes +
        '}';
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

  public String getAcknowledgementMessage() {
    return acknowledgementMessage;
  }

  public void setAcknowledgementMessage(String acknowledgementMessage) {
    this.acknowledgementMessage = acknowledgementMessage;
  }

  public String getForwardEmail() {
    return forwardEmail;
  }

  public void setForwardEmail(String forwardEmail) {
    this.forwardEmail = forwardEmail;
  }

  public List<String> getEnquiryTypes() {
    return enquiryTypes;
  }

  public void setEnquiryTypes(List<String> enquiryTypes) {
    this.enquiryTypes = enquiryTypes;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public String getContactNumber() {
    return contactNumber;
  }

  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  }

  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getModuleId() {
    return moduleId;
  }

  public void setModuleId(String moduleId) {
    this.moduleId = moduleId;
  }

  public String getDeviceKey() {
    return deviceKey;
  }

  public void setDeviceKey(String deviceKey) {
    this.deviceKey = deviceKey;
  }

  public String getAppKey() {
    return appKey;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public String getInstructionalMessage() {
    return instructionalMessage;
  }

  public void setInstructionalMessage(String instructionalMessage) {
    this.instructionalMessage = instructionalMessage;
  }
}
