/*
 * Converts a RequestDevLoginUsingThirdParty to and from JSON: accessTokenSecret, jmVersion and
 * userName as strings, loginType as a number, and kr0 as a nested object handed to the KR0 mapper,
 * which in turn hands its k0 key to the K0 mapper. parse dispatches each key through parseField,
 * and serialize writes the keys in alphabetical order.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestDevLoginUsingThirdParty}. **/
public final class RequestDevLoginUsingThirdParty$$JsonObjectMapper extends JsonMapper<RequestDevLoginUsingThirdParty> {
  /**
   * Resolved once at class load; parsing and writing kr0 both go through this shared instance.
   */
  private static final JsonMapper<RequestDevLoginUsingThirdParty.KR0> REQUEST_DEV_LOGIN_USING_THIRD_PARTY_K_R0_MAPPER = LoganSquare.mapperFor(RequestDevLoginUsingThirdParty.KR0.class);

  @Override
  public RequestDevLoginUsingThirdParty parse(JsonParser jsonParser) throws IOException {
    RequestDevLoginUsingThirdParty instance = new RequestDevLoginUsingThirdParty();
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
  public void parseField(RequestDevLoginUsingThirdParty instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accessTokenSecret".equals(fieldName)) {
      instance.setAccessTokenSecret(jsonParser.getValueAsString(null));
    } else if ("jmVersion".equals(fieldName)) {
      instance.setJmVersion(jsonParser.getValueAsString(null));
    } else if ("kr0".equals(fieldName)) {
      // A kr0 value that is JSON null or not an object is stored as null.
      instance.setKr0(REQUEST_DEV_LOGIN_USING_THIRD_PARTY_K_R0_MAPPER.parse(jsonParser));
    } else if ("loginType".equals(fieldName)) {
      // getValueAsInt returns 0 when the value is JSON null or a string that is not a number, and
      // it truncates a fraction, so 2.9 becomes 2.
      instance.setLoginType(jsonParser.getValueAsInt());
    } else if ("userName".equals(fieldName)) {
      instance.setUserName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestDevLoginUsingThirdParty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAccessTokenSecret();
    if (value1 != null) {
      jsonGenerator.writeStringField("accessTokenSecret", value1);
    }
    String value2 = object.getJmVersion();
    if (value2 != null) {
      jsonGenerator.writeStringField("jmVersion", value2);
    }
    RequestDevLoginUsingThirdParty.KR0 value3 = object.getKr0();
    // The nested object is written only when present, and the delegate opens and closes its own
    // braces.
    if (value3 != null) {
      jsonGenerator.writeFieldName("kr0");
      REQUEST_DEV_LOGIN_USING_THIRD_PARTY_K_R0_MAPPER.serialize(value3, jsonGenerator, true);
    }
    // Unlike the other properties, loginType is a primitive int with no null state, so it is
    // always written, as 0 if never set.
    jsonGenerator.writeNumberField("loginType", object.getLoginType());
    String value4 = object.getUserName();
    if (value4 != null) {
      jsonGenerator.writeStringField("userName", value4);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
