package com.galririo.threesixty.domain.model.metadata;

import java.util.List;

/**
 * Store settings: a base URL and a list of supported API names, both stored and returned as given
 * without copying or checks.
 */
public class EcommSettingsBiz {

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
