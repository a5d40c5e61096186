/*
 * Maps the error body used by the network layer between JSON and NetError with Jackson's streaming
 * parser and generator. parse walks the object's keys and hands each value to parseField, which
 * sets "code" or "message" and ignores any other key; serialize writes the same two keys.
 */
package com.galririo.threesixty.data.net.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link NetError}. **/
public final class NetError$$JsonObjectMapper extends JsonMapper<NetError> {
  @Override
  public NetError parse(JsonParser jsonParser) throws IOException {
    NetError instance = new NetError();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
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
  public void parseField(NetError instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // getValueAsInt yields 0 for a JSON null or a non-numeric string, so {"code":"x"} parses the
      // same as a missing code.
      instance.setCode(jsonParser.getValueAsInt());
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(NetError object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int code is always written, so an unset code goes out as "code":0.
    jsonGenerator.writeNumberField("code", object.getCode());
    String value1 = object.getMessage();
    if (value1 != null) {
      jsonGenerator.writeStringField("message", value1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
