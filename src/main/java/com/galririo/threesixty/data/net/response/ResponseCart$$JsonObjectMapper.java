/*
 * Converts ResponseCart to and from JSON. The "cart" key goes to the CartData mapper, and every
 * other key goes to the BaseResponse mapper's parseField, which keeps error and success and
 * ignores the rest. serialize opens the object when asked and writes "cart" if it is set. It then
 * lets the parent add its keys without opening or closing anything, and closes the object itself.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.CartData;

import java.io.IOException;

/** Converts between JSON and {@link ResponseCart}. **/
public final class ResponseCart$$JsonObjectMapper extends JsonMapper<ResponseCart> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<CartData> CART_DATA_MAPPER = LoganSquare.mapperFor(CartData.class);

  @Override
  public ResponseCart parse(JsonParser jsonParser) throws IOException {
    ResponseCart instance = new ResponseCart();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null; an empty object {} returns a ResponseCart with every field
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past the value of an unrecognised key when it is an object or array, so the loop
      // resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cart".equals(fieldName)) {
      instance.setCart(CART_DATA_MAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCart() != null) {
      jsonGenerator.writeFieldName("cart");
      CART_DATA_MAPPER.serialize(object.getCart(), jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
