/*
 * Maps a slot response JSON object onto GetSlotResponseData with the inherited default Gson.
 */
package com.galririo.threesixty.data.parser.barber;

import com.galririo.threesixty.data.entity.barber.GetSlotResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSlotParser extends AbstractParser<GetSlotResponseData> {
    @Override
    public GetSlotResponseData parse(final JSONObject data) throws JSONException {
        // The whole object is re-serialised and mapped in one step; no custom adapters or date
        // format are registered.
        GetSlotResponseData response = mGson.fromJson(data.toString(), GetSlotResponseData.class);
        return response;
    }
}
