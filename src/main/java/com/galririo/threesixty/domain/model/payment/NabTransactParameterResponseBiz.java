/*
 * Mutable response holder with an error object, a post URL and a list of parameter objects, all
 * null until set.
 */
package com.galririo.threesixty.domain.model.payment;

import java.util.List;

public class NabTransactParameterResponseBiz {

    private ErrorBiz error;

    private String postUrl;

    private List<NabParameterBiz> parameters;

    public ErrorBiz getError() {
        return error;
    }

    public void setError(ErrorBiz error) {
        this.error = error;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public List<NabParameterBiz> getParameters() {
        return parameters;
    }

    /**
     * Stores the given list by reference without copying; null and empty lists are both kept as
     * they are.
     */
    public void setParameters(List<NabParameterBiz> parameters) {
        this.parameters = parameters;
    }
}
