/*
 * Maps a treatment response onto GetTreatmentResponseData with the default Gson created in the
 * AbstractParser constructor.
 */
package com.galririo.threesixty.data.parser.barber;

import com.galririo.threesixty.data.entity.barber.GetTreatmentResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTreatmentParser extends AbstractParser<GetTreatmentResponseData> {

    @Override
    public GetTreatmentResponseData parse(final JSONObject data) throws JSONException {
        // Gson ignores JSON keys that have no matching field, and fields with no key keep their
        // initial values.
        GetTreatmentResponseData response = mGson.fromJson(data.toString(), GetTreatmentResponseData.class);
        return response;
    }
}
