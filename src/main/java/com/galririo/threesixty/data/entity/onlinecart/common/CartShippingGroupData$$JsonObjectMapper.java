/*
 * Reads and writes CartShippingGroupData, a titled group that nests a list of CartShippingData.
 * Each list element goes to the shipping mapper, which in turn hands its address list to the
 * address mapper. parseField fills code, title and shippingMethods, and serialize writes them
 * back, skipping null strings and null list entries.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link CartShippingGroupData}. **/
public final class CartShippingGroupData$$JsonObjectMapper extends JsonMapper<CartShippingGroupData> {
  /**
   * Resolved once when this class is initialized and shared by all calls.
   */
  private static final JsonMapper<CartShippingData> CART_SHIPPING_DATA_MAPPER = LoganSquare.mapperFor(CartShippingData.class);

  @Override
  public CartShippingGroupData parse(JsonParser jsonParser) throws IOException {
    CartShippingGroupData instance = new CartShippingGroupData();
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
  public void parseField(CartShippingGroupData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("shippingMethods".equals(fieldName)) {
      // Stays null unless the value is an array, so "shippingMethods": null leaves the field null,
      // while [] gives an empty list.
      List<CartShippingData> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<CartShippingData>();
        // Each element is parsed in place, and a null element becomes a null entry. A nested
        // method's own address array is consumed inside that parse.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartShippingData value2 = CART_SHIPPING_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setShippingMethods(collection1);
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartShippingGroupData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value3 = object.getCode();
    if (value3 != null) {
      jsonGenerator.writeStringField("code", value3);
    }
    List<CartShippingData> value4 = object.getShippingMethods();
    if (value4 != null) {
      jsonGenerator.writeFieldName("shippingMethods");
      jsonGenerator.writeStartArray();
      // Null methods are dropped, so a group parsed from [null] is written with an empty array.
      for (CartShippingData element5 : value4) {
        if (element5 != null) {
          CART_SHIPPING_DATA_MAPPER.serialize(element5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String value6 = object.getTitle();
    if (value6 != null) {
      jsonGenerator.writeStringField("title", value6);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
