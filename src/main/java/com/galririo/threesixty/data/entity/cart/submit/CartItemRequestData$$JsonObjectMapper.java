/*
 * Converts a CartItemRequestData to and from JSON, including five list fields whose elements are
 * handed to the mappers of their own types. parse loops over the object's keys and passes each
 * value to parseField. There, list keys are read element by element through the matching nested
 * mapper, and itemId and quantity are read as ints. serialize writes every non-null list as an
 * array, skipping null elements, and writes itemId and quantity every time because both are
 * primitives.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link CartItemRequestData}. **/
public final class CartItemRequestData$$JsonObjectMapper extends JsonMapper<CartItemRequestData> {
  /**
   * Looked up through LoganSquare once, when this class is initialized, and shared by every parse
   * and serialize call.
   */
  private static final JsonMapper<CartItemRequestData.NameValuePair> CART_ITEM_REQUEST_DATA_NAME_VALUE_PAIR_MAPPER = LoganSquare.mapperFor(CartItemRequestData.NameValuePair.class);
  private static final JsonMapper<CartItemRequestData.BundleOptionQty> CART_ITEM_REQUEST_DATA_BUNDLE_OPTION_QTY_MAPPER = LoganSquare.mapperFor(CartItemRequestData.BundleOptionQty.class);
  private static final JsonMapper<CartItemRequestData.BundleOption> CART_ITEM_REQUEST_DATA_BUNDLE_OPTION_MAPPER = LoganSquare.mapperFor(CartItemRequestData.BundleOption.class);
  private static final JsonMapper<CartItemRequestData.CartProductItem> CART_ITEM_REQUEST_DATA_CART_PRODUCT_ITEM_MAPPER = LoganSquare.mapperFor(CartItemRequestData.CartProductItem.class);
  private static final JsonMapper<CartItemRequestData.ProductOption> CART_ITEM_REQUEST_DATA_PRODUCT_OPTION_MAPPER = LoganSquare.mapperFor(CartItemRequestData.ProductOption.class);

  @Override
  public CartItemRequestData parse(JsonParser jsonParser) throws IOException {
    CartItemRequestData instance = new CartItemRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null rather than an empty CartItemRequestData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key, steps onto its value, lets parseField consume it, then skips any
    // object or array left unread, so an unknown key with a nested value is passed over whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A list field stays null when its value is not an array, for example null or a string. An
    // empty array gives an empty list, so null and [] stay distinct.
    if ("attributes".equals(fieldName)) {
      List<CartItemRequestData.NameValuePair> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<CartItemRequestData.NameValuePair>();
        // After nextToken the parser sits on the element's first token, so the nested parse sees a
        // current token and does not advance again. A null element makes it return null, which is
        // added to the list as is.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.NameValuePair value2 = CART_ITEM_REQUEST_DATA_NAME_VALUE_PAIR_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setAttributes(collection1);
    } else if ("bundleOptionQties".equals(fieldName)) {
      List<CartItemRequestData.BundleOptionQty> collection3 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection3 = new ArrayList<CartItemRequestData.BundleOptionQty>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.BundleOptionQty value4 = CART_ITEM_REQUEST_DATA_BUNDLE_OPTION_QTY_MAPPER.parse(jsonParser);
          collection3.add(value4);
        }
      }
      instance.setBundleOptionQties(collection3);
    } else if ("bundleOptions".equals(fieldName)) {
      List<CartItemRequestData.BundleOption> collection5 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection5 = new ArrayList<CartItemRequestData.BundleOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.BundleOption value6 = CART_ITEM_REQUEST_DATA_BUNDLE_OPTION_MAPPER.parse(jsonParser);
          collection5.add(value6);
        }
      }
      instance.setBundleOptions(collection5);
    } else if ("groupedItems".equals(fieldName)) {
      List<CartItemRequestData.CartProductItem> collection7 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection7 = new ArrayList<CartItemRequestData.CartProductItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Grouped items are read as itemId and quantity pairs by the CartProductItem mapper.
          CartItemRequestData.CartProductItem value8 = CART_ITEM_REQUEST_DATA_CART_PRODUCT_ITEM_MAPPER.parse(jsonParser);
          collection7.add(value8);
        }
      }
      instance.setGroupedItems(collection7);
    } else if ("itemId".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "7" into 7, and null or non-numeric text into
      // 0.
      instance.setItemId(jsonParser.getValueAsInt());
    } else if ("options".equals(fieldName)) {
      // Each options element goes through the ProductOption mapper, which also reads its nested
      // selection map and selections list.
      List<CartItemRequestData.ProductOption> collection9 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection9 = new ArrayList<CartItemRequestData.ProductOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.ProductOption value10 = CART_ITEM_REQUEST_DATA_PRODUCT_OPTION_MAPPER.parse(jsonParser);
          collection9.add(value10);
        }
      }
      instance.setOptions(collection9);
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened and
    // will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list is left out entirely, while an empty list is written as []. Null elements are
    // dropped, so a list [a, null] read from input is written back with one element.
    List<CartItemRequestData.NameValuePair> value11 = object.getAttributes();
    if (value11 != null) {
      jsonGenerator.writeFieldName("attributes");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.NameValuePair element12 : value11) {
        if (element12 != null) {
          CART_ITEM_REQUEST_DATA_NAME_VALUE_PAIR_MAPPER.serialize(element12, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CartItemRequestData.BundleOptionQty> value13 = object.getBundleOptionQties();
    if (value13 != null) {
      jsonGenerator.writeFieldName("bundleOptionQties");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.BundleOptionQty element14 : value13) {
        if (element14 != null) {
          CART_ITEM_REQUEST_DATA_BUNDLE_OPTION_QTY_MAPPER.serialize(element14, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CartItemRequestData.BundleOption> value15 = object.getBundleOptions();
    if (value15 != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.BundleOption element16 : value15) {
        if (element16 != null) {
          CART_ITEM_REQUEST_DATA_BUNDLE_OPTION_MAPPER.serialize(element16, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CartItemRequestData.CartProductItem> value17 = object.getGroupedItems();
    if (value17 != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.CartProductItem element18 : value17) {
        if (element18 != null) {
          CART_ITEM_REQUEST_DATA_CART_PRODUCT_ITEM_MAPPER.serialize(element18, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // itemId and quantity are primitives and are written on every call, as 0 when never set.
    jsonGenerator.writeNumberField("itemId", object.getItemId());
    List<CartItemRequestData.ProductOption> value19 = object.getOptions();
    if (value19 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.ProductOption element20 : value19) {
        if (element20 != null) {
          CART_ITEM_REQUEST_DATA_PRODUCT_OPTION_MAPPER.serialize(element20, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
