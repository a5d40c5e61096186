/*
 * Converts a CartItemRequestData.BundleOptionQty to and from a JSON object with the keys optionId
 * and quantity, both held as strings. parse loops over the keys and hands each value to
 * parseField. serialize writes each key only when its value is non-null and adds braces only if
 * asked.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link CartItemRequestData.BundleOptionQty}. **/
public final class CartItemRequestData$BundleOptionQty$$JsonObjectMapper extends JsonMapper<CartItemRequestData.BundleOptionQty> {
  @Override
  public CartItemRequestData.BundleOptionQty parse(JsonParser jsonParser) throws IOException {
    CartItemRequestData.BundleOptionQty instance = new CartItemRequestData.BundleOptionQty();
    // A parser with no current token is advanced once; a caller standing on the opening brace is
    // left as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null rather than an empty instance.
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
  public void parseField(CartItemRequestData.BundleOptionQty instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      // quantity is kept as text: a JSON number 2 is stored as "2" and written back as the string
      // "2", not as a number.
      instance.setQuantity(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartItemRequestData.BundleOptionQty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getOptionId();
    if (value1 != null) {
      jsonGenerator.writeStringField("optionId", value1);
    }
    // A null quantity is omitted rather than written as 0 or null.
    String value2 = object.getQuantity();
    if (value2 != null) {
      jsonGenerator.writeStringField("quantity", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
