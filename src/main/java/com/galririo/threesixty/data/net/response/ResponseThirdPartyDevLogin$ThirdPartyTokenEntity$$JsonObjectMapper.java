/*
 * Converts ThirdPartyTokenEntity, a plain pair of display and value strings, to and from a JSON
 * object. It has no parent mapper: parse walks the keys, parseField fills the two known strings,
 * and serialize writes whichever of them are non-null.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link ResponseThirdPartyDevLogin.ThirdPartyTokenEntity}. **/
public final class ResponseThirdPartyDevLogin$ThirdPartyTokenEntity$$JsonObjectMapper extends JsonMapper<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> {
  @Override
  public ResponseThirdPartyDevLogin.ThirdPartyTokenEntity parse(JsonParser jsonParser) throws IOException {
    ResponseThirdPartyDevLogin.ThirdPartyTokenEntity instance = new ResponseThirdPartyDevLogin.ThirdPartyTokenEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object element, such as a string inside the tokenEntities array, produces null here.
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
  public void parseField(ResponseThirdPartyDevLogin.ThirdPartyTokenEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through and are ignored; if their value is an object or array, the
    // skipChildren in parse steps over it.
    if ("display".equals(fieldName)) {
      instance.setDisplay(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseThirdPartyDevLogin.ThirdPartyTokenEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, so an entity with neither one set serializes as {}.
    String value1 = object.getDisplay();
    if (value1 != null) {
      jsonGenerator.writeStringField("display", value1);
    }
    String value2 = object.getValue();
    if (value2 != null) {
      jsonGenerator.writeStringField("value", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
