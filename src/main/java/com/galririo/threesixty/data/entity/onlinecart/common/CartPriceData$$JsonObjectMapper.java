/*
 * Reads and writes CartPriceData as a flat JSON object of two strings and two numbers. parse feeds
 * each key to parseField, and serialize writes code, position, price and title in that order. The
 * numbers are always written, while code and title are left out when null.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link CartPriceData}. **/
public final class CartPriceData$$JsonObjectMapper extends JsonMapper<CartPriceData> {
  @Override
  public CartPriceData parse(JsonParser jsonParser) throws IOException {
    CartPriceData instance = new CartPriceData();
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
  public void parseField(CartPriceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // getValueAsInt converts a numeric string, so "3" becomes 3, and returns 0 for a value it
      // cannot read as a number.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      // price falls back to 0.0 the same way, so after parsing, a missing or non-numeric price
      // cannot be told apart from a real zero.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartPriceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getCode();
    if (value1 != null) {
      jsonGenerator.writeStringField("code", value1);
    }
    // position and price are primitives and are written even when never set, giving 0 and 0.0.
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("price", object.getPrice());
    String value2 = object.getTitle();
    if (value2 != null) {
      jsonGenerator.writeStringField("title", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
