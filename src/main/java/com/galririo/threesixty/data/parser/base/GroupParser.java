/*
 * Builds a Group of GalriRioType items by passing each JSON array element to a sub-parser given at
 * construction. For object input, the "type" key sets the group's type. Every other key must hold
 * an array, and the items from all such arrays join the same group. Array input is read as one
 * flat list of items.
 */
package com.galririo.threesixty.data.parser.base;

import com.galririo.threesixty.data.entity.Group;
import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupParser extends AbstractParser<Group> {

    private BaseJsonParser<? extends GalriRioType> mSubBaseJsonParser;

    public GroupParser(BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        mSubBaseJsonParser = baseJsonParser;
    }

    @Override
    public Group<GalriRioType> parse(JSONObject jsonObject) throws JSONException {
        Group<GalriRioType> galririoTypeGroup = new Group<>();
        JSONArray itemsJsonArray;
        Object dataObject;
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The "type" value is read with getString and is not used as a source of items.
            if (key.equals("type")) {
                galririoTypeGroup.setType(jsonObject.getString(key));
                continue;
            }

            dataObject = jsonObject.get(key);
            if (dataObject instanceof JSONArray) {
                itemsJsonArray = (JSONArray) dataObject;
            } else {
                // A non-array value under any other key aborts the whole parse, and items already
                // collected are discarded.
                throw new JSONException("Could not parse data.");
            }

            parse(galririoTypeGroup, itemsJsonArray);
        }

        return galririoTypeGroup;
    }

    @Override
    public Group parse(JSONArray array) throws JSONException {
        Group<GalriRioType> galririoTypeGroup = new Group<>();
        // A null array yields an empty group instead of an exception.
        if (array != null) {
            parse(galririoTypeGroup, array);
        }

        return galririoTypeGroup;
    }

    /**
     * A nested array goes to the sub-parser's array form and is added as a Group item. Any other
     * element is cast to JSONObject, so a primitive element throws ClassCastException.
     */
    private void parse(Group group, JSONArray itemsJsonArray) throws JSONException {
        int length = itemsJsonArray.length();
        Object item;
        GalriRioType galriRioType;
        for (int i = 0; i < length; i++) {
            item = itemsJsonArray.get(i);
            if (item instanceof JSONArray) {
                galriRioType = mSubBaseJsonParser.parse((JSONArray) item);
            } else {
                galriRioType = mSubBaseJsonParser.parse((JSONObject) item);
            }
            group.add(galriRioType);
        }
    }
}
