/*
 * Reads and writes NameValuePair as a JSON object with the string fields "name" and "value". parse
 * hands each field's value to parseField, which ignores every other key. serialize writes the two
 * strings and skips any that is null.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link WishListItemRequestData.NameValuePair}. **/
public final class WishListItemRequestData$NameValuePair$$JsonObjectMapper extends JsonMapper<WishListItemRequestData.NameValuePair> {
  @Override
  public WishListItemRequestData.NameValuePair parse(JsonParser jsonParser) throws IOException {
    WishListItemRequestData.NameValuePair instance = new WishListItemRequestData.NameValuePair();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, gives null once skipChildren has passed
    // over it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, which parseField expects to be the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListItemRequestData.NameValuePair instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      // getValueAsString turns other scalars into text, so true becomes "true", while JSON null
      // gives null.
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, for a caller that has already opened
   * the object.
   */
  @Override
  public void serialize(WishListItemRequestData.NameValuePair object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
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
