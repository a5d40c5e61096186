/*
 * Builds AddressResponseData from an address response by re-serialising the JSON object and
 * letting the inherited mGson bind it, so the entity's field names must match the response keys.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.user.AddressResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressParser extends AbstractParser<AddressResponseData> {

    @Override
    public AddressResponseData parse(JSONObject response) throws JSONException {
        AddressResponseData responseData = mGson.fromJson(response.toString(),
                AddressResponseData.class);
        return responseData;
    }
}
