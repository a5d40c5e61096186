/*
 * Binds one app entry to AppEntityData by handing the JSON object's text to the inherited mGson,
 * so the entity's fields must match that object's keys.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class JmAppParser extends AbstractParser<AppEntityData> {

    @Override
    public AppEntityData parse(JSONObject response) throws JSONException {
        AppEntityData itemApp = mGson.fromJson(response.toString(), AppEntityData.class);
        return itemApp;
    }

}
