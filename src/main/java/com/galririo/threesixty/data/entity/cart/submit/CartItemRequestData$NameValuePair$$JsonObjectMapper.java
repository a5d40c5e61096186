/*
 * Converts a CartItemRequestData.NameValuePair to and from a JSON object with the string keys name
 * and value. parse loops over the keys and passes each value to parseField. serialize writes each
 * key only when its value is non-null and writes the braces only when writeStartAndEnd is true.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link CartItemRequestData.NameValuePair}. **/
public final class CartItemRequestData$NameValuePair$$JsonObjectMapper extends JsonMapper<CartItemRequestData.NameValuePair> {
  @Override
  public CartItemRequestData.NameValuePair parse(JsonParser jsonParser) throws IOException {
    CartItemRequestData.NameValuePair instance = new CartItemRequestData.NameValuePair();
    // A parser that has not been read yet is advanced once. A caller already on the opening brace,
    // as the attributes list parser is, keeps its position.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object entry, such as null, gives null, which the attributes list keeps as a null
    // element.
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
  public void parseField(CartItemRequestData.NameValuePair instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON number or boolean is stored as its text, so "value": true becomes "true".
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartItemRequestData.NameValuePair object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null values are left out, so reading this output back gives null for them again.
    String value1 = object.getName();
    if (value1 != null) {
      jsonGenerator.writeStringField("name", value1);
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
