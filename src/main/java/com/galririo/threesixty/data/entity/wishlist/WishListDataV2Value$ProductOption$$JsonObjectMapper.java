/*
 * Converts WishListDataV2Value.ProductOption to and from JSON. Its one property, selection, maps
 * string keys to lists of strings. parse uses the same field loop as the other mappers here, and
 * serialize writes selection only when it is non-null.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Converts between JSON and {@link WishListDataV2Value.ProductOption}. **/
public final class WishListDataV2Value$ProductOption$$JsonObjectMapper extends JsonMapper<WishListDataV2Value.ProductOption> {
  @Override
  public WishListDataV2Value.ProductOption parse(JsonParser jsonParser) throws IOException {
    WishListDataV2Value.ProductOption instance = new WishListDataV2Value.ProductOption();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, gives null instead of an empty ProductOption.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListDataV2Value.ProductOption instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("selection".equals(fieldName)) {
      Map<String, List<String>> map1 = null;
      // A non-object selection value leaves the map null. Each key whose value is JSON null maps
      // to null, and an array becomes a list of its elements as text. For example,
      // {"size":["S",1]} gives "size" -> ["S","1"].
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map1 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key3, null);
          } else {
            List<String> collection4 = null;
            // A scalar that is neither null nor an array, such as a bare string, is stored under
            // its key as a null list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              collection4 = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // JSON null elements come back as null through the default argument and are kept
                // in the list.
                String value5 = jsonParser.getValueAsString(null);
                collection4.add(value5);
              }
            }
            map1.put(key3, collection4);
          }
        }
      }
      instance.setSelection(map1);
    }
  }

  @Override
  public void serialize(WishListDataV2Value.ProductOption object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Map<String, List<String>> value6 = object.getSelection();
    if (value6 != null) {
      jsonGenerator.writeFieldName("selection");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry7 : value6.entrySet()) {
        jsonGenerator.writeFieldName(entry7.getKey().toString());
        // A null list is written as JSON null, so the key itself is still kept.
        if (entry7.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element8 : entry7.getValue()) {
            // Null elements are dropped on output, so a parsed list ["S", null] is written back as
            // ["S"].
            if (element8 != null) {
              jsonGenerator.writeString(element8);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
