/*
 * Reads a cart JSON object into a CartData and writes one back out through a Jackson streaming
 * parser and generator. parse walks the object's fields and hands each to parseField. parseField
 * matches the field name and fills the instance, passing nested addresses, prices, items, payment
 * methods and shipping groups to element mappers held in static fields. serialize writes the
 * fields back in alphabetical key order, omitting null strings and lists while always writing the
 * boolean and int fields.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPaymentData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingGroupData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link CartData}. **/
public final class CartData$$JsonObjectMapper extends JsonMapper<CartData> {
  /**
   * Element mappers are looked up once when the class loads and are then shared by every parse and
   * serialize call on this mapper.
   */
  private static final JsonMapper<CartAddressData> CART_ADDRESS_DATA_MAPPER = LoganSquare.mapperFor(CartAddressData.class);
  private static final JsonMapper<CartPriceData> CART_PRICE_DATA_MAPPER = LoganSquare.mapperFor(CartPriceData.class);
  private static final JsonMapper<CartItemData> CART_ITEM_DATA_MAPPER = LoganSquare.mapperFor(CartItemData.class);
  private static final JsonMapper<CartPaymentData> CART_PAYMENT_DATA_MAPPER = LoganSquare.mapperFor(CartPaymentData.class);
  private static final JsonMapper<CartShippingGroupData> CART_SHIPPING_GROUP_DATA_MAPPER = LoganSquare.mapperFor(CartShippingGroupData.class);

