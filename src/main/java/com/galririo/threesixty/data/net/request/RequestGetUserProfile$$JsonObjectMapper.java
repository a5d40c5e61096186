/*
 * Converts RequestGetUserProfile to and from JSON. parse checks for an object and loops over its
 * keys. parseField fills appKey, deviceKey and the nested userAuth pair, and serialize writes the
 * same three keys, leaving out any that are null. The nested pair is handled by the mapper for
 * RequestGetUserProfile.RequestAuthToken.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestGetUserProfile}. **/
public final class RequestGetUserProfile$$JsonObjectMapper extends JsonMapper<RequestGetUserProfile> {
  /**
   * Resolved once when the class loads and shared by all calls.
   */
  private static final JsonMapper<RequestGetUserProfile.RequestAuthToken> REQUEST_GET_USER_PROFILE_REQUEST_AUTH_TOKEN_MAPPER = LoganSquare.mapperFor(RequestGetUserProfile.RequestAuthToken.class);

  @Override
  public RequestGetUserProfile parse(JsonParser jsonParser) throws IOException {
    RequestGetUserProfile instance = new RequestGetUserProfile();
    // A parser that has not started yet is advanced to its first token so the object check below
    // sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as null, yields null instead of an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any nested value left unread, so unknown keys holding objects or arrays are
      // skipped without error.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetUserProfile instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than these three are ignored.
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("userAuth".equals(fieldName)) {
      // Delegates to the nested mapper, which returns null when the value is not an object.
      instance.setUserAuth(REQUEST_GET_USER_PROFILE_REQUEST_AUTH_TOKEN_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestGetUserProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    String value2 = object.getDeviceKey();
    if (value2 != null) {
      jsonGenerator.writeStringField("deviceKey", value2);
    }
    RequestGetUserProfile.RequestAuthToken value3 = object.getUserAuth();
    if (value3 != null) {
      jsonGenerator.writeFieldName("userAuth");
      // Passing true makes the nested mapper write its own braces around the pair.
      REQUEST_GET_USER_PROFILE_REQUEST_AUTH_TOKEN_MAPPER.serialize(value3, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
