/*
 * Maps a new-appointment response onto NewAppointmentResponseData using the inherited default
 * Gson.
 */
package com.galririo.threesixty.data.parser.barber;

import com.galririo.threesixty.data.entity.barber.NewAppointmentResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAppointmentParser extends AbstractParser<NewAppointmentResponseData> {
    @Override
    public NewAppointmentResponseData parse(final JSONObject data) throws JSONException {
        // A fresh object is built on each call; a field type mismatch raises an unchecked Gson
        // exception rather than JSONException.
        NewAppointmentResponseData response = mGson.fromJson(data.toString(), NewAppointmentResponseData.class);
        return response;
    }
}
