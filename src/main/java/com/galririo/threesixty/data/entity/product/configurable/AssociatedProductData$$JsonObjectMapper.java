/*
 * Converts AssociatedProductData to and from JSON, including a "map" object of string keys to
 * string or null values that it reads into a TreeMap. parse positions on the object's brace and
 * feeds each field to parseField; serialize writes fields alphabetically, writes map entries in
 * the TreeMap's sorted key order, and skips the map when it is null.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/** Converts between JSON and {@link AssociatedProductData}. **/
public final class AssociatedProductData$$JsonObjectMapper extends JsonMapper<AssociatedProductData> {
  @Override
  public AssociatedProductData parse(JsonParser jsonParser) throws IOException {
    AssociatedProductData instance = new AssociatedProductData();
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
  public void parseField(AssociatedProductData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("finalPrice".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for null or non-numeric values, so a missing price reads as
      // zero.
      instance.setFinalPrice(jsonParser.getValueAsDouble());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("instock".equals(fieldName)) {
      instance.setInstock(jsonParser.getValueAsBoolean());
    } else if ("map".equals(fieldName)) {
      // map1 stays null unless the value is a JSON object, so "map":null leaves the field null
      // instead of empty.
      TreeMap<String, String> map1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map1 = new TreeMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the object each nextToken lands on a field name, so getText returns the key;
          // when a key repeats, put overwrites it and the last value wins.
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          // Explicit JSON null values are stored as null entries, which serialize writes back as
          // null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key3, null);
          } else {
            // Numbers and booleans are stored as their text, so 42 becomes "42".
            map1.put(key3, jsonParser.getValueAsString(null));
          }
        }
      }
      instance.setMap(map1);
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(AssociatedProductData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("instock", object.isInstock());
    TreeMap<String, String> value4 = object.getMap();
    if (value4 != null) {
      jsonGenerator.writeFieldName("map");
      jsonGenerator.writeStartObject();
      // TreeMap iteration is ordered by key, so {"b":"2","a":"1"} is written as {"a":"1","b":"2"}.
      for (Map.Entry<String, String> entry5 : value4.entrySet()) {
        jsonGenerator.writeFieldName(entry5.getKey().toString());
        if (entry5.getValue() != null) {
          jsonGenerator.writeString(entry5.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    jsonGenerator.writeBooleanField("saleable", object.isSaleable());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
