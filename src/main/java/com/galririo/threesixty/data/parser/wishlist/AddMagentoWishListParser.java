/*
 * Maps an add-to-wishlist response onto ResponseAddWishListItem with a Gson built per call that
 * carries two custom deserializers. An option object is filled in only when its "code" equals
 * "info_buyRequest", ignoring case; its "value" object is then decoded into WishListDataV2Value.
 * Any other option comes back as an empty WishListOptionsData. Each ProductOption is flattened
 * into a map from every key to a list of strings, so single values become one-element lists.
 */
package com.galririo.threesixty.data.parser.wishlist;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2Value;
import com.galririo.threesixty.data.entity.wishlist.WishListOptionsData;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMagentoWishListParser extends AbstractParser<ResponseAddWishListItem> {
    @Override
    public ResponseAddWishListItem parse(JSONObject data) throws JSONException {

        // The adapters and the "yyyy-MM-dd HH:mm:ss" date format live only on this local Gson; the
        // inherited mGson is not used or changed.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(WishListOptionsData.class, new WishListOptionsEntityDeserializer())
                .registerTypeAdapter(WishListDataV2Value.ProductOption.class,
                        new SimpleOptionDeserializer())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        ResponseAddWishListItem response = gson.fromJson(data.toString(), ResponseAddWishListItem.class);
        return response;
    }

    private class WishListOptionsEntityDeserializer implements JsonDeserializer<WishListOptionsData> {

        @Override
        public WishListOptionsData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // An empty instance is returned, never null, when "code" is missing or holds some
            // other value.
            WishListOptionsData Option = new WishListOptionsData();

            JsonObject jsonObject = json.getAsJsonObject();

            if (jsonObject.has("code")) {
                String code = jsonObject.get("code").getAsString();

                if ("info_buyRequest".equalsIgnoreCase(code)) {
                    // A missing or non-object "value" throws and aborts the whole response, not
                    // just this option.
                    JsonObject jsonElement = jsonObject.get("value").getAsJsonObject();

                    // A second Gson lets any ProductOption inside the value be flattened by
                    // SimpleOptionDeserializer; it sets no date format.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(WishListDataV2Value.ProductOption.class,
                                    new SimpleOptionDeserializer())
                            .create();
                    WishListDataV2Value optionValue = gson.fromJson(jsonElement, WishListDataV2Value.class);

                    Option.setCode(code);
                    Option.setOptionValue(optionValue);
                }

            }

            return Option;
        }
    }

    /**
     * Ignores the declared type and reads the option object as raw key-value selections.
     */
    private class SimpleOptionDeserializer implements JsonDeserializer<WishListDataV2Value.ProductOption> {
        @Override
        public WishListDataV2Value.ProductOption deserialize(JsonElement json, Type typeOfT,
                                                             JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();

            WishListDataV2Value.ProductOption ProductOption = new WishListDataV2Value.ProductOption();

            //get Selection
            Map<String, List<String>> selectionMap = new HashMap<>();
            // Every key becomes a selection entry: {"color":"red","size":["S","M"]} gives color to
            // [red] and size to [S, M].
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                String key = entry.getKey();
                List<String> values = new ArrayList<>();

                JsonElement jsonElement = entry.getValue();
                if (jsonElement.isJsonArray()) {
                    // Elements are read with getAsString, so an object or null element throws.
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    int size = jsonArray.size();
                    for (int i = 0; i < size; i++) {
                        values.add(jsonArray.get(i).getAsString());
                    }
                } else if (jsonElement.isJsonPrimitive()) {
                    String value = jsonElement.getAsString();
                    values.add(value);
                }
                // A null or object value matches neither branch and is stored as an empty list, so
                // the key stays present.
                selectionMap.put(key, values);
            }
            ProductOption.setSelection(selectionMap);

            return ProductOption;
        }
    }
}
