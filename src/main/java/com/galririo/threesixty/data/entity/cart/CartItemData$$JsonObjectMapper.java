/*
 * Converts CartItemData to and from a JSON object with hashCode, product and quantity keys. The
 * product value is a nested object that this mapper hands to the ProductItemData mapper for both
 * reading and writing, while the other two keys are handled here. parse stops at the closing brace
 * of the item, and serialize writes the nested product only when it is present.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import java.io.IOException;

/** Converts between JSON and {@link CartItemData}. **/
public final class CartItemData$$JsonObjectMapper extends JsonMapper<CartItemData> {
  /**
   * Looked up once through LoganSquare.mapperFor when the class loads and shared by all calls.
   */
  private static final JsonMapper<ProductItemData> PRODUCT_ITEM_DATA_MAPPER = LoganSquare.mapperFor(ProductItemData.class);

  @Override
  public CartItemData parse(JsonParser jsonParser) throws IOException {
    CartItemData instance = new CartItemData();
    if (jsonParser.getCurrentToken() == null) {
      // Advances a fresh parser to its first token.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Skips non-object input and returns null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested product parse the parser already sits on that product's end token, so this
      // step does nothing; it matters only for unknown keys holding objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hashCode".equals(fieldName)) {
      instance.setHashCode(jsonParser.getValueAsString(null));
    } else if ("product".equals(fieldName)) {
      // The nested mapper returns null when product is not an object, such as a JSON null, leaving
      // the item with no product.
      instance.setProduct(PRODUCT_ITEM_DATA_MAPPER.parse(jsonParser));
    } else if ("quantity".equals(fieldName)) {
      // Missing or non-numeric quantities give 0.
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getHashCode();
    if (value1 != null) {
      jsonGenerator.writeStringField("hashCode", value1);
    }
    ProductItemData value2 = object.getProduct();
    if (value2 != null) {
      // The field name must come before the nested value, and true makes the nested mapper open
      // and close the product's own braces.
      jsonGenerator.writeFieldName("product");
      PRODUCT_ITEM_DATA_MAPPER.serialize(value2, jsonGenerator, true);
    }
    // Written even when the quantity was never set, as 0.
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
