/*
 * Maps a change-password response to ChangePasswordResponseData by handing the object's text to
 * the inherited mGson; any JSONException or Gson error goes straight to the caller.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordParser extends AbstractParser<ChangePasswordResponseData> {

    @Override
    public ChangePasswordResponseData parse(JSONObject response) throws JSONException {
        return mGson.fromJson(response.toString(), ChangePasswordResponseData.class);
    }

}
