/*
 * Search-suggestion response carrying a list of keyword strings alongside the BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

@JsonObject
public class ResponseGetSearchSuggestion extends BaseResponse {

    /**
     * Null when the key is missing or not an array; may hold null entries.
     */
    @JsonField(name = "keywords")
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

}
