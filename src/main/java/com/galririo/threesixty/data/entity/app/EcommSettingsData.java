/*
 * Plain holder of a base URL and a list of supported API names, with no LoganSquare annotations;
 * the setter keeps the caller's list reference, and both fields stay null until set.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class EcommSettingsData implements GalriRioType {

    private String baseUrl;

    private List<String> supportApis;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<String> getSupportApis() {
        return supportApis;
    }

    public void setSupportApis(List<String> supportApis) {
        this.supportApis = supportApis;
    }

}
