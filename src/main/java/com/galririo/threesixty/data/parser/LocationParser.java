/*
 * Builds one LocationData per call from an already parsed JSONObject, copying only lat and lng,
 * each read as a double.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the position of the first result of a geocode response
 * ("results"[0]."geometry"."location"."lat"/"lng").
 */
public class LocationParser extends AbstractParser<LocationData> {

    @Override
    public LocationData parse(JSONObject data) throws JSONException {
        // An empty results array makes getJSONObject(0) throw JSONException, as does any missing
        // key on the path, so no fallback location is returned.
        JSONArray results = data.getJSONArray("results");
        JSONObject location = results.getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
        LocationData locationData = new LocationData();
        locationData.setLat(location.getDouble("lat"));
        locationData.setLng(location.getDouble("lng"));
        return locationData;
    }
}
