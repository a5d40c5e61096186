/*
 * Turns an edit-profile response into EditProfileResponseData by binding the object's text with
 * the inherited mGson; binding errors are not caught here.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.user.EditProfileResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class EditUserParser extends AbstractParser<EditProfileResponseData> {

    @Override
    public EditProfileResponseData parse(JSONObject response) throws JSONException {
        return mGson.fromJson(response.toString(), EditProfileResponseData.class);
    }

}
