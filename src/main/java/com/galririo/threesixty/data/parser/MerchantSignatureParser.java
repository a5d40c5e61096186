/*
 * Maps a merchant-signature response to MerchantSignatureResponseData by binding the object's text
 * with the inherited mGson, so the entity's field names must match the response keys.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantSignatureParser extends AbstractParser<MerchantSignatureResponseData> {

    @Override
    public MerchantSignatureResponseData parse(JSONObject response) throws JSONException {
        return mGson.fromJson(response.toString(), MerchantSignatureResponseData.class);
    }
}
