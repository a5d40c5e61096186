package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a directions response into the route's points, each a "lat,lng" string, in route order:
 * the encoded polyline of every step of every leg of the first route, decoded.
 */
public class LocationDirectionParser extends AbstractParser<List<String>> {

    @Override
    public List<String> parse(JSONObject data) throws JSONException {
        List<String> points = new ArrayList<>();
        JSONArray routes = data.getJSONArray("routes");
        // An empty "routes" array gives an empty list. Any other missing key throws JSONException.
        if (routes.length() == 0) {
            return points;
        }
        JSONArray legs = routes.getJSONObject(0).getJSONArray("legs");
        for (int i = 0; i < legs.length(); i++) {
            JSONArray steps = legs.getJSONObject(i).getJSONArray("steps");
            for (int j = 0; j < steps.length(); j++) {
                String polyline = steps.getJSONObject(j).getJSONObject("polyline").getString("points");
                points.addAll(decodePolyline(polyline));
            }
        }
        return points;
    }

    /**
     * Decodes the encoded polyline format (5 decimal places, zig-zag deltas in 5-bit chunks).
     */
    private List<String> decodePolyline(String encoded) {
        List<String> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Each pass reads one latitude delta and one longitude delta. A string cut off inside a
        // value throws StringIndexOutOfBoundsException.
        while (index < encoded.length()) {
            int shift = 0;
            int result = 0;
            int b;
            do {
                // A character minus 63 is a 6-bit group: the low 5 bits are data, and 0x20 set
                // means another group follows.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // This undoes the zig-zag sign: an odd result is negative, so 3 becomes -2 and 4
            // becomes 2. Each delta adds to the previous point, not to zero.
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            // Values are in units of 1E-5 degrees, so 3850000 becomes 38.5.
            points.add((lat / 1E5) + "," + (lng / 1E5));
        }
        return points;
    }
}
