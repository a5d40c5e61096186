/*
 * Maps an Address2Data to and from a JSON object with thirteen string keys and two boolean keys,
 * defaultBilling and defaultShipping, via LoganSquare's JsonMapper over Jackson's streaming API.
 * parse iterates the object's key/value pairs and hands each value to parseField, which matches
 * keys exactly and calls the setter. serialize writes strings only when they are non-null but
 * writes both booleans every time. The keys use lowercase forms such as "firstname", "lastname"
 * and "postcode", so JSON shaped for AddressData2's "firstName" or "postCode" does not fill these
 * fields.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link Address2Data}. **/
public final class Address2Data$$JsonObjectMapper extends JsonMapper<Address2Data> {
  /**
   * Returns null after skipping any value that is not an object. Keys missing from the JSON leave
   * the matching properties at Address2Data's own defaults, because their setters are never
   * called.
   */
  @Override
  public Address2Data parse(JsonParser jsonParser) throws IOException {
    Address2Data instance = new Address2Data();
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
      // Skips an object or array value under an unrecognised key, so the next nextToken reaches
      // the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Address2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("defaultBilling".equals(fieldName)) {
      // getValueAsBoolean() gives true for JSON true, a nonzero integer, or the string "true"
      // after trimming spaces. It gives false for JSON false, null, other text such as "True", and
      // non-integer numbers. The same rules apply to defaultShipping.
      instance.setDefaultBilling(jsonParser.getValueAsBoolean());
    } else if ("defaultShipping".equals(fieldName)) {
      instance.setDefaultShipping(jsonParser.getValueAsBoolean());
    } else if ("fax".equals(fieldName)) {
      instance.setFax(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("jmId".equals(fieldName)) {
      instance.setJmId(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      instance.setMode(jsonParser.getValueAsString(null));
    } else if ("postcode".equals(fieldName)) {
      instance.setPostcode(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("street".equals(fieldName)) {
      instance.setStreet(jsonParser.getValueAsString(null));
    } else if ("telephone".equals(fieldName)) {
      instance.setTelephone(jsonParser.getValueAsString(null));
    }
  }

  /**
   * When writeStartAndEnd is false, the caller owns the enclosing object and must open and close
   * it around this call.
   */
  @Override
  public void serialize(Address2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getCity();
    if (value1 != null) {
      jsonGenerator.writeStringField("city", value1);
    }
    String value2 = object.getCompany();
    if (value2 != null) {
      jsonGenerator.writeStringField("company", value2);
    }
    String value3 = object.getCountryId();
    if (value3 != null) {
      jsonGenerator.writeStringField("countryId", value3);
    }
    // Both flags are written on every call with no presence check, so the output always carries
    // them. A null string property, by contrast, is left out.
    jsonGenerator.writeBooleanField("defaultBilling", object.isDefaultBilling());
    jsonGenerator.writeBooleanField("defaultShipping", object.isDefaultShipping());
    String value4 = object.getFax();
    if (value4 != null) {
      jsonGenerator.writeStringField("fax", value4);
    }
    String value5 = object.getFirstname();
    if (value5 != null) {
      jsonGenerator.writeStringField("firstname", value5);
    }
    String value6 = object.getId();
    if (value6 != null) {
      jsonGenerator.writeStringField("id", value6);
    }
    String value7 = object.getJmId();
    if (value7 != null) {
      jsonGenerator.writeStringField("jmId", value7);
    }
    String value8 = object.getLastname();
    if (value8 != null) {
      jsonGenerator.writeStringField("lastname", value8);
    }
    String value9 = object.getMode();
    if (value9 != null) {
      jsonGenerator.writeStringField("mode", value9);
    }
    String value10 = object.getPostcode();
    if (value10 != null) {
      jsonGenerator.writeStringField("postcode", value10);
    }
    String value11 = object.getRegion();
    if (value11 != null) {
      jsonGenerator.writeStringField("region", value11);
    }
    String value12 = object.getStreet();
    if (value12 != null) {
      jsonGenerator.writeStringField("street", value12);
    }
    String value13 = object.getTelephone();
    if (value13 != null) {
      jsonGenerator.writeStringField("telephone", value13);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
