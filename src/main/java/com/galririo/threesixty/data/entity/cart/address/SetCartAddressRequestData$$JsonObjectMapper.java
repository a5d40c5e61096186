/*
 * Reads and writes SetCartAddressRequestData as JSON with a Jackson streaming parser and
 * generator. parse walks the object key by key and hands each key with its value to parseField,
 * which fills the known fields and passes any other key to the BaseRequest mapper. Nested
 * addresses and the customer go through their own mappers. serialize writes the known fields first
 * and then lets the parent mapper append the inherited fields into the same JSON object.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetCartAddressRequestData$$JsonObjectMapper extends JsonMapper<SetCartAddressRequestData> {
  /**
   * The three delegate mappers are looked up once, when the class loads, and shared by every call,
   * so parsing or writing never repeats the lookup.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<Address2Data> address2DataMapper = LoganSquare.mapperFor(Address2Data.class);
  private static final JsonMapper<CustomerData> customerDataMapper = LoganSquare.mapperFor(CustomerData.class);

  @Override
  public SetCartAddressRequestData parse(JsonParser jsonParser) throws IOException {
    SetCartAddressRequestData instance = new SetCartAddressRequestData();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // token before the type check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not a JSON object, such as null, an array or a number, is skipped as a
    // whole and yields null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn reads a key, moves onto its value and parses it; skipChildren then jumps past an
    // object or array value that parseField did not consume, so the next nextToken lands on a key
    // again.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetCartAddressRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addresses".equals(fieldName)) {
      // Each array element is parsed by the address mapper, so a JSON null element becomes a null
      // entry in the list; e.g. [{...}, null] gives a two-entry list whose second entry is null.
      // Any value other than an array, including null, clears the field.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<com.galririo.threesixty.data.entity.user.ecom.Address2Data> addressList = new ArrayList<com.galririo.threesixty.data.entity.user.ecom.Address2Data>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.galririo.threesixty.data.entity.user.ecom.Address2Data address = address2DataMapper.parse(jsonParser);
          addressList.add(address);
        }
        instance.setAddresses(addressList);
      } else {
        instance.setAddresses(null);
      }

    } else if ("cartId".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as a number, so a missing or
      // unreadable cartId and a real 0 look the same.
      instance.setCartId(jsonParser.getValueAsInt());
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(customerDataMapper.parse(jsonParser));
    } else if ("ticket".equals(fieldName)) {
      // A JSON null, an object or an array gives a null ticket here, not an exception.
      instance.setServiceTicket(jsonParser.getValueAsString(null));
    } else {
      // Keys not handled above go to the BaseRequest mapper, so inherited fields are filled in the
      // same pass.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SetCartAddressRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened the object add these fields to it, which
    // is how this mapper calls its parent at the end.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<com.galririo.threesixty.data.entity.user.ecom.Address2Data> localAddresses = object.getAddresses();
    // A null list writes no addresses key at all, while an empty list writes an empty array.
    if (localAddresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();

      for (com.galririo.threesixty.data.entity.user.ecom.Address2Data element : localAddresses) {
        // Null entries are dropped, so [a, null, b] is written as two objects, and a list parsed
        // with null entries does not come back the same size.
        if (element != null) {
          address2DataMapper.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // cartId is always written, even when it is 0, because a primitive cannot be absent; customer
    // and ticket, by contrast, are left out when null.
    jsonGenerator.writeNumberField("cartId", object.getCartId());
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      customerDataMapper.serialize(object.getCustomer(), jsonGenerator, true);
    }

    if (object.getServiceTicket() != null) {
      jsonGenerator.writeStringField("ticket", object.getServiceTicket());
    }

    // Inherited fields are written after this class's own fields, with false so the parent adds no
    // braces of its own and does not close the object early.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
