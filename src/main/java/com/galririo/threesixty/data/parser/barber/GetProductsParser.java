/*
 * Maps a product list response onto ResponseGetProductListData, reading dates in the "yyyy-MM-dd
 * HH:mm:ss" format.
 */
package com.galririo.threesixty.data.parser.barber;

import com.google.gson.GsonBuilder;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProductsParser extends AbstractParser<ResponseGetProductListData> {

    @Override
    public ResponseGetProductListData parse(JSONObject data) throws JSONException {
        // Each call replaces the inherited mGson with a date-aware instance, so the default Gson
        // set by the constructor is discarded after the first parse.
        mGson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        ResponseGetProductListData productsResponse =
                mGson.fromJson(data.toString(), ResponseGetProductListData.class);
        return productsResponse;
    }
}
