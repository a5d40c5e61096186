/*
 * Converts a CartItemRequestData.CartProductItem to and from a JSON object holding two ints,
 * itemId and quantity. parse loops over the object's keys and hands each value to parseField.
 * serialize writes both numbers on every call.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link CartItemRequestData.CartProductItem}. **/
public final class CartItemRequestData$CartProductItem$$JsonObjectMapper extends JsonMapper<CartItemRequestData.CartProductItem> {
  @Override
  public CartItemRequestData.CartProductItem parse(JsonParser jsonParser) throws IOException {
    CartItemRequestData.CartProductItem instance = new CartItemRequestData.CartProductItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as a null array element, gives null rather than an item with zero
    // values.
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
  public void parseField(CartItemRequestData.CartProductItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      // getValueAsInt reads a numeric string such as "5" as 5, and null or non-numeric text as 0.
      instance.setItemId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemRequestData.CartProductItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both fields are primitives and are always written, so an input of {} comes back out as
    // {"itemId":0,"quantity":0}.
    jsonGenerator.writeNumberField("itemId", object.getItemId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
