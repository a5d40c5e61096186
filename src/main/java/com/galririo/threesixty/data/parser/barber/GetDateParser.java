/*
 * Maps a date response JSON object onto GetDateResponseData with the inherited default Gson.
 */
package com.galririo.threesixty.data.parser.barber;

import com.galririo.threesixty.data.entity.barber.GetDateResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDateParser extends AbstractParser<GetDateResponseData> {
    @Override
    public GetDateResponseData parse(final JSONObject data) throws JSONException {
        // A value of the wrong type for a field fails with an unchecked Gson exception, not the
        // declared JSONException.
        GetDateResponseData response = mGson.fromJson(data.toString(), GetDateResponseData.class);
        return response;
    }
}
