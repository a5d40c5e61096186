/*
 * Deprecated mapper from a quote-status response to the order history entity.
 */
package com.galririo.threesixty.data.parser.ecom;

import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the response onto GalririoOrderHistoryResponseData with the shared Gson, using no custom
 * adapters.
 */
@Deprecated
public class ChangeQuoteStatusParser extends AbstractParser<GalririoOrderHistoryResponseData> {

    @Override
    public GalririoOrderHistoryResponseData parse(JSONObject data) throws JSONException {
        // Gson needs text, so the object is re-serialised; a field type mismatch throws an
        // unchecked Gson exception, not JSONException.
        GalririoOrderHistoryResponseData orderHistoryResponseData = mGson.fromJson(data.toString(), GalririoOrderHistoryResponseData.class);
        return orderHistoryResponseData;
    }

}
