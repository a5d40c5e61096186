/*
 * Converts AddressInfoData to and from a flat JSON object of nine string fields. parse moves to
 * the opening brace, then loops over the fields: it reads each name, steps onto the value, passes
 * both to parseField and skips any nested content left over. Anything other than an object gives
 * null. serialize writes each non-null field under its key in a fixed order. It adds the
 * surrounding braces only when writeStartAndEnd is true, so a caller can embed the fields in an
 * object it has already opened.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link AddressInfoData}. **/
public final class AddressInfoData$$JsonObjectMapper extends JsonMapper<AddressInfoData> {
  @Override
  public AddressInfoData parse(JsonParser jsonParser) throws IOException {
    AddressInfoData instance = new AddressInfoData();
    // A parser that has not yet been advanced has no current token, so it is moved onto the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a top-level JSON null or array, parse returns null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // parseField expects the parser on the value, not on the field name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An object or array under any key, known or not, is skipped here, keeping the loop aligned
      // on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddressInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every field is read with getValueAsString(null). Numbers and booleans arrive as their text
    // (true becomes "true"), while JSON null, objects and arrays give null. Unmatched keys change
    // nothing.
    if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("empty".equals(fieldName)) {
      // The key "empty" is read as text like the others, so a boolean value is stored as the
      // string "true" or "false".
      instance.setEmpty(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("postCode".equals(fieldName)) {
      instance.setPostCode(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("streetAddress".equals(fieldName)) {
      instance.setStreetAddress(jsonParser.getValueAsString(null));
    } else if ("suburb".equals(fieldName)) {
      instance.setSuburb(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AddressInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are not written, so an instance with nothing set serializes as an empty object.
    String value1 = object.getContactNumber();
    if (value1 != null) {
      jsonGenerator.writeStringField("contactNumber", value1);
    }
    String value2 = object.getCountry();
    if (value2 != null) {
      jsonGenerator.writeStringField("country", value2);
    }
    String value3 = object.getEmailAddress();
    if (value3 != null) {
      jsonGenerator.writeStringField("emailAddress", value3);
    }
    String value4 = object.getEmpty();
    if (value4 != null) {
      jsonGenerator.writeStringField("empty", value4);
    }
    String value5 = object.getName();
    if (value5 != null) {
      jsonGenerator.writeStringField("name", value5);
    }
    String value6 = object.getPostCode();
    if (value6 != null) {
      jsonGenerator.writeStringField("postCode", value6);
    }
    String value7 = object.getState();
    if (value7 != null) {
      jsonGenerator.writeStringField("state", value7);
    }
    String value8 = object.getStreetAddress();
    if (value8 != null) {
      jsonGenerator.writeStringField("streetAddress", value8);
    }
    String value9 = object.getSuburb();
    if (value9 != null) {
      jsonGenerator.writeStringField("suburb", value9);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
