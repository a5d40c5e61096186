/*
 * Converts a RemoveCouponRequestData to and from a JSON object with the string keys appKey, cartId
 * and deviceKey. parse loops over the object's keys and lets parseField set the matching field.
 * serialize writes only the non-null fields, and writes braces only when asked to.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RemoveCouponRequestData}. **/
public final class RemoveCouponRequestData$$JsonObjectMapper extends JsonMapper<RemoveCouponRequestData> {
  @Override
  public RemoveCouponRequestData parse(JsonParser jsonParser) throws IOException {
    RemoveCouponRequestData instance = new RemoveCouponRequestData();
    // A parser that has not been read yet has no current token, so it is advanced once. A caller
    // already standing on the opening brace is left there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object gives null rather than an empty request.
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
  public void parseField(RemoveCouponRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through; a JSON number here is stored as its text, so "cartId": 42 becomes
    // "42".
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RemoveCouponRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is omitted instead of being written as a JSON null.
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    String value2 = object.getCartId();
    if (value2 != null) {
      jsonGenerator.writeStringField("cartId", value2);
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
