/*
 * Reads and writes the nested auth-token object that RequestBase2 carries under userAuth, with the
 * string keys authToken and username. parse and parseField walk the tokens the same way the outer
 * mapper does. serialize leaves out null strings.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestBase2$RequestAuthToken$$JsonObjectMapper extends JsonMapper<RequestBase2.RequestAuthToken> {
  @Override
  public RequestBase2.RequestAuthToken parse(JsonParser jsonParser) throws IOException {
    RequestBase2.RequestAuthToken instance = new RequestBase2.RequestAuthToken();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a non-object value; through the outer mapper that null becomes the userAuth
    // value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips over any object or array value under an unknown key, so the next pass starts at a
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestBase2.RequestAuthToken instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any other key is ignored; a JSON null or non-scalar value is stored as null.
    if ("authToken".equals(fieldName)) {
      instance.setAuthToken(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestBase2.RequestAuthToken object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The outer mapper passes true here, so this object gets its own braces inside the outer one.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAuthToken() != null) {
      jsonGenerator.writeStringField("authToken", object.getAuthToken());
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
