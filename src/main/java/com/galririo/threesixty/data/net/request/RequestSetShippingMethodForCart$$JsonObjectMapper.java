/*
 * Converts RequestSetShippingMethodForCart to and from JSON by handling its own code key and
 * delegating every other key to the RequestBase2 mapper. parse reads the field pairs, and
 * parseField passes unmatched names to the parent's parseField on the same instance. serialize
 * writes code and then has the parent write its fields into the same open object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestSetShippingMethodForCart}. **/
public final class RequestSetShippingMethodForCart$$JsonObjectMapper extends JsonMapper<RequestSetShippingMethodForCart> {
  /**
   * Mapper for the superclass, shared across calls. Its parseField and serialize handle the
   * inherited fields.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestSetShippingMethodForCart parse(JsonParser jsonParser) throws IOException {
    RequestSetShippingMethodForCart instance = new RequestSetShippingMethodForCart();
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
  public void parseField(RequestSetShippingMethodForCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else {
      // This works on the same instance because a RequestSetShippingMethodForCart is a
      // RequestBase2.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestSetShippingMethodForCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getCode();
    if (value1 != null) {
      jsonGenerator.writeStringField("code", value1);
    }
    // Passing false stops the parent from opening a second object, so its keys land after "code"
    // inside this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
