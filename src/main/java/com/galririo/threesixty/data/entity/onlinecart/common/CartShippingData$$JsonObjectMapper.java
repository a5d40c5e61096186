/*
 * Reads and writes CartShippingData, handing its nested list of CartAddressData to the address
 * mapper obtained from LoganSquare. parseField fills scalar fields directly, and for "address" it
 * loops over the array and parses each element as an address object. serialize mirrors this: it
 * always writes the booleans and shippingCost, writes strings only when not null, and writes the
 * address list as an array of objects.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link CartShippingData}. **/
public final class CartShippingData$$JsonObjectMapper extends JsonMapper<CartShippingData> {
  /**
   * Looked up once when this class is initialized and shared by every call.
   */
  private static final JsonMapper<CartAddressData> CART_ADDRESS_DATA_MAPPER = LoganSquare.mapperFor(CartAddressData.class);

  @Override
  public CartShippingData parse(JsonParser jsonParser) throws IOException {
    CartShippingData instance = new CartShippingData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, JSON null included, is skipped and returns null.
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
  public void parseField(CartShippingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active".equals(fieldName)) {
      instance.setActive(jsonParser.getValueAsBoolean());
    } else if ("address".equals(fieldName)) {
      // Starts null, so an "address" value that is not an array, such as null or a string, sets
      // the list to null rather than to an empty list.
      List<CartAddressData> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<CartAddressData>();
        // Each element is handed to the address mapper while the parser sits on it. A null element
        // makes that mapper return null, which is added to the list as is. The loop ends on
        // END_ARRAY, which the outer skipChildren leaves alone.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartAddressData value2 = CART_ADDRESS_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setAddress(collection1);
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("displayPrice".equals(fieldName)) {
      instance.setDisplayPrice(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      instance.setMode(jsonParser.getValueAsString(null));
    } else if ("selected".equals(fieldName)) {
      // Read like active, so a missing or unreadable selected becomes false.
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("shippingCost".equals(fieldName)) {
      instance.setShippingCost(jsonParser.getValueAsDouble());
    } else if ("specificerrMsg".equals(fieldName)) {
      instance.setSpecificerrMsg(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartShippingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in alphabetical order, starting with active.
    jsonGenerator.writeBooleanField("active", object.isActive());
    List<CartAddressData> value3 = object.getAddress();
    if (value3 != null) {
      jsonGenerator.writeFieldName("address");
      jsonGenerator.writeStartArray();
      for (CartAddressData element4 : value3) {
        // Null entries are skipped, so a list parsed from [null, {...}] is written back with one
        // element. Each address gets its own braces because writeStartAndEnd is true.
        if (element4 != null) {
          CART_ADDRESS_DATA_MAPPER.serialize(element4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String value5 = object.getCode();
    if (value5 != null) {
      jsonGenerator.writeStringField("code", value5);
    }
    String value6 = object.getDescription();
    if (value6 != null) {
      jsonGenerator.writeStringField("description", value6);
    }
    String value7 = object.getDisplayPrice();
    if (value7 != null) {
      jsonGenerator.writeStringField("displayPrice", value7);
    }
    String value8 = object.getMode();
    if (value8 != null) {
      jsonGenerator.writeStringField("mode", value8);
    }
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    jsonGenerator.writeNumberField("shippingCost", object.getShippingCost());
    String value9 = object.getSpecificerrMsg();
    if (value9 != null) {
      jsonGenerator.writeStringField("specificerrMsg", value9);
    }
    String value10 = object.getTitle();
    if (value10 != null) {
      jsonGenerator.writeStringField("title", value10);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
