/*
 * Converts a cart-submission response into SubmitCartEcomResponseData by re-serialising the JSON
 * object and binding it with the inherited mGson, so the entity's fields must mirror the
 * response's top-level keys.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckOutDataParser extends AbstractParser<SubmitCartEcomResponseData> {

    @Override
    public SubmitCartEcomResponseData parse(JSONObject response) throws JSONException {
        SubmitCartEcomResponseData responseData = mGson.fromJson(response.toString(),
                SubmitCartEcomResponseData.class);

        return responseData;
    }

}
