/*
 * Converts WishListItemDataV2 to and from JSON. parse runs the usual field loop and passes each
 * field to parseField. parseField reads strings directly, numbers through Jackson's converting
 * getters, the product through the ProductItemData mapper, and the options array one element at a
 * time through the WishListOptionsData mapper. serialize writes the keys in alphabetical order and
 * leaves out null strings, a null list and a null product, but always writes price and qty.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link WishListItemDataV2}. **/
public final class WishListItemDataV2$$JsonObjectMapper extends JsonMapper<WishListItemDataV2> {
  /**
   * Both nested mappers are fetched once, when the class loads, and are shared by parseField and
   * serialize.
   */
  private static final JsonMapper<WishListOptionsData> WISH_LIST_OPTIONS_DATA_MAPPER = LoganSquare.mapperFor(WishListOptionsData.class);
  private static final JsonMapper<ProductItemData> PRODUCT_ITEM_DATA_MAPPER = LoganSquare.mapperFor(ProductItemData.class);

  @Override
  public WishListItemDataV2 parse(JsonParser jsonParser) throws IOException {
    WishListItemDataV2 instance = new WishListItemDataV2();
    // Advances a fresh parser onto its first token; a parser that is already on the object's
    // start, when called from an enclosing mapper, is left as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each field, skipChildren steps over any unread object or array so that the loop stays
    // on field names.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListItemDataV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addedAt".equals(fieldName)) {
      instance.setAddedAt(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("itemId".equals(fieldName)) {
      instance.setItemId(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      List<WishListOptionsData> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<WishListOptionsData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WishListOptionsData value2 = WISH_LIST_OPTIONS_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setOptions(collection1);
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for null or unconvertible values; numeric text such as "9.5"
      // becomes 9.5.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("product".equals(fieldName)) {
      // The ProductItemData mapper parses the nested value from its current token, and its result,
      // possibly null, is stored as is.
      instance.setProduct(PRODUCT_ITEM_DATA_MAPPER.parse(jsonParser));
    } else if ("qty".equals(fieldName)) {
      // Same int conversion as price: unconvertible or null values give 0.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("wishlistId".equals(fieldName)) {
      instance.setWishlistId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(WishListItemDataV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are omitted rather than written as JSON null.
    String value3 = object.getAddedAt();
    if (value3 != null) {
      jsonGenerator.writeStringField("addedAt", value3);
    }
    String value4 = object.getDescription();
    if (value4 != null) {
      jsonGenerator.writeStringField("description", value4);
    }
    String value5 = object.getItemId();
    if (value5 != null) {
      jsonGenerator.writeStringField("itemId", value5);
    }
    List<WishListOptionsData> value6 = object.getOptions();
    if (value6 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (WishListOptionsData element7 : value6) {
        // Null list entries are skipped, so the written array can be shorter than the list.
        if (element7 != null) {
          WISH_LIST_OPTIONS_DATA_MAPPER.serialize(element7, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // price and qty are primitives and are always written, as 0 when never set.
    jsonGenerator.writeNumberField("price", object.getPrice());
    ProductItemData value8 = object.getProduct();
    if (value8 != null) {
      jsonGenerator.writeFieldName("product");
      PRODUCT_ITEM_DATA_MAPPER.serialize(value8, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    String value9 = object.getWishlistId();
    if (value9 != null) {
      jsonGenerator.writeStringField("wishlistId", value9);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
