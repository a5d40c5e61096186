/*
 * Response that carries a post URL and a list of NabParameterData entries, alongside an ErrorData
 * field. It implements GalriRioType.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.ErrorData;

import java.util.List;

public class NabTransactParametersResponseData implements GalriRioType {
    private String postUrl;
    /**
     * The list reference is stored and returned as is, so a null list and an empty list stay
     * distinct here.
     */
    private List<NabParameterData> parameters;
    private ErrorData error;

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public List<NabParameterData> getParameters() {
        return parameters;
    }

    public void setParameters(List<NabParameterData> parameters) {
        this.parameters = parameters;
    }
}
