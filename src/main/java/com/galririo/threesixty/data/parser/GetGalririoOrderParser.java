package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGalririoOrderParser extends AbstractParser<GalririoOrderHistoryResponseData> {

    @Override
    public GalririoOrderHistoryResponseData parse(JSONObject response) throws JSONException {
        // The whole object is bound in one step, so GalririoOrderHistoryResponseData's field names
        // must match the response's top-level keys.
        GalririoOrderHistoryResponseData responseData = mGson.fromJson(response.toString(),
                GalririoOrderHistoryResponseData.class);
        return responseData;
    }
}
