/*
 * Maps an add-to-cart request between JSON and RequestAddProductToCart, whose own keys are the
 * nested "customer" and "product" objects. Each has its own mapper; every other key goes to the
 * RequestBase2 mapper, so inherited fields are read and written by that mapper rather than here.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestAddProductToCart}. **/
public final class RequestAddProductToCart$$JsonObjectMapper extends JsonMapper<RequestAddProductToCart> {
  /**
   * Mapper of the superclass; parseField and serialize delegate inherited keys to it.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  private static final JsonMapper<RequestCustomerCart> REQUEST_CUSTOMER_CART_MAPPER = LoganSquare.mapperFor(RequestCustomerCart.class);
  private static final JsonMapper<RequestProduct> REQUEST_PRODUCT_MAPPER = LoganSquare.mapperFor(RequestProduct.class);

  @Override
  public RequestAddProductToCart parse(JsonParser jsonParser) throws IOException {
    RequestAddProductToCart instance = new RequestAddProductToCart();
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
      // Skips an unread nested value so the loop stays on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestAddProductToCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      instance.setCustomer(REQUEST_CUSTOMER_CART_MAPPER.parse(jsonParser));
    } else if ("product".equals(fieldName)) {
      instance.setProduct(REQUEST_PRODUCT_MAPPER.parse(jsonParser));
    } else {
      // Unknown keys also land here, so whether they are kept or ignored depends on the
      // RequestBase2 mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestAddProductToCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    RequestCustomerCart value1 = object.getCustomer();
    if (value1 != null) {
      jsonGenerator.writeFieldName("customer");
      // true lets the nested mapper write the braces of the customer object.
      REQUEST_CUSTOMER_CART_MAPPER.serialize(value1, jsonGenerator, true);
    }
    RequestProduct value2 = object.getProduct();
    if (value2 != null) {
      jsonGenerator.writeFieldName("product");
      REQUEST_PRODUCT_MAPPER.serialize(value2, jsonGenerator, true);
    }
    // false keeps the superclass mapper from opening a second object, so its keys are written
    // inside this one after "customer" and "product".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
