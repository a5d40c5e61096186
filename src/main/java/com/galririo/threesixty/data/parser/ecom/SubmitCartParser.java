/*
 * Deprecated mapper from a cart submission response to SubmitCartEcomResponseData via the default
 * Gson.
 */
package com.galririo.threesixty.data.parser.ecom;

import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class SubmitCartParser extends AbstractParser<SubmitCartEcomResponseData> {

    @Override
    public SubmitCartEcomResponseData parse(JSONObject data) throws JSONException {
        // No date format or adapters are registered, so values map through Gson's defaults only.
        SubmitCartEcomResponseData responseData = mGson.fromJson(data.toString(), SubmitCartEcomResponseData.class);
        return responseData;
    }
}
