/*
 * Configures an enquiry form. Four flags choose whether the name, email, mobile and enquiry-type
 * inputs are shown, and a list supplies the enquiry-type choices. Strings hold an instruction
 * message, an acknowledgement message and an email address to forward to. It implements
 * GalriRioType so it can sit in a module's meta-data slot, and its fields are only read and
 * written through getters and setters.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ModuleMetaCusEnData implements GalriRioType {

    /**
     * All four show flags default to false, so a new instance shows none of these inputs until
     * they are set.
     */
    private boolean showEmail;

    private boolean showEnquiryType;

    private boolean showMobile;

    private boolean showName;

    private String acknowledgementMessage;

    private String forwardEmail;

    /**
     * The list is stored as given and may be null. It is set separately from showEnquiryType, so
     * either can be present without the other.
     */
    private List<String> enquiryTypes;

    private String instructionalMessage;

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

    public String getInstructionalMessage() {
        return instructionalMessage;
    }

    public void setInstructionalMessage(String instructionalMessage) {
        this.instructionalMessage = instructionalMessage;
    }
}
