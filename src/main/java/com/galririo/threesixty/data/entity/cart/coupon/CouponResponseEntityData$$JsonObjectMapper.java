/*
 * Converts a CouponResponseEntityData to and from JSON using Jackson's streaming parser and
 * generator. parse reads one object key by key through parseField and skips any value parseField
 * did not consume, so only amounts, error and shippingMethods are kept. The list elements and the
 * error object are handed to per-type mappers cached in static fields. serialize writes the same
 * three keys in that order and leaves out any that are null.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.net.entity.NetError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CouponResponseEntityData$$JsonObjectMapper extends JsonMapper<CouponResponseEntityData> {
  /**
   * Looked up once at class initialisation and reused for every element and for the error object.
   */
  private static final JsonMapper<NetError> NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);
  private static final JsonMapper<ShippingMethodData> SHIPPINGMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingMethodData.class);
  private static final JsonMapper<AmountData> AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);

  @Override
  public CouponResponseEntityData parse(JsonParser jsonParser) throws IOException {
    CouponResponseEntityData instance = new CouponResponseEntityData();
    // Advances only when the parser has not been started, so an enclosing mapper can pass in a
    // parser that already sits on this object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, including JSON null, is skipped and returns null instead of
    // an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of an unknown key if it is an object or array. After a list has been read
      // the parser sits on END_ARRAY, which this call does not move past.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CouponResponseEntityData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amounts".equals(fieldName)) {
      // Any value that is not an array sets the list to null, and an empty array gives an empty
      // list. For [x, y] the loop parses two elements and appends them in order.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection1 = new ArrayList<AmountData>();
        AmountData instance1 = null;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          instance1 = AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(instance1);
        }
        instance.setAmounts(collection1);
      } else {
        instance.setAmounts(null);
      }
    } else if ("error".equals(fieldName)) {
      // Passed directly to the error mapper without checking the token here.
      instance.setError(NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("shippingMethods".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShippingMethodData> collection2 = new ArrayList<ShippingMethodData>();
        ShippingMethodData instance2 = null;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          instance2 = SHIPPINGMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(instance2);
        }
        instance.setShippingMethods(collection2);
      } else {
        instance.setShippingMethods(null);
      }
    }
  }

  @Override
  public void serialize(CouponResponseEntityData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AmountData> lclist = object.getAmounts();
    // A null list leaves out the key, while an empty list writes "amounts":[].
    if (lclist != null) {
      jsonGenerator.writeFieldName("amounts");
      jsonGenerator.writeStartArray();
      for (AmountData lcitem : lclist) {
        // Null elements are skipped, so the written array can be shorter than the list.
        if (lcitem != null) {
          AMOUNTDATA__JSONOBJECTMAPPER.serialize(lcitem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      NETERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    List<ShippingMethodData> lclist1 = object.getShippingMethods();
    if (lclist1 != null) {
      jsonGenerator.writeFieldName("shippingMethods");
      jsonGenerator.writeStartArray();
      for (ShippingMethodData lcitem1 : lclist1) {
        if (lcitem1 != null) {
          SHIPPINGMETHODDATA__JSONOBJECTMAPPER.serialize(lcitem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Paired with the check at the top: the closing brace is written only if this call wrote the
    // opening one.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
