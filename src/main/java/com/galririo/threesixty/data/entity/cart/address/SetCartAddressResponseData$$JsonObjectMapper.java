/*
 * Converts a SetCartAddressResponseData to and from JSON, reading with a Jackson streaming parser
 * and writing with a Jackson generator. parse walks one object and hands each key to parseField.
 * It then skips whatever value parseField left unread, so keys it does not know are ignored. The
 * nested addresses, amounts, payment methods, shipping methods and error go to per-type mappers
 * held in static fields, while the shipping method code is read inline. serialize writes only the
 * members that are not null, in a fixed key order.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.PaymentMethodData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.entity.NetError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetCartAddressResponseData$$JsonObjectMapper extends JsonMapper<SetCartAddressResponseData> {
  /**
   * Element and nested-object mappers are looked up from LoganSquare once, when the class is
   * initialised, and every parse and serialize call shares them.
   */
  private static final JsonMapper<Address2Data> ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);
  private static final JsonMapper<NetError> NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);
  private static final JsonMapper<ShippingMethodData> SHIPPINGMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingMethodData.class);
  private static final JsonMapper<AmountData> AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);
  private static final JsonMapper<PaymentMethodData> PAYMENTMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaymentMethodData.class);

  @Override
  public SetCartAddressResponseData parse(JsonParser jsonParser) throws IOException {
    SetCartAddressResponseData instance = new SetCartAddressResponseData();
    // A fresh parser has no current token yet, so it is advanced once; a parser that an enclosing
    // mapper has already placed on the object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is where parseField expects the parser to sit.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key holding an object or array, this skips the whole value. After a handled
      // array the parser already sits on END_ARRAY, and skipChildren leaves it there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetCartAddressResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively; a key that matches none of the branches does
    // nothing here and is skipped by parse.
    if ("addresses".equals(fieldName)) {
      // Only a real array is read. A JSON null or any scalar sets the list to null, so a missing
      // key and an explicit null both end as null, while [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Address2Data> collection1 = new ArrayList<Address2Data>();
        Address2Data instance1 = null;
        // Each nextToken puts the parser on the start of the next element. Whatever the element
        // mapper returns is appended, so the list keeps the array's order and length.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          instance1 = ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(instance1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else if ("amounts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection2 = new ArrayList<AmountData>();
        AmountData instance2 = null;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          instance2 = AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(instance2);
        }
        instance.setAmounts(collection2);
      } else {
        instance.setAmounts(null);
      }
    } else if ("error".equals(fieldName)) {
      // The value is passed straight to the error mapper, with no check of its token type here.
      instance.setError(NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("paymentMethods".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PaymentMethodData> collection3 = new ArrayList<PaymentMethodData>();
        PaymentMethodData instance3 = null;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          instance3 = PAYMENTMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(instance3);
        }
        instance.setPaymentMethods(collection3);
      } else {
        instance.setPaymentMethods(null);
      }
    } else if ("shippingMethodCode".equals(fieldName)) {
      // A string is taken as it is and other scalars such as numbers as their text, while a JSON
      // null or a structured value gives null.
      instance.setShippingMethodCode(jsonParser.getValueAsString(null));
    } else if ("shippingMethods".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShippingMethodData> collection4 = new ArrayList<ShippingMethodData>();
        ShippingMethodData instance4 = null;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          instance4 = SHIPPINGMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(instance4);
        }
        instance.setShippingMethods(collection4);
      } else {
        instance.setShippingMethods(null);
      }
    }
  }

  @Override
  public void serialize(SetCartAddressResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller emit these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Address2Data> lclist = object.getAddresses();
    // A null list leaves the key out entirely; an empty list is still written as [].
    if (lclist != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (Address2Data lcitem : lclist) {
        // Null elements are dropped, so a list [a, null, b] is written as an array of two objects.
        if (lcitem != null) {
          ADDRESS2DATA__JSONOBJECTMAPPER.serialize(lcitem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<AmountData> lclist1 = object.getAmounts();
    if (lclist1 != null) {
      jsonGenerator.writeFieldName("amounts");
      jsonGenerator.writeStartArray();
      for (AmountData lcitem1 : lclist1) {
        if (lcitem1 != null) {
          AMOUNTDATA__JSONOBJECTMAPPER.serialize(lcitem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Same rule as the lists: a null error writes no key at all.
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      NETERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }

    List<PaymentMethodData> lclist2 = object.getPaymentMethods();
    if (lclist2 != null) {
      jsonGenerator.writeFieldName("paymentMethods");
      jsonGenerator.writeStartArray();
      for (PaymentMethodData lcitem2 : lclist2) {
        if (lcitem2 != null) {
          PAYMENTMETHODDATA__JSONOBJECTMAPPER.serialize(lcitem2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // A null code writes no key, so parsing the output back gives null again.
    if (object.getShippingMethodCode() != null) {
      jsonGenerator.writeStringField("shippingMethodCode", object.getShippingMethodCode());
    }

    List<ShippingMethodData> lclist3 = object.getShippingMethods();
    if (lclist3 != null) {
      jsonGenerator.writeFieldName("shippingMethods");
      jsonGenerator.writeStartArray();
      for (ShippingMethodData lcitem3 : lclist3) {
        if (lcitem3 != null) {
          SHIPPINGMETHODDATA__JSONOBJECTMAPPER.serialize(lcitem3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Closes only the object that this call opened at the start.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
