/*
 * Reads one cart item JSON object into a CartItemData and writes it back, using the same token
 * walk as the cart mapper. parseField sets the scalar fields directly. It hands the message list,
 * the selection object and the full product object to element mappers cached in static fields.
 * serialize omits null references but always writes hasError, id and quoteId.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link CartItemData}. **/
public final class CartItemData$$JsonObjectMapper extends JsonMapper<CartItemData> {
  private static final JsonMapper<SuccessEntity> SUCCESS_ENTITY_MAPPER = LoganSquare.mapperFor(SuccessEntity.class);
  private static final JsonMapper<CartItemSelectionData> CART_ITEM_SELECTION_DATA_MAPPER = LoganSquare.mapperFor(CartItemSelectionData.class);
  private static final JsonMapper<ProductFullData> PRODUCT_FULL_DATA_MAPPER = LoganSquare.mapperFor(ProductFullData.class);

  @Override
  public CartItemData parse(JsonParser jsonParser) throws IOException {
    CartItemData instance = new CartItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including a null entry inside a cart's items array, yields null here,
    // and the cart mapper adds that null to its list as is.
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
  public void parseField(CartItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hasError".equals(fieldName)) {
      instance.setHasError(jsonParser.getValueAsBoolean());
    } else if ("hasMessages".equals(fieldName)) {
      List<SuccessEntity> collection1 = null;
      // hasMessages stays null unless the value is an array; each element goes through the
      // SuccessEntity mapper, which may give null for non-object elements.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<SuccessEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SuccessEntity value2 = SUCCESS_ENTITY_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setHasMessages(collection1);
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("itemSelection".equals(fieldName)) {
      // The selection mapper returns null when the value is not an object, so "itemSelection":
      // null leaves the field null.
      instance.setItemSelection(CART_ITEM_SELECTION_DATA_MAPPER.parse(jsonParser));
    } else if ("product".equals(fieldName)) {
      instance.setProduct(PRODUCT_FULL_DATA_MAPPER.parse(jsonParser));
    } else if ("quoteId".equals(fieldName)) {
      // A missing or unconvertible quoteId leaves 0, because getValueAsInt returns 0 when it
      // cannot convert.
      instance.setQuoteId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("hasError", object.isHasError());
    List<SuccessEntity> value3 = object.getHasMessages();
    if (value3 != null) {
      jsonGenerator.writeFieldName("hasMessages");
      jsonGenerator.writeStartArray();
      for (SuccessEntity element4 : value3) {
        if (element4 != null) {
          SUCCESS_ENTITY_MAPPER.serialize(element4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    CartItemSelectionData value5 = object.getItemSelection();
    // The key is written only together with a value, so a null selection leaves no dangling field
    // name in the output.
    if (value5 != null) {
      jsonGenerator.writeFieldName("itemSelection");
      // Passing true lets the nested mapper open and close its own object right after the field
      // name.
      CART_ITEM_SELECTION_DATA_MAPPER.serialize(value5, jsonGenerator, true);
    }
    ProductFullData value6 = object.getProduct();
    if (value6 != null) {
      jsonGenerator.writeFieldName("product");
      PRODUCT_FULL_DATA_MAPPER.serialize(value6, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("quoteId", object.getQuoteId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
