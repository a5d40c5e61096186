/*
 * Deprecated mapper from a set-cart-address response to SetCartAddressResponseData via the default
 * Gson.
 */
package com.galririo.threesixty.data.parser.ecom;

import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class SetCartAddressParser extends AbstractParser<SetCartAddressResponseData> {

    @Override
    public SetCartAddressResponseData parse(JSONObject data) throws JSONException {
        // The object is converted to text first because Gson parses strings, not org.json objects.
        SetCartAddressResponseData responseData = mGson.fromJson(data.toString(), SetCartAddressResponseData.class);
        return responseData;
    }
}
