/*
 * Reads a JSON object into a BundleOptionQty and writes it back, with the integer fields
 * "optionId" and "quantity". parse loops over the fields and passes each value to parseField.
 * serialize writes both fields, and writeStartAndEnd decides whether it also adds the braces.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link WishListItemRequestData.BundleOptionQty}. **/
public final class WishListItemRequestData$BundleOptionQty$$JsonObjectMapper extends JsonMapper<WishListItemRequestData.BundleOptionQty> {
  @Override
  public WishListItemRequestData.BundleOptionQty parse(JsonParser jsonParser) throws IOException {
    WishListItemRequestData.BundleOptionQty instance = new WishListItemRequestData.BundleOptionQty();
    // At the start of a document no token has been read yet, so the parser is moved to the first
    // one.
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
  public void parseField(WishListItemRequestData.BundleOptionQty instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      // getValueAsInt also accepts numeric text, so "3" gives 3, while null or text that is not a
      // number gives 0.
      instance.setOptionId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(WishListItemRequestData.BundleOptionQty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Ints are always written, so a field that was never set goes out as 0 rather than being left
    // out.
    jsonGenerator.writeNumberField("optionId", object.getOptionId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
