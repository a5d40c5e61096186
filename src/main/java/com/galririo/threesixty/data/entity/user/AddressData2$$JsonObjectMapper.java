/*
 * Maps an AddressData2 to and from a flat JSON object with thirteen string keys, using
 * LoganSquare's JsonMapper contract over Jackson's streaming parser and generator. parse walks the
 * object's key/value pairs and hands each value to parseField, which matches the key by exact,
 * case-sensitive name and calls the matching setter. serialize reads each getter and writes only
 * the non-null values, in alphabetical key order. Because both methods use the same thirteen
 * names, serializing a parsed address writes back the same keys, except those whose values were
 * null.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link AddressData2}. **/
public final class AddressData2$$JsonObjectMapper extends JsonMapper<AddressData2> {
  /**
   * Returns a new AddressData2 filled from the object at the parser's position, or null when that
   * position is not the start of an object. Keys absent from the JSON leave their properties null.
   */
  @Override
  public AddressData2 parse(JsonParser jsonParser) throws IOException {
    AddressData2 instance = new AddressData2();
    // A fresh parser has no current token yet, so it is advanced once. A parser that an enclosing
    // mapper has already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null or an array, is skipped as a whole so the caller's
    // parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name. The loop stops at the END_OBJECT that closes this object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, which is what parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an array or a nested object, this skips to its end so the next nextToken
      // lands on the following field name. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unknown keys fall through every branch and are ignored. getValueAsString(null) gives the text
   * of a number or boolean, so "postCode": 3000 stores "3000". It gives null for JSON null, an
   * object or an array.
   */
  @Override
  public void parseField(AddressData2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("postCode".equals(fieldName)) {
      instance.setPostCode(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("streetAddress".equals(fieldName)) {
      instance.setStreetAddress(jsonParser.getValueAsString(null));
    } else if ("suburb".equals(fieldName)) {
      instance.setSuburb(jsonParser.getValueAsString(null));
    }
  }

  /**
   * When writeStartAndEnd is false, the caller must already have opened an object and must close
   * it afterwards. This lets these fields be written into an enclosing object.
   */
  @Override
  public void serialize(AddressData2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null property is left out rather than written as JSON null, so parsing the output leaves
    // that property null again.
    String value1 = object.getCompany();
    if (value1 != null) {
      jsonGenerator.writeStringField("company", value1);
    }
    String value2 = object.getContactNumber();
    if (value2 != null) {
      jsonGenerator.writeStringField("contactNumber", value2);
    }
    String value3 = object.getCountry();
    if (value3 != null) {
      jsonGenerator.writeStringField("country", value3);
    }
    String value4 = object.getCountryId();
    if (value4 != null) {
      jsonGenerator.writeStringField("countryId", value4);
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
    String value9 = object.getPostCode();
    if (value9 != null) {
      jsonGenerator.writeStringField("postCode", value9);
    }
    String value10 = object.getRegion();
    if (value10 != null) {
      jsonGenerator.writeStringField("region", value10);
    }
    String value11 = object.getState();
    if (value11 != null) {
      jsonGenerator.writeStringField("state", value11);
    }
    String value12 = object.getStreetAddress();
    if (value12 != null) {
      jsonGenerator.writeStringField("streetAddress", value12);
    }
    String value13 = object.getSuburb();
    if (value13 != null) {
      jsonGenerator.writeStringField("suburb", value13);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
