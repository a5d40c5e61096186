package com.galririo.threesixty.domain.model.module;

/**
 * The about-us module: a base module extended with content text, an image and contact channels
 * (email, phone, website, Facebook, a Facebook id URL and Twitter). The shared module fields come
 * from the base module given to the constructor; the fields declared here are filled afterwards
 * through their setters.
 */
public class AboutUsModuleBiz extends BaseModuleBiz {

    private String content;
    private String email;
    private String facebook;
    /**
     * Separate from facebook and set independently, so the two may differ or only one may be
     * present.
     */
    private String facebookIdUrl;
    private String image;
    private String phone;
    private String twitter;
    private String website;

    /**
     * Hands the given base module to the BaseModuleBiz constructor, so the shared fields are set
     * there; every about-us field starts null until its setter runs.
     */
    public AboutUsModuleBiz(BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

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

    public String getFacebookIdUrl() {
        return facebookIdUrl;
    }

    public void setFacebookIdUrl(String facebookIdUrl) {
        this.facebookIdUrl = facebookIdUrl;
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
}
