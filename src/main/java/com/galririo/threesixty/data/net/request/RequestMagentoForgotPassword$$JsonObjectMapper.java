/*
 * Converts RequestMagentoForgotPassword to and from a flat JSON object with three string keys:
 * appKey, customerId and deviceKey. parse positions the parser on the opening brace, reads each
 * name/value pair and lets parseField assign the known keys. serialize writes the non-null strings
 * in that alphabetical order.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestMagentoForgotPassword}. **/
public final class RequestMagentoForgotPassword$$JsonObjectMapper extends JsonMapper<RequestMagentoForgotPassword> {
  @Override
  public RequestMagentoForgotPassword parse(JsonParser jsonParser) throws IOException {
    RequestMagentoForgotPassword instance = new RequestMagentoForgotPassword();
    // Advances once when the parser is fresh, so parse works both on a new stream and on a value a
    // caller has already reached.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a bare string or JSON null, returns null instead of an
    // instance.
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
  public void parseField(RequestMagentoForgotPassword instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("customerId".equals(fieldName)) {
      // customerId is stored as a string. A numeric JSON value such as 42 becomes "42" and is
      // written back as a quoted string.
      instance.setCustomerId(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestMagentoForgotPassword object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, another mapper can emit these keys inside an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    String value2 = object.getCustomerId();
    if (value2 != null) {
      jsonGenerator.writeStringField("customerId", value2);
    }
    String value3 = object.getDeviceKey();
    if (value3 != null) {
      jsonGenerator.writeStringField("deviceKey", value3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
