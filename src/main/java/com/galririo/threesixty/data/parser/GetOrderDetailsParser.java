/*
 * Converts an order-details response into OrderDetailsResponseData by giving the object's text to
 * the inherited mGson; the whole response is bound in one pass, and errors reach the caller.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderDetailsParser extends AbstractParser<OrderDetailsResponseData> {

    @Override
    public OrderDetailsResponseData parse(JSONObject response) throws JSONException {
        OrderDetailsResponseData responseData =
                mGson.fromJson(response.toString(), OrderDetailsResponseData.class);
        return responseData;
    }
}
