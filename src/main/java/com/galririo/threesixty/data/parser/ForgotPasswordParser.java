/*
 * Maps a forgot-password response to ForgotPasswordResponseData by passing the object's text to
 * the inherited mGson; binding errors are not caught and reach the caller.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordParser extends AbstractParser<ForgotPasswordResponseData> {

    @Override
    public ForgotPasswordResponseData parse(JSONObject response) throws JSONException {
        return mGson.fromJson(response.toString(), ForgotPasswordResponseData.class);
    }

}
