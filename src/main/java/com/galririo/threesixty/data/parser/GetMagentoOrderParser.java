/*
 * Builds MangentoOrderHistoryResponseData from an order-history response by re-serialising the
 * JSON object and binding it with the inherited mGson, so the entity's field names must match the
 * response's top-level keys.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMagentoOrderParser extends AbstractParser<MangentoOrderHistoryResponseData> {

    @Override
    public MangentoOrderHistoryResponseData parse(JSONObject response) throws JSONException {
        MangentoOrderHistoryResponseData responseData = mGson.fromJson(response.toString(),
                MangentoOrderHistoryResponseData.class);
        return responseData;
    }

}
