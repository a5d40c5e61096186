/*
 * Converts a RequestCustomerCart to and from a JSON object with the string keys email, firstname,
 * id, lastname and mode. parse walks the object's tokens and hands each key to parseField, which
 * calls the matching setter. serialize reads the getters and writes each non-null value in that
 * same alphabetical key order.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestCustomerCart}. **/
public final class RequestCustomerCart$$JsonObjectMapper extends JsonMapper<RequestCustomerCart> {
  @Override
  public RequestCustomerCart parse(JsonParser jsonParser) throws IOException {
    RequestCustomerCart instance = new RequestCustomerCart();
    // A fresh parser has no current token yet, so it is advanced once; a nested call already sits
    // on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, gives null instead of an
    // empty instance, after the parser is moved past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not consume, for example an unknown
      // key holding {"a":1}, so the next nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestCustomerCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored and a repeated key overwrites the earlier one; a number value 42
    // becomes "42", while JSON null gives null.
    if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      instance.setMode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestCustomerCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getEmail();
    if (value1 != null) {
      jsonGenerator.writeStringField("email", value1);
    }
    String value2 = object.getFirstname();
    if (value2 != null) {
      jsonGenerator.writeStringField("firstname", value2);
    }
    String value3 = object.getId();
    if (value3 != null) {
      jsonGenerator.writeStringField("id", value3);
    }
    String value4 = object.getLastname();
    if (value4 != null) {
      jsonGenerator.writeStringField("lastname", value4);
    }
    String value5 = object.getMode();
    if (value5 != null) {
      jsonGenerator.writeStringField("mode", value5);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
