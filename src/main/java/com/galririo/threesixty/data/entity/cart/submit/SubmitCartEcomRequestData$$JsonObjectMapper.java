/*
 * Converts a cart-submission request to and from a JSON object. The nested customer object and
 * each element of the items array go to mappers obtained from LoganSquare. parse walks the object
 * key by key and parseField calls the matching setter. serialize writes the same keys back,
 * omitting null strings, a null customer and a null items list, but always writing cartId.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link SubmitCartEcomRequestData}. **/
public final class SubmitCartEcomRequestData$$JsonObjectMapper extends JsonMapper<SubmitCartEcomRequestData> {
  /**
   * Both delegate mappers are looked up once when this class is initialised and are shared by
   * every call.
   */
  private static final JsonMapper<CustomerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerData.class);
  private static final JsonMapper<CartItemRequestData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemRequestData.class);

  @Override
  public SubmitCartEcomRequestData parse(JsonParser jsonParser) throws IOException {
    SubmitCartEcomRequestData instance = new SubmitCartEcomRequestData();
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
  public void parseField(SubmitCartEcomRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("cartId".equals(fieldName)) {
      // getValueAsInt() yields 0 when the value cannot be read as an int, so a non-numeric cartId
      // and a real 0 look the same. A numeric string such as "42" becomes 42.
      instance.setCartId(jsonParser.getValueAsInt());
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      // A value that is not an array, such as JSON null, leaves the list null. Each array element
      // goes to the item mapper, which returns null for a non-object element, and that null is
      // added to the list as is.
      List<CartItemRequestData> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<CartItemRequestData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setItems(collection1);
    }
  }

  @Override
  public void serialize(SubmitCartEcomRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value3 = object.getAppKey();
    if (value3 != null) {
      jsonGenerator.writeStringField("appKey", value3);
    }
    // cartId is a primitive, so it is written even when 0.
    jsonGenerator.writeNumberField("cartId", object.getCartId());
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    String value4 = object.getDeviceKey();
    if (value4 != null) {
      jsonGenerator.writeStringField("deviceKey", value4);
    }
    List<CartItemRequestData> value5 = object.getItems();
    if (value5 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData element6 : value5) {
        // Null elements are skipped, so parsing [null, {}] and writing it back yields an array
        // with one element.
        if (element6 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA__JSONOBJECTMAPPER.serialize(element6, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
