/*
 * Holds profile and contact details as eight strings: descriptive content, an image, ways to reach
 * the owner, and links. Every field starts null and each setter stores its argument unchanged,
 * with no format check on email, phone or link values. Code that dials, mails or opens them must
 * validate first.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ModuleMetaAboutData implements GalriRioType {

    private String content;

    private String email;

    private String facebook;

    private String image;

    private String phone;

    private String twitter;

    private String website;

    /**
     * facebookIdUrl is kept apart from facebook, and nothing here keeps the two in step.
     */
    private String facebookIdUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getFacebookIdUrl() {
        return facebookIdUrl;
    }

    public void setFacebookIdUrl(String facebookIdUrl) {
        this.facebookIdUrl = facebookIdUrl;
    }

}
