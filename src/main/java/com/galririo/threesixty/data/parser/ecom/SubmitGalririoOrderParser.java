/*
 * Deprecated mapper from an order submission response to SubmitGalririoCartResponseData.
 */
package com.galririo.threesixty.data.parser.ecom;

import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the response onto SubmitGalririoCartResponseData with the shared Gson, using no custom
 * adapters.
 */
@Deprecated
public class SubmitGalririoOrderParser extends AbstractParser<SubmitGalririoCartResponseData> {

    @Override
    public SubmitGalririoCartResponseData parse(JSONObject data) throws JSONException {
        // A Gson failure here is unchecked, so callers that catch only JSONException will not see
        // it.
        SubmitGalririoCartResponseData responseData = mGson.fromJson(data.toString(), SubmitGalririoCartResponseData.class);
        return responseData;
    }
}
