/*
 * Maps a barber response JSON object onto GetBarberResponseData with the default Gson from
 * AbstractParser.
 */
package com.galririo.threesixty.data.parser.barber;

import com.galririo.threesixty.data.entity.barber.GetBarberResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBarberParser extends AbstractParser<GetBarberResponseData> {
    @Override
    public GetBarberResponseData parse(final JSONObject data) throws JSONException {
        // Gson reads text, not org.json objects, so the object is converted to a string first.
        GetBarberResponseData response = mGson.fromJson(data.toString(), GetBarberResponseData.class);
        return response;
    }
}
