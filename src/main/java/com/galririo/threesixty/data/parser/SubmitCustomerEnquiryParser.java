/*
 * Reports whether an enquiry succeeded by reading "error.code". A missing "error" object makes
 * getJSONObject throw, and a missing code counts as 0, which means success.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitCustomerEnquiryParser extends AbstractParser<Boolean> {

    @Override
    public Boolean parse(JSONObject response) throws JSONException {
        JSONObject errorObject = response.getJSONObject("error");
        int code = errorObject.optInt("code");
        if (code == 0) {
            return true;
        }
        return false;
    }
}
