/*
 * Converts RequestDevLoginUsingThirdParty.KR0 to and from a JSON object with a string name and a
 * nested k0 object. parseField sends the k0 value to a shared K0 mapper and reads name directly.
 * serialize writes k0 first, then name, and skips either one when it is null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestDevLoginUsingThirdParty.KR0}. **/
public final class RequestDevLoginUsingThirdParty$KR0$$JsonObjectMapper extends JsonMapper<RequestDevLoginUsingThirdParty.KR0> {
  /**
   * Looked up once per class load and reused for every nested k0 value.
   */
  private static final JsonMapper<RequestDevLoginUsingThirdParty.K0> REQUEST_DEV_LOGIN_USING_THIRD_PARTY_K0_MAPPER = LoganSquare.mapperFor(RequestDevLoginUsingThirdParty.K0.class);

  @Override
  public RequestDevLoginUsingThirdParty.KR0 parse(JsonParser jsonParser) throws IOException {
    RequestDevLoginUsingThirdParty.KR0 instance = new RequestDevLoginUsingThirdParty.KR0();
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
      // When k0 held an object, the K0 mapper has already read up to its closing brace, so this
      // call skips nothing; it matters for unknown keys with object or array values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestDevLoginUsingThirdParty.KR0 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("k0".equals(fieldName)) {
      instance.setK0(REQUEST_DEV_LOGIN_USING_THIRD_PARTY_K0_MAPPER.parse(jsonParser));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestDevLoginUsingThirdParty.KR0 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    RequestDevLoginUsingThirdParty.K0 value1 = object.getK0();
    if (value1 != null) {
      // Writing the key before the delegate, and passing true, yields "k0":{"name":...} inside
      // this object.
      jsonGenerator.writeFieldName("k0");
      REQUEST_DEV_LOGIN_USING_THIRD_PARTY_K0_MAPPER.serialize(value1, jsonGenerator, true);
    }
    String value2 = object.getName();
    if (value2 != null) {
      jsonGenerator.writeStringField("name", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
