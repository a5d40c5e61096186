/*
 * Reads and writes the four string fields of a shipping-method request as a flat JSON object.
 * parse drives a key-by-key loop that hands each value to parseField, and serialize writes only
 * the non-null fields.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link SetShippingMethodRequestData}. **/
public final class SetShippingMethodRequestData$$JsonObjectMapper extends JsonMapper<SetShippingMethodRequestData> {
  /**
   * If the parser has not started, it advances to the first token, and anything other than an
   * object start is skipped whole and yields null. In the loop the parser moves from the key to
   * its value before parseField runs. skipChildren afterwards steps over any object or array that
   * parseField did not consume, so an unknown key with a nested value cannot derail the loop.
   */
  @Override
  public SetShippingMethodRequestData parse(JsonParser jsonParser) throws IOException {
    SetShippingMethodRequestData instance = new SetShippingMethodRequestData();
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
  public void parseField(SetShippingMethodRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored. getValueAsString(null) turns numbers and booleans into
    // text and yields null for a JSON null, an object or an array.
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SetShippingMethodRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false only the fields are written, so the caller must already have
    // opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    String value2 = object.getCartId();
    if (value2 != null) {
      jsonGenerator.writeStringField("cartId", value2);
    }
    String value3 = object.getCode();
    if (value3 != null) {
      jsonGenerator.writeStringField("code", value3);
    }
    String value4 = object.getDeviceKey();
    if (value4 != null) {
      jsonGenerator.writeStringField("deviceKey", value4);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