  /**
   * Returns null instead of an empty cart when the input is not an object, so callers and
   * enclosing list parsers must allow for null.
   */
  @Override
  public CartData parse(JsonParser jsonParser) throws IOException {
    CartData instance = new CartData();
    // A parser that has not been advanced yet has no current token, so one step is taken to reach
    // the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a number, is skipped so that the
    // parser lands after the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, moves to its value and lets parseField consume it, then
    // calls skipChildren. After a handled array the parser already sits on END_ARRAY, so nothing
    // more is skipped. An unknown field holding an object or array is jumped over whole, which
    // keeps the loop aligned on the next field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched exactly and case-sensitively; a field that no branch matches is ignored,
    // and its property keeps whatever value the instance already had.
    if ("active".equals(fieldName)) {
      instance.setActive(jsonParser.getValueAsBoolean());
    } else if ("addresses".equals(fieldName)) {
      // The list stays null unless the value is an array, so a JSON null or a scalar here gives
      // null rather than an empty list, while [] gives an empty list.
      List<CartAddressData> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<CartAddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for a non-object element, so an array like [{...},
          // null] yields a two-entry list whose second entry is null.
          CartAddressData value2 = CART_ADDRESS_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      // The setter runs even with a null list, so calling parseField on an existing instance with
      // a non-array value clears its earlier addresses.
      instance.setAddresses(collection1);
    } else if ("cartPrices".equals(fieldName)) {
      List<CartPriceData> collection3 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection3 = new ArrayList<CartPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartPriceData value4 = CART_PRICE_DATA_MAPPER.parse(jsonParser);
          collection3.add(value4);
        }
      }
      instance.setCartPrices(collection3);
    } else if ("checkoutUrl".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a non-scalar value and returns the
      // text of a number, so "checkoutUrl": 5 is stored as "5".
      instance.setCheckoutUrl(jsonParser.getValueAsString(null));
    } else if ("couponCode".equals(fieldName)) {
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("createdAt".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("guest".equals(fieldName)) {
      instance.setGuest(jsonParser.getValueAsBoolean());
    } else if ("id".equals(fieldName)) {
      // getValueAsInt returns 0 for a value it cannot convert, so an unreadable id looks the same
      // as a missing one.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("itemCount".equals(fieldName)) {
      instance.setItemCount(jsonParser.getValueAsInt());
    } else if ("items".equals(fieldName)) {
      List<CartItemData> collection5 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection5 = new ArrayList<CartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData value6 = CART_ITEM_DATA_MAPPER.parse(jsonParser);
          collection5.add(value6);
        }
      }
      instance.setItems(collection5);
    } else if ("paymentMethods".equals(fieldName)) {
      List<CartPaymentData> collection7 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection7 = new ArrayList<CartPaymentData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartPaymentData value8 = CART_PAYMENT_DATA_MAPPER.parse(jsonParser);
          collection7.add(value8);
        }
      }
      instance.setPaymentMethods(collection7);
    } else if ("shippingGroups".equals(fieldName)) {
      List<CartShippingGroupData> collection9 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection9 = new ArrayList<CartShippingGroupData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartShippingGroupData value10 = CART_SHIPPING_GROUP_DATA_MAPPER.parse(jsonParser);
          collection9.add(value10);
        }
      }
      instance.setShippingGroups(collection9);
    } else if ("updatedAt".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    }
  }

  /**
   * When writeStartAndEnd is false the caller owns the surrounding braces and this method writes
   * only the fields, so they can be placed inside an object the caller has already opened.
   */
  @Override
  public void serialize(CartData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields have no null state and are always written, so a cart never given an id goes
    // out as "id": 0.
    jsonGenerator.writeBooleanField("active", object.isActive());
    List<CartAddressData> value11 = object.getAddresses();
    // A null list omits the key entirely while an empty list writes [], so the two stay different
    // after a write and a re-read.
    if (value11 != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (CartAddressData element12 : value11) {
        // Null elements are dropped on output, so a list parsed from [a, null] is written back as
        // [a].
        if (element12 != null) {
          // Passing true makes the element mapper wrap its own fields in braces, since this method
          // opens only the array.
          CART_ADDRESS_DATA_MAPPER.serialize(element12, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CartPriceData> value13 = object.getCartPrices();
    if (value13 != null) {
      jsonGenerator.writeFieldName("cartPrices");
      jsonGenerator.writeStartArray();
      for (CartPriceData element14 : value13) {
        if (element14 != null) {
          CART_PRICE_DATA_MAPPER.serialize(element14, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String value15 = object.getCheckoutUrl();
    // A null string omits the key rather than writing a JSON null; re-reading then leaves the
    // field at its default.
    if (value15 != null) {
      jsonGenerator.writeStringField("checkoutUrl", value15);
    }
    String value16 = object.getCouponCode();
    if (value16 != null) {
      jsonGenerator.writeStringField("couponCode", value16);
    }
    String value17 = object.getCreatedAt();
    if (value17 != null) {
      jsonGenerator.writeStringField("createdAt", value17);
    }
    String value18 = object.getCurrencyCode();
    if (value18 != null) {
      jsonGenerator.writeStringField("currencyCode", value18);
    }
    jsonGenerator.writeBooleanField("guest", object.isGuest());
    // id and itemCount are written unconditionally, in the same alphabetical position as in
    // parseField's branches.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("itemCount", object.getItemCount());
    List<CartItemData> value19 = object.getItems();
    if (value19 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CartItemData element20 : value19) {
        if (element20 != null) {
          CART_ITEM_DATA_MAPPER.serialize(element20, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CartPaymentData> value21 = object.getPaymentMethods();
    if (value21 != null) {
      jsonGenerator.writeFieldName("paymentMethods");
      jsonGenerator.writeStartArray();
      for (CartPaymentData element22 : value21) {
        if (element22 != null) {
          CART_PAYMENT_DATA_MAPPER.serialize(element22, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CartShippingGroupData> value23 = object.getShippingGroups();
    if (value23 != null) {
      jsonGenerator.writeFieldName("shippingGroups");
      jsonGenerator.writeStartArray();
      for (CartShippingGroupData element24 : value23) {
        if (element24 != null) {
          CART_SHIPPING_GROUP_DATA_MAPPER.serialize(element24, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String value25 = object.getUpdatedAt();
    if (value25 != null) {
      jsonGenerator.writeStringField("updatedAt", value25);
    }
    // The closing brace is written only when this call opened one, which keeps the pair balanced
    // for callers that passed false.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
