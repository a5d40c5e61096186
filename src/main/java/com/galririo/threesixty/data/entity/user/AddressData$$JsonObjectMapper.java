/*
 * Converts AddressData to and from JSON with Jackson's streaming API. parse confirms the current
 * token opens an object, then reads keys one by one and passes each to parseField. parseField sets
 * whichever of the sixteen properties matches the key and ignores any other key. serialize writes
 * the fourteen string properties only when non-null and the two boolean flags always, so writing
 * and re-reading keeps every value.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link AddressData}. **/
public final class AddressData$$JsonObjectMapper extends JsonMapper<AddressData> {
  @Override
  public AddressData parse(JsonParser jsonParser) throws IOException {
    AddressData instance = new AddressData();
    // Steps onto the first token when the parser has not yet been advanced, as at the start of a
    // stream.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value gives null; skipChildren passes over an array so the
    // parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, which parseField expects to be the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested object or array that parseField did not consume, such as an
      // unknown key holding an object; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddressData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("defaultBilling".equals(fieldName)) {
      // A JSON null here gives false, the same as an absent key.
      instance.setDefaultBilling(jsonParser.getValueAsBoolean());
    } else if ("defaultShipping".equals(fieldName)) {
      instance.setDefaultShipping(jsonParser.getValueAsBoolean());
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // id is read as text, so a numeric JSON id such as 42 becomes "42"; an object or array value
      // gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("jmId".equals(fieldName)) {
      instance.setJmId(jsonParser.getValueAsString(null));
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

  @Override
  public void serialize(AddressData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, so a reader sees the key as
    // absent.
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
    // Both flags are written every time, false included, since primitives have no null case to
    // omit.
    jsonGenerator.writeBooleanField("defaultBilling", object.isDefaultBilling());
    jsonGenerator.writeBooleanField("defaultShipping", object.isDefaultShipping());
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
    String value8 = object.getJmId();
    if (value8 != null) {
      jsonGenerator.writeStringField("jmId", value8);
    }
    String value9 = object.getLastName();
    if (value9 != null) {
      jsonGenerator.writeStringField("lastName", value9);
    }
    String value10 = object.getPostCode();
    if (value10 != null) {
      jsonGenerator.writeStringField("postCode", value10);
    }
    String value11 = object.getRegion();
    if (value11 != null) {
      jsonGenerator.writeStringField("region", value11);
    }
    String value12 = object.getState();
    if (value12 != null) {
      jsonGenerator.writeStringField("state", value12);
    }
    String value13 = object.getStreetAddress();
    if (value13 != null) {
      jsonGenerator.writeStringField("streetAddress", value13);
    }
    String value14 = object.getSuburb();
    if (value14 != null) {
      jsonGenerator.writeStringField("suburb", value14);
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
