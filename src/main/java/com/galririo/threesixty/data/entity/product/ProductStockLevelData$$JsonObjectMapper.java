/*
 * Maps ProductStockLevelData to and from a JSON object with a boolean "instock" and an integer
 * "quantity". parse checks for an opening brace, then feeds each field through parseField,
 * skipping nested values it does not read; serialize always emits both fields because primitives
 * have no null.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link ProductStockLevelData}. **/
public final class ProductStockLevelData$$JsonObjectMapper extends JsonMapper<ProductStockLevelData> {
  @Override
  public ProductStockLevelData parse(JsonParser jsonParser) throws IOException {
    ProductStockLevelData instance = new ProductStockLevelData();
    // Advance onto the first token when the parser has not started yet.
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
  public void parseField(ProductStockLevelData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("instock".equals(fieldName)) {
      // getValueAsBoolean converts loosely: true, a non-zero integer or the text "true" give true;
      // anything else, including null, gives false.
      instance.setInstock(jsonParser.getValueAsBoolean());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ProductStockLevelData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When "instock" was absent on input this writes false, and an absent "quantity" is written as
    // 0.
    jsonGenerator.writeBooleanField("instock", object.isInstock());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
