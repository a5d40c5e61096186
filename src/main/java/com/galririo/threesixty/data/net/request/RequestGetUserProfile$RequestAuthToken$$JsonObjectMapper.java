/*
 * Reads and writes RequestGetUserProfile.RequestAuthToken as a JSON object with authToken and
 * username keys. parse moves the parser onto the object's opening brace. It then reads each
 * name/value pair and hands the value to parseField, which sets the property whose key matches and
 * ignores any other key. serialize writes the two properties back, leaving out nulls, and wraps
 * them in braces only when asked to.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestGetUserProfile.RequestAuthToken}. **/
public final class RequestGetUserProfile$RequestAuthToken$$JsonObjectMapper extends JsonMapper<RequestGetUserProfile.RequestAuthToken> {
  @Override
  public RequestGetUserProfile.RequestAuthToken parse(JsonParser jsonParser) throws IOException {
    RequestGetUserProfile.RequestAuthToken instance = new RequestGetUserProfile.RequestAuthToken();
    // A null current token means the parser has not been advanced yet, as at the start of a
    // stream. A caller that already sits on the value's token skips this step.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a string or JSON null, yields null. For an array,
    // skipChildren consumes its contents so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this consumes the nested contents so
      // the next nextToken lands on the following field name. After a scalar value it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetUserProfile.RequestAuthToken instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("authToken".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array value, and gives
      // the text of a number or boolean. A repeated key overwrites the earlier value.
      instance.setAuthToken(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestGetUserProfile.RequestAuthToken object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out rather than written as JSON null, so parsing the output gives
    // the same nulls back.
    String value1 = object.getAuthToken();
    if (value1 != null) {
      jsonGenerator.writeStringField("authToken", value1);
    }
    String value2 = object.getUsername();
    if (value2 != null) {
      jsonGenerator.writeStringField("username", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
