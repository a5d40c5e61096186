/*
 * Converts RequestDevLoginUsingThirdParty.K0 to and from a JSON object holding a single string
 * key, name. It sits at the deepest level of the login request and is reached through the KR0
 * mapper's k0 key.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestDevLoginUsingThirdParty.K0}. **/
public final class RequestDevLoginUsingThirdParty$K0$$JsonObjectMapper extends JsonMapper<RequestDevLoginUsingThirdParty.K0> {
  @Override
  public RequestDevLoginUsingThirdParty.K0 parse(JsonParser jsonParser) throws IOException {
    RequestDevLoginUsingThirdParty.K0 instance = new RequestDevLoginUsingThirdParty.K0();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here lets the KR0 mapper store a null k0 for "k0": null.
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
  public void parseField(RequestDevLoginUsingThirdParty.K0 instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key other than name is ignored; for the name key an object or array value gives null,
    // and the loop in parse then skips that value.
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestDevLoginUsingThirdParty.K0 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getName();
    // A K0 without a name serializes as {} when the braces are requested.
    if (value1 != null) {
      jsonGenerator.writeStringField("name", value1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
