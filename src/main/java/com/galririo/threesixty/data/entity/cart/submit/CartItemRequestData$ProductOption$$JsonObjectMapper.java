/*
 * Converts a CartItemRequestData.ProductOption to and from JSON. parseField reads optionId and
 * value as strings, title as an int, selections as a list through the OrderItemData.Selections
 * mapper, and selection as a map from string keys to lists of strings. serialize writes these
 * back, omitting null strings, a null selection map and a null selections list. It writes title on
 * every call, since it is a primitive.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Converts between JSON and {@link CartItemRequestData.ProductOption}. **/
public final class CartItemRequestData$ProductOption$$JsonObjectMapper extends JsonMapper<CartItemRequestData.ProductOption> {
  /**
   * Looked up once when this class is initialized and used for every element of the selections
   * array, in both directions.
   */
  private static final JsonMapper<OrderItemData.Selections> ORDER_ITEM_DATA_SELECTIONS_MAPPER = LoganSquare.mapperFor(OrderItemData.Selections.class);

  @Override
  public CartItemRequestData.ProductOption parse(JsonParser jsonParser) throws IOException {
    CartItemRequestData.ProductOption instance = new CartItemRequestData.ProductOption();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, so a null or string entry in an options array becomes a null
    // element in the caller's list.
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
  public void parseField(CartItemRequestData.ProductOption instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("selection".equals(fieldName)) {
      // The map stays null unless the value is a JSON object; {} gives an empty map.
      Map<String, List<String>> map1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map1 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null value is stored as a null list under its key, so the key stays present.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key3, null);
          } else {
            List<String> collection4 = null;
            // An array becomes a list with each element read as a string, so {"size":["L",2]}
            // gives size -> ["L","2"], and a null element is kept as null. A plain string value
            // leaves collection4 null and stores null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              collection4 = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                String value5 = jsonParser.getValueAsString(null);
                collection4.add(value5);
              }
            }
            map1.put(key3, collection4);
          }
        }
      }
      instance.setSelection(map1);
    } else if ("selections".equals(fieldName)) {
      List<OrderItemData.Selections> collection11 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection11 = new ArrayList<OrderItemData.Selections>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData.Selections value12 = ORDER_ITEM_DATA_SELECTIONS_MAPPER.parse(jsonParser);
          collection11.add(value12);
        }
      }
      instance.setSelections(collection11);
    } else if ("title".equals(fieldName)) {
      // title is read as an int: "3" becomes 3, and null or non-numeric text becomes 0.
      instance.setTitle(jsonParser.getValueAsInt());
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartItemRequestData.ProductOption object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
      // When the map came from parse it is a HashMap, so keys may be written in a different order
      // from the input.
      for (Map.Entry<String, List<String>> entry8 : value7.entrySet()) {
        jsonGenerator.writeFieldName(entry8.getKey().toString());
        // A null list is written as JSON null, which parse reads back as a null entry. Null
        // strings inside a list are dropped, so ["L",null] is written as ["L"].
        if (entry8.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element9 : entry8.getValue()) {
            if (element9 != null) {
              jsonGenerator.writeString(element9);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    List<OrderItemData.Selections> value13 = object.getSelections();
    if (value13 != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (OrderItemData.Selections element14 : value13) {
        if (element14 != null) {
          ORDER_ITEM_DATA_SELECTIONS_MAPPER.serialize(element14, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written on every call, as 0 when title was never set.
    jsonGenerator.writeNumberField("title", object.getTitle());
    String value10 = object.getValue();
    if (value10 != null) {
      jsonGenerator.writeStringField("value", value10);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
