/*
 * Binds a region response to RegionDataData in one step, using the inherited mGson on the object's
 * text; keys with no matching field are not bound.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressRegionParser extends AbstractParser<RegionDataData> {

    @Override
    public RegionDataData parse(JSONObject response) throws JSONException {
        return mGson.fromJson(response.toString(), RegionDataData.class);
    }
}
