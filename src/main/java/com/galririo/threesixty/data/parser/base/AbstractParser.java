/*
 * Base for JSON object parsers: gives each instance a default Gson and refuses array input unless
 * a subclass overrides that method.
 */
package com.galririo.threesixty.data.parser.base;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.Group;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractParser<T> implements BaseJsonParser<T> {

    /**
     * Subclasses may replace this with a configured Gson, as GetProductsParser does.
     */
    protected Gson mGson;

    public AbstractParser() {
        mGson = new Gson();
    }

    @Override
    public Group parse(JSONArray array) throws JSONException {
        throw new JSONException("Unexpected JSONArray parse type encountered.");
    }

    @Override
    public abstract T parse(JSONObject data) throws JSONException;
}
