/*
 * Reads and writes the selection attached to a cart item: five string-keyed maps, two prices and a
 * quantity. parse runs the same object walk as the other mappers. parseField builds each map from
 * a nested JSON object: bundleOption, bundleOptionQty and options map keys to string lists, while
 * groupedProducts and superAttribute map keys to single strings. serialize writes each non-null
 * map back as an object, turning null map values into JSON null, and always writes price, qty and
 * totalPrice. Maps built while parsing are HashMaps, so the key order written out can differ from
 * the input.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Converts between JSON and {@link CartItemSelectionData}. **/
public final class CartItemSelectionData$$JsonObjectMapper extends JsonMapper<CartItemSelectionData> {
  @Override
  public CartItemSelectionData parse(JsonParser jsonParser) throws IOException {
    CartItemSelectionData instance = new CartItemSelectionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as a JSON null yields null, which the item mapper then stores as the
    // item's selection.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // An unknown field whose value is an object or array is skipped whole by skipChildren, so the
    // walk stays on field names.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The map stays null unless the value is an object; an empty object {} gives an empty map.
    if ("bundleOption".equals(fieldName)) {
      Map<String, List<String>> map1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map1 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the object the current token is the field name, so getText gives the map key; a
          // repeated key overwrites the earlier entry in the HashMap.
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null value is kept as a present key mapped to null, so containsKey still
          // reports it.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key3, null);
          } else {
            List<String> collection4 = null;
            // A value that is neither null nor an array, such as a bare string, also stores null
            // for its key, because a list is built only for arrays.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              collection4 = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // getValueAsString turns numbers into their text, so {"5": [1, 2]} yields "5"
                // mapped to ["1", "2"], while a JSON null element is added as a null entry.
                String value5 = jsonParser.getValueAsString(null);
                collection4.add(value5);
              }
            }
            map1.put(key3, collection4);
          }
        }
      }
      instance.setBundleOption(map1);
    } else if ("bundleOptionQty".equals(fieldName)) {
      // Same shape and rules as bundleOption; values stay strings even when the JSON holds
      // numbers.
      Map<String, List<String>> map6 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map6 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key8 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map6.put(key8, null);
          } else {
            List<String> collection9 = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              collection9 = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                String value10 = jsonParser.getValueAsString(null);
                collection9.add(value10);
              }
            }
            map6.put(key8, collection9);
          }
        }
      }
      instance.setBundleOptionQty(map6);
    } else if ("groupedProducts".equals(fieldName)) {
      // Maps each key to a single string rather than a list.
      Map<String, String> map11 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map11 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key13 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map11.put(key13, null);
          } else {
            // A number value is stored as its text, so {"12": 3} gives "12" mapped to "3".
            map11.put(key13, jsonParser.getValueAsString(null));
          }
        }
      }
      instance.setGroupedProducts(map11);
    } else if ("options".equals(fieldName)) {
      Map<String, List<String>> map14 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map14 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key16 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map14.put(key16, null);
          } else {
            List<String> collection17 = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              collection17 = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                String value18 = jsonParser.getValueAsString(null);
                collection17.add(value18);
              }
            }
            map14.put(key16, collection17);
          }
        }
      }
      instance.setOptions(map14);
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble returns 0.0 for a value it cannot convert, such as a non-numeric string.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("qty".equals(fieldName)) {
      // qty is read as an int, so a fractional JSON number is truncated, e.g. 2.7 becomes 2.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("superAttribute".equals(fieldName)) {
      Map<String, String> map19 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map19 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key21 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map19.put(key21, null);
          } else {
            map19.put(key21, jsonParser.getValueAsString(null));
          }
        }
      }
      instance.setSuperAttribute(map19);
    } else if ("totalPrice".equals(fieldName)) {
      instance.setTotalPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(CartItemSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null map omits the key, while an empty map writes an empty object {}.
    Map<String, List<String>> value22 = object.getBundleOption();
    if (value22 != null) {
      jsonGenerator.writeFieldName("bundleOption");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry23 : value22.entrySet()) {
        // Keys are written as field names in the map's own iteration order.
        jsonGenerator.writeFieldName(entry23.getKey().toString());
        if (entry23.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element24 : entry23.getValue()) {
            // Null list elements are dropped, so a list parsed from ["a", null] is written back as
            // ["a"]; a null list is handled by the else branch below.
            if (element24 != null) {
              jsonGenerator.writeString(element24);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          // A key mapped to null is written as an explicit null, which parseField reads back as a
          // present key with a null value.
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, List<String>> value25 = object.getBundleOptionQty();
    if (value25 != null) {
      jsonGenerator.writeFieldName("bundleOptionQty");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry26 : value25.entrySet()) {
        jsonGenerator.writeFieldName(entry26.getKey().toString());
        if (entry26.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element27 : entry26.getValue()) {
            if (element27 != null) {
              jsonGenerator.writeString(element27);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, String> value28 = object.getGroupedProducts();
    if (value28 != null) {
      jsonGenerator.writeFieldName("groupedProducts");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry29 : value28.entrySet()) {
        jsonGenerator.writeFieldName(entry29.getKey().toString());
        if (entry29.getValue() != null) {
          jsonGenerator.writeString(entry29.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, List<String>> value30 = object.getOptions();
    if (value30 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry31 : value30.entrySet()) {
        jsonGenerator.writeFieldName(entry31.getKey().toString());
        if (entry31.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element32 : entry31.getValue()) {
            if (element32 != null) {
              jsonGenerator.writeString(element32);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // price and qty have no null check, so they are written even when zero.
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeNumberField("qty", object.getQty());
    Map<String, String> value33 = object.getSuperAttribute();
    if (value33 != null) {
      jsonGenerator.writeFieldName("superAttribute");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry34 : value33.entrySet()) {
        jsonGenerator.writeFieldName(entry34.getKey().toString());
        if (entry34.getValue() != null) {
          jsonGenerator.writeString(entry34.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // totalPrice is also written unconditionally, placed after superAttribute so that keys stay in
    // alphabetical order.
    jsonGenerator.writeNumberField("totalPrice", object.getTotalPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
