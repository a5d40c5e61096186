/*
 * Converts WishListItemRequestData to and from JSON with Jackson streaming. parse checks for an
 * object, then loops over its fields and passes each one to parseField. parseField fills five
 * lists by running each array element through the mapper for that nested type, reads itemId and
 * quantity as ints, and reads wishItemId as a string. serialize writes the same keys in
 * alphabetical order, leaving out null lists and a null wishItemId and skipping null elements,
 * while both int fields are always written.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link WishListItemRequestData}. **/
public final class WishListItemRequestData$$JsonObjectMapper extends JsonMapper<WishListItemRequestData> {
  /**
   * There is one static mapper per nested type, looked up once from LoganSquare. Each one serves
   * exactly one list property, attributes, bundleOptionQties, bundleOptions, groupedItems or
   * options, in both parse and serialize.
   */
  private static final JsonMapper<WishListItemRequestData.NameValuePair> WISH_LIST_ITEM_REQUEST_DATA_NAME_VALUE_PAIR_MAPPER = LoganSquare.mapperFor(WishListItemRequestData.NameValuePair.class);
  private static final JsonMapper<WishListItemRequestData.BundleOptionQty> WISH_LIST_ITEM_REQUEST_DATA_BUNDLE_OPTION_QTY_MAPPER = LoganSquare.mapperFor(WishListItemRequestData.BundleOptionQty.class);
  private static final JsonMapper<WishListItemRequestData.BundleOption> WISH_LIST_ITEM_REQUEST_DATA_BUNDLE_OPTION_MAPPER = LoganSquare.mapperFor(WishListItemRequestData.BundleOption.class);
  private static final JsonMapper<WishListItemRequestData.CartProductItem> WISH_LIST_ITEM_REQUEST_DATA_CART_PRODUCT_ITEM_MAPPER = LoganSquare.mapperFor(WishListItemRequestData.CartProductItem.class);
  private static final JsonMapper<WishListItemRequestData.ProductOption> WISH_LIST_ITEM_REQUEST_DATA_PRODUCT_OPTION_MAPPER = LoganSquare.mapperFor(WishListItemRequestData.ProductOption.class);

