/*
 * Turns a payment-parameters response into NabTransactParametersResponseData by passing the
 * object's text to the inherited mGson; binding errors are not caught and reach the caller.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class NabTransactParser extends AbstractParser<NabTransactParametersResponseData> {

    @Override
    public NabTransactParametersResponseData parse(JSONObject response) throws JSONException {

        return mGson.fromJson(response.toString(), NabTransactParametersResponseData.class);
    }
}
