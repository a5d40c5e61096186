/*
 * Converts CustomerData to and from JSON with Jackson's streaming parser and generator. It hands
 * each element of the addresses array to the shared Address2Data mapper. parse walks the object
 * one field at a time: it reads the name, steps onto the value, lets parseField store it, then
 * skips whatever parseField left unread. serialize writes the fields in a fixed order. It leaves
 * out null strings and a null address list, but always writes id.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link CustomerData}. **/
public final class CustomerData$$JsonObjectMapper extends JsonMapper<CustomerData> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every address
   * element.
   */
  private static final JsonMapper<Address2Data> ADDRESS2_DATA_MAPPER = LoganSquare.mapperFor(Address2Data.class);

  @Override
  public CustomerData parse(JsonParser jsonParser) throws IOException {
    CustomerData instance = new CustomerData();
    // On a fresh parser no token is current yet, so it advances once. When called for a nested
    // value, the parser already sits on that value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null, a string or an array, gives null instead
    // of an instance. skipChildren moves past the whole array or object in that case.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, so parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not consume, such as an unknown key
      // holding an object, so the next loop step lands on the next field name. After a consumed
      // array the parser rests on END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched by any branch are ignored and leave the instance unchanged.
    if ("addresses".equals(fieldName)) {
      // Stays null when the value is not an array, so JSON null clears the list. A non-object
      // element becomes a null entry, because the nested parse returns null.
      List<Address2Data> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<Address2Data>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Address2Data value2 = ADDRESS2_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setAddresses(collection1);
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as a number; numeric text such as "42"
      // gives 42.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("mobile".equals(fieldName)) {
      instance.setMobile(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      instance.setMode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Address2Data> value3 = object.getAddresses();
    // A null list omits the key completely. Null elements are skipped, so a list of [a, null, b]
    // writes two objects.
    if (value3 != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (Address2Data element4 : value3) {
        if (element4 != null) {
          ADDRESS2_DATA_MAPPER.serialize(element4, jsonGenerator, true);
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
    // Written even when unset, so an instance never given an id serializes "id": 0.
    jsonGenerator.writeNumberField("id", object.getId());
    String value7 = object.getLastName();
    if (value7 != null) {
      jsonGenerator.writeStringField("lastName", value7);
    }
    String value8 = object.getMobile();
    if (value8 != null) {
      jsonGenerator.writeStringField("mobile", value8);
    }
    String value9 = object.getMode();
    if (value9 != null) {
      jsonGenerator.writeStringField("mode", value9);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
