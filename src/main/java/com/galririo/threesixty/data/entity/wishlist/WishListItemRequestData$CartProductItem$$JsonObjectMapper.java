/*
 * Reads a JSON object into a CartProductItem and writes it back, with the integer fields "itemId"
 * and "quantity". parse loops over the fields and passes each value to parseField, which ignores
 * other keys. serialize writes both ints every time.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link WishListItemRequestData.CartProductItem}. **/
public final class WishListItemRequestData$CartProductItem$$JsonObjectMapper extends JsonMapper<WishListItemRequestData.CartProductItem> {
  @Override
  public WishListItemRequestData.CartProductItem parse(JsonParser jsonParser) throws IOException {
    WishListItemRequestData.CartProductItem instance = new WishListItemRequestData.CartProductItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // The instance made above is dropped, and the caller gets null for any value that is not an
      // object.
      return null;
    }
    // Each pass starts at a field name and the loop stops at the closing brace, so field order in
    // the input does not matter.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListItemRequestData.CartProductItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      // A JSON null, or text that does not read as a number, gives 0; "5" gives 5.
      instance.setItemId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(WishListItemRequestData.CartProductItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With writeStartAndEnd false, a caller that has already opened an object gets just these two
    // fields written inside it.
    jsonGenerator.writeNumberField("itemId", object.getItemId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
