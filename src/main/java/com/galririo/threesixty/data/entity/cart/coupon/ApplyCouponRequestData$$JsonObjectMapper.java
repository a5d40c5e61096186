/*
 * Converts an ApplyCouponRequestData to and from a JSON object with the string keys appKey,
 * cartId, couponCode and deviceKey. parse moves onto the opening brace, then loops over the keys,
 * passing each value to parseField and skipping any nested structure left behind. serialize emits
 * a key only when its getter returns non-null, so unset fields are left out rather than written as
 * null.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link ApplyCouponRequestData}. **/
public final class ApplyCouponRequestData$$JsonObjectMapper extends JsonMapper<ApplyCouponRequestData> {
  @Override
  public ApplyCouponRequestData parse(JsonParser jsonParser) throws IOException {
    ApplyCouponRequestData instance = new ApplyCouponRequestData();
    // A parser that has not been read yet has no current token, so it is advanced once before the
    // type check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, so callers must handle a null request as well as one with
    // null fields.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array value that parseField did not read, keeping the loop on key
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplyCouponRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively; any other key is ignored here and its value skipped by
    // parse.
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsString(null));
    } else if ("couponCode".equals(fieldName)) {
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ApplyCouponRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller owns the surrounding braces and these keys go into its already open
    // object.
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
    String value3 = object.getCouponCode();
    if (value3 != null) {
      jsonGenerator.writeStringField("couponCode", value3);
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
