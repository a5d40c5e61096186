/*
 * Reduces a payment response to error text: empty when there is no error, otherwise code and
 * message, e.g. "81 : Declined".
 */
package com.galririo.threesixty.data.parser.payment;

import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class BraintreePaymentParser extends AbstractParser<String> {

    @Override
    public String parse(JSONObject data) throws JSONException {
        String result = "";
        // A JSON null error prints as "null" and is treated as no error; a missing "error" key
        // makes get throw.
        if (data.get("error") != null && !data.get("error").toString().equals("null")) {
            JSONObject errorObj = (JSONObject) data.get("error");
            result = errorObj.get("code") + " : " + errorObj.get("message");
        }
        return result;
    }
}
