/*
 * Deprecated mapper from a coupon response to CouponResponseEntityData using the inherited default
 * Gson.
 */
package com.galririo.threesixty.data.parser.ecom;

import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CouponParser extends AbstractParser<CouponResponseEntityData> {
    @Override
    public CouponResponseEntityData parse(JSONObject data) throws JSONException {
        // Fields absent from the JSON keep their initial values, and extra keys are ignored.
        CouponResponseEntityData result = mGson.fromJson(data.toString(), CouponResponseEntityData.class);
        return result;
    }
}