  @Override
  public WishListItemRequestData parse(JsonParser jsonParser) throws IOException {
    WishListItemRequestData instance = new WishListItemRequestData();
    // A fresh parser is moved onto its first token; a nested call arrives already on the object's
    // start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped and gives null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each field, skipChildren steps over an unread object or array, such as the value of an
    // unknown key, so the next token is the next field name or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListItemRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each list property follows one pattern. A value that is not an array leaves the list null;
    // otherwise every element, with the parser on its first token, goes to the element mapper and
    // its result is appended. For example, "attributes":[{..},{..}] gives two entries,
    // "attributes":[] gives an empty list, and "attributes":null gives null.
    if ("attributes".equals(fieldName)) {
      List<WishListItemRequestData.NameValuePair> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<WishListItemRequestData.NameValuePair>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WishListItemRequestData.NameValuePair value2 = WISH_LIST_ITEM_REQUEST_DATA_NAME_VALUE_PAIR_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setAttributes(collection1);
    } else if ("bundleOptionQties".equals(fieldName)) {
      List<WishListItemRequestData.BundleOptionQty> collection3 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection3 = new ArrayList<WishListItemRequestData.BundleOptionQty>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WishListItemRequestData.BundleOptionQty value4 = WISH_LIST_ITEM_REQUEST_DATA_BUNDLE_OPTION_QTY_MAPPER.parse(jsonParser);
          collection3.add(value4);
        }
      }
      instance.setBundleOptionQties(collection3);
    } else if ("bundleOptions".equals(fieldName)) {
      List<WishListItemRequestData.BundleOption> collection5 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection5 = new ArrayList<WishListItemRequestData.BundleOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WishListItemRequestData.BundleOption value6 = WISH_LIST_ITEM_REQUEST_DATA_BUNDLE_OPTION_MAPPER.parse(jsonParser);
          collection5.add(value6);
        }
      }
      instance.setBundleOptions(collection5);
    } else if ("groupedItems".equals(fieldName)) {
      List<WishListItemRequestData.CartProductItem> collection7 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection7 = new ArrayList<WishListItemRequestData.CartProductItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WishListItemRequestData.CartProductItem value8 = WISH_LIST_ITEM_REQUEST_DATA_CART_PRODUCT_ITEM_MAPPER.parse(jsonParser);
          collection7.add(value8);
        }
      }
      instance.setGroupedItems(collection7);
    } else if ("itemId".equals(fieldName)) {
      // itemId is read as an int, so numeric text such as "42" becomes 42, while null or
      // non-numeric text gives 0.
      instance.setItemId(jsonParser.getValueAsInt());
    } else if ("options".equals(fieldName)) {
      List<WishListItemRequestData.ProductOption> collection9 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection9 = new ArrayList<WishListItemRequestData.ProductOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WishListItemRequestData.ProductOption value10 = WISH_LIST_ITEM_REQUEST_DATA_PRODUCT_OPTION_MAPPER.parse(jsonParser);
          collection9.add(value10);
        }
      }
      instance.setOptions(collection9);
    } else if ("quantity".equals(fieldName)) {
      // quantity uses the same int conversion as itemId: 0 for null or unconvertible values.
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("wishItemId".equals(fieldName)) {
      // Unlike itemId, wishItemId is kept as a string, and JSON null gives null.
      instance.setWishItemId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(WishListItemRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are written, and the caller supplies the enclosing braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list is left out instead of being written as JSON null. Inside a written list, null
    // elements are skipped and each remaining element is written as a complete object.
    List<WishListItemRequestData.NameValuePair> value11 = object.getAttributes();
    if (value11 != null) {
      jsonGenerator.writeFieldName("attributes");
      jsonGenerator.writeStartArray();
      for (WishListItemRequestData.NameValuePair element12 : value11) {
        if (element12 != null) {
          WISH_LIST_ITEM_REQUEST_DATA_NAME_VALUE_PAIR_MAPPER.serialize(element12, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Same output pattern as attributes: a null list is omitted and null elements are skipped.
    List<WishListItemRequestData.BundleOptionQty> value13 = object.getBundleOptionQties();
    if (value13 != null) {
      jsonGenerator.writeFieldName("bundleOptionQties");
      jsonGenerator.writeStartArray();
      for (WishListItemRequestData.BundleOptionQty element14 : value13) {
        if (element14 != null) {
          WISH_LIST_ITEM_REQUEST_DATA_BUNDLE_OPTION_QTY_MAPPER.serialize(element14, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<WishListItemRequestData.BundleOption> value15 = object.getBundleOptions();
    if (value15 != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (WishListItemRequestData.BundleOption element16 : value15) {
        if (element16 != null) {
          WISH_LIST_ITEM_REQUEST_DATA_BUNDLE_OPTION_MAPPER.serialize(element16, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // groupedItems is written with the CartProductItem mapper under the same null rules.
    List<WishListItemRequestData.CartProductItem> value17 = object.getGroupedItems();
    if (value17 != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (WishListItemRequestData.CartProductItem element18 : value17) {
        if (element18 != null) {
          WISH_LIST_ITEM_REQUEST_DATA_CART_PRODUCT_ITEM_MAPPER.serialize(element18, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // itemId is written with no null check, so the key always appears in the output.
    jsonGenerator.writeNumberField("itemId", object.getItemId());
    List<WishListItemRequestData.ProductOption> value19 = object.getOptions();
    if (value19 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (WishListItemRequestData.ProductOption element20 : value19) {
        if (element20 != null) {
          WISH_LIST_ITEM_REQUEST_DATA_PRODUCT_OPTION_MAPPER.serialize(element20, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // quantity always appears too, as 0 when it was never set.
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    // wishItemId is omitted when null rather than written as JSON null.
    String value21 = object.getWishItemId();
    if (value21 != null) {
      jsonGenerator.writeStringField("wishItemId", value21);
    }
    // The closing brace is written only when this call also wrote the opening one.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
