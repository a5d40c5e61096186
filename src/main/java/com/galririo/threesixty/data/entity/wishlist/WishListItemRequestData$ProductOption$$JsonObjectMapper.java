/*
 * Reads and writes ProductOption as JSON: "optionId" and "value" as strings, and "selection" as an
 * object whose keys map to arrays of strings. parse walks the fields and hands each value to
 * parseField. The selection branch reads its object token by token up to the closing brace, so the
 * skipChildren in parse has nothing left to skip after it. serialize writes optionId, selection
 * and value in that order and leaves out null fields.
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

/** Converts between JSON and {@link WishListItemRequestData.ProductOption}. **/
public final class WishListItemRequestData$ProductOption$$JsonObjectMapper extends JsonMapper<WishListItemRequestData.ProductOption> {
  @Override
  public WishListItemRequestData.ProductOption parse(JsonParser jsonParser) throws IOException {
    WishListItemRequestData.ProductOption instance = new WishListItemRequestData.ProductOption();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(WishListItemRequestData.ProductOption instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("selection".equals(fieldName)) {
      // Stays null unless the value is an object, so "selection": null or a string value gives a
      // null map.
      Map<String, List<String>> map1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map1 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null value is kept as a key with a null list, so {"a": null} gives a map with
          // "a" mapped to null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key3, null);
          } else {
            List<String> collection4 = null;
            // Any value other than an array or null, such as a string, also ends up stored as a
            // null list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              collection4 = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // Null elements are added as null: ["x", null] gives a list holding "x" and null.
                String value5 = jsonParser.getValueAsString(null);
                collection4.add(value5);
              }
            }
            map1.put(key3, collection4);
          }
        }
      }
      instance.setSelection(map1);
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(WishListItemRequestData.ProductOption object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value6 = object.getOptionId();
    if (value6 != null) {
      jsonGenerator.writeStringField("optionId", value6);
    }
    Map<String, List<String>> value7 = object.getSelection();
    if (value7 != null) {
      jsonGenerator.writeFieldName("selection");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry8 : value7.entrySet()) {
        jsonGenerator.writeFieldName(entry8.getKey().toString());
        if (entry8.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element9 : entry8.getValue()) {
            // Null elements are dropped, so a parsed list of "x" and null is written back as
            // ["x"].
            if (element9 != null) {
              jsonGenerator.writeString(element9);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          // A null list is written as JSON null, which parsing reads back as a null list.
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    String value10 = object.getValue();
    if (value10 != null) {
      jsonGenerator.writeStringField("value", value10);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
