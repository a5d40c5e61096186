/*
 * Parser contract with two inputs: a JSON object yields the typed result, while a JSON array
 * yields a Group.
 */
package com.galririo.threesixty.data.parser.base;

import com.galririo.threesixty.data.entity.Group;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface BaseJsonParser<T> {
    T parse(final JSONObject data) throws JSONException;

    Group parse(final JSONArray data) throws JSONException;
}
