/*
 * Holds a post URL string and a list of NabParameterModel key and value pairs. The list is stored
 * and returned by reference, so edits made through getParameters change this model.
 */
package com.galririo.threesixty.ecom.model.checkout;

import java.io.Serializable;
import java.util.List;

public class NabTransactParametersModel implements Serializable {
    private String postUrl;
    private List<NabParameterModel> parameters;

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public List<NabParameterModel> getParameters() {
        return parameters;
    }

    public void setParameters(List<NabParameterModel> parameters) {
        this.parameters = parameters;
    }

}
