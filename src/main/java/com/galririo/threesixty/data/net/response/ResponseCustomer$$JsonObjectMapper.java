/*
 * Converts a customer response between JSON and ResponseCustomer: identity and contact strings,
 * the password string, and an addressList whose elements the ResponseAddress mapper parses and
 * writes. Keys not matched here go to the BaseResponse mapper, which also writes the inherited
 * fields after this class's own. ResponseAddress has its own BaseResponse parent mapper, so each
 * list element can carry those base fields too.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link ResponseCustomer}. **/
public final class ResponseCustomer$$JsonObjectMapper extends JsonMapper<ResponseCustomer> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Element mapper for addressList; ResponseAddress parsing returns null for non-object input, so
   * a null element parses to a null entry.
   */
  private static final JsonMapper<ResponseAddress> RESPONSE_ADDRESS_MAPPER = LoganSquare.mapperFor(ResponseAddress.class);

  @Override
  public ResponseCustomer parse(JsonParser jsonParser) throws IOException {
    ResponseCustomer instance = new ResponseCustomer();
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
      // After addressList the parser already sits on the array's closing bracket, so this only
      // steps over the values of keys that no branch handled.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseCustomer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addressList".equals(fieldName)) {
      List<ResponseAddress> collection1 = null;
      // Anything but an array leaves the list null; an empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<ResponseAddress>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Example: [{"city":"A"}, null] gives two entries, a ResponseAddress with city A and a
          // null.
          ResponseAddress value2 = RESPONSE_ADDRESS_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setAddressList(collection1);
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("mobile".equals(fieldName)) {
      instance.setMobile(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      // The password is read like any other string, and serialize writes it back whenever it is
      // non-null.
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("userName".equals(fieldName)) {
      instance.setUserName(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseCustomer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ResponseAddress> value3 = object.getAddressList();
    if (value3 != null) {
      jsonGenerator.writeFieldName("addressList");
      jsonGenerator.writeStartArray();
      for (ResponseAddress element4 : value3) {
        // Null elements are dropped on output, so the written array can be shorter than the list.
        if (element4 != null) {
          RESPONSE_ADDRESS_MAPPER.serialize(element4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String value5 = object.getEmail();
    if (value5 != null) {
      jsonGenerator.writeStringField("email", value5);
    }
    String value6 = object.getFirstName();
    if (value6 != null) {
      jsonGenerator.writeStringField("firstName", value6);
    }
    String value7 = object.getId();
    if (value7 != null) {
      jsonGenerator.writeStringField("id", value7);
    }
    String value8 = object.getLastName();
    if (value8 != null) {
      jsonGenerator.writeStringField("lastName", value8);
    }
    String value9 = object.getMobile();
    if (value9 != null) {
      jsonGenerator.writeStringField("mobile", value9);
    }
    String value10 = object.getPassword();
    if (value10 != null) {
      jsonGenerator.writeStringField("password", value10);
    }
    String value11 = object.getUserName();
    if (value11 != null) {
      jsonGenerator.writeStringField("userName", value11);
    }
    // Base fields are appended last, inside the object this mapper opened.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
