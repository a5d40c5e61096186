/*
 * Binds a registration response to CreateAccountResponseData with the inherited mGson. Each call
 * logs a marker at error level. Any binding failure is printed and swallowed, so the method
 * returns null instead of throwing.
 */
package com.galririo.threesixty.data.parser;

import android.util.Log;

import com.galririo.threesixty.data.entity.user.CreateAccountResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class MagentoRegisterUserParser extends AbstractParser<CreateAccountResponseData> {

    @Override
    public CreateAccountResponseData parse(JSONObject jsonObject) throws JSONException {
        Log.e(getClass().getName(), "RegisterUserParser");
        CreateAccountResponseData responseData = null;
        // If fromJson throws, responseData keeps its initial null, so callers must handle a null
        // result.
        try {
            responseData = mGson.fromJson(jsonObject.toString(),
                    CreateAccountResponseData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseData;
    }
}
