/*
 * Reads the "apps" array from a response and passes it to GroupParser's array parsing, which uses
 * the sub-parser given to the constructor to build a Group of GalriRioType items.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.Group;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.galririo.threesixty.data.parser.base.GroupParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JmAppGroupParser extends GroupParser {

    public JmAppGroupParser(BaseJsonParser<? extends GalriRioType> subBaseJsonParser) {
        super(subBaseJsonParser);
    }

    @Override
    public Group<GalriRioType> parse(JSONObject response) throws JSONException {
        // optJSONArray yields null when "apps" is absent or is not an array, and that null is
        // passed on to GroupParser unchanged.
        JSONArray jsonArray = response.optJSONArray("apps");
        return super.parse(jsonArray);
    }
}
