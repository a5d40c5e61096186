/*
 * Converts a RequestSetAddressForCart to and from JSON with Jackson streaming. parse steps through
 * one object, and parseField fills address and customer by handing their values to the
 * RequestAddress and RequestCustomerCart mappers; any other key goes to the RequestBase2 mapper.
 * serialize writes address, then customer, each as a nested object and only when non-null. It then
 * lets the RequestBase2 mapper write its fields into the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestSetAddressForCart$$JsonObjectMapper extends JsonMapper<RequestSetAddressForCart> {
  private static final JsonMapper<RequestCustomerCart> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestCustomerCart.class);
  private static final JsonMapper<RequestAddress> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestAddress.class);
  /**
   * Mapper of the superclass RequestBase2, used for inherited keys in both parse and serialize.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestSetAddressForCart parse(JsonParser jsonParser) throws IOException {
    RequestSetAddressForCart instance = new RequestSetAddressForCart();
    // Step onto the first token when the parser has not been advanced yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For input such as null or [1], this returns null rather than an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at the '}' that closes the '{' checked above, because nested values are
    // consumed or skipped whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any part of a nested value that parseField did not read, keeping the parser on field
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSetAddressForCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      // A JSON null value reaches the RequestAddress mapper as a non-object token, so that mapper
      // returns null and address is set to null.
      instance.setAddress(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTADDRESS__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestSetAddressForCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeFieldName("address");
      // true makes the nested mapper write the address's own braces.
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTADDRESS__JSONOBJECTMAPPER.serialize(object.getAddress(), jsonGenerator, true);
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    // false merges the RequestBase2 fields into the object opened above, after address and
    // customer.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
