/*
 * Wraps a RestApiImpl and a RequestCustomerEnquiry as an rx Func1 that submits the enquiry once a
 * string value is emitted. The request reference is stored, not copied, so edits to it after
 * lambdaFactory$ returns are seen by later calls.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doSubmitCustomerEnquiry.
final class RestApiImplLambda23 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final RequestCustomerEnquiry requestCustomerEnquiry;

    private RestApiImplLambda23(RestApiImpl restApiImpl, RequestCustomerEnquiry requestCustomerEnquiry) {
        this.restApiImpl = restApiImpl;
        this.requestCustomerEnquiry = requestCustomerEnquiry;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, RequestCustomerEnquiry requestCustomerEnquiry) {
        return new RestApiImplLambda23(restApiImpl, requestCustomerEnquiry);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestCustomerEnquiry requestCustomerEnquiry) {
        return new RestApiImplLambda23(restApiImpl, requestCustomerEnquiry);
    }

    @Override
    public Object call(Object obj) {
        // The result of doSubmitCustomerEnquiry is returned as Object with no conversion, and a
        // non-String item fails the cast.
        return this.restApiImpl.doSubmitCustomerEnquiry(this.requestCustomerEnquiry, (String) obj);
    }
}
