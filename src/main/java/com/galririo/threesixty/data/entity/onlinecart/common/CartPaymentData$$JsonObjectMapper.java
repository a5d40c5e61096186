/*
 * Reads and writes CartPaymentData as a flat JSON object. parse steps through the keys and passes
 * each value to parseField, and serialize writes them back in alphabetical key order. The one
 * boolean, active, is always written, while each of the six string fields is written only when it
 * is not null.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link CartPaymentData}. **/
public final class CartPaymentData$$JsonObjectMapper extends JsonMapper<CartPaymentData> {
  @Override
  public CartPaymentData parse(JsonParser jsonParser) throws IOException {
    CartPaymentData instance = new CartPaymentData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value yields null rather than an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not consume, keeping the loop on the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartPaymentData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsBoolean returns false when the value cannot be read as a boolean. So a missing,
    // null or unreadable active all end up false.
    if ("active".equals(fieldName)) {
      instance.setActive(jsonParser.getValueAsBoolean());
    } else if ("instruction".equals(fieldName)) {
      instance.setInstruction(jsonParser.getValueAsString(null));
    } else if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("paymentUrl".equals(fieldName)) {
      instance.setPaymentUrl(jsonParser.getValueAsString(null));
    } else if ("resultUrl".equals(fieldName)) {
      instance.setResultUrl(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartPaymentData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Because active is a primitive, an instance parsed without that key still writes "active":
    // false, so a round trip adds the key.
    jsonGenerator.writeBooleanField("active", object.isActive());
    String value1 = object.getInstruction();
    if (value1 != null) {
      jsonGenerator.writeStringField("instruction", value1);
    }
    String value2 = object.getKey();
    if (value2 != null) {
      jsonGenerator.writeStringField("key", value2);
    }
    String value3 = object.getPaymentUrl();
    if (value3 != null) {
      jsonGenerator.writeStringField("paymentUrl", value3);
    }
    String value4 = object.getResultUrl();
    if (value4 != null) {
      jsonGenerator.writeStringField("resultUrl", value4);
    }
    String value5 = object.getTitle();
    if (value5 != null) {
      jsonGenerator.writeStringField("title", value5);
    }
    String value6 = object.getType();
    if (value6 != null) {
      jsonGenerator.writeStringField("type", value6);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
