/*
 * Maps an address record of ten string keys between JSON and RequestAddress. parse loops over the
 * object's keys and parseField tests each against the ten names, setting the match and ignoring
 * the rest; serialize writes every non-null field as a string pair, so an address with only city
 * set becomes {"city":"..."}.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestAddress}. **/
public final class RequestAddress$$JsonObjectMapper extends JsonMapper<RequestAddress> {
  @Override
  public RequestAddress parse(JsonParser jsonParser) throws IOException {
    RequestAddress instance = new RequestAddress();
    // Only an untouched parser lacks a current token; a nested call arrives already on the opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends at the object's closing brace, leaving the parser there for any enclosing
    // mapper.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a string setter the value is a scalar and this does nothing; after an unknown key
      // holding an object or array it skips the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestAddress instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      // getValueAsString(null) also reads numbers and booleans as text, so "postcode":12345 is
      // stored as "12345", while a JSON null or a nested object gives null.
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      // mode is kept as free text; the mapper checks no allowed values.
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

  @Override
  public void serialize(RequestAddress object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Writing follows alphabetical key order, not the declaration order in RequestAddress; a null
    // field leaves out its key entirely rather than writing null.
    String value1 = object.getCity();
    if (value1 != null) {
      jsonGenerator.writeStringField("city", value1);
    }
    String value2 = object.getCountryId();
    if (value2 != null) {
      jsonGenerator.writeStringField("countryId", value2);
    }
    String value3 = object.getFirstname();
    if (value3 != null) {
      jsonGenerator.writeStringField("firstname", value3);
    }
    String value4 = object.getId();
    if (value4 != null) {
      jsonGenerator.writeStringField("id", value4);
    }
    String value5 = object.getLastname();
    if (value5 != null) {
      jsonGenerator.writeStringField("lastname", value5);
    }
    String value6 = object.getMode();
    if (value6 != null) {
      jsonGenerator.writeStringField("mode", value6);
    }
    String value7 = object.getPostcode();
    if (value7 != null) {
      jsonGenerator.writeStringField("postcode", value7);
    }
    String value8 = object.getRegion();
    if (value8 != null) {
      jsonGenerator.writeStringField("region", value8);
    }
    String value9 = object.getStreet();
    if (value9 != null) {
      jsonGenerator.writeStringField("street", value9);
    }
    String value10 = object.getTelephone();
    if (value10 != null) {
      jsonGenerator.writeStringField("telephone", value10);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
