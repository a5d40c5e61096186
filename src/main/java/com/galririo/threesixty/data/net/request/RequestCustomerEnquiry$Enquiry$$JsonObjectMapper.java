/*
 * Converts the nested RequestCustomerEnquiry.Enquiry to and from a JSON object with five string
 * keys: contactNumber, emailAddress, message, name and subject. The enclosing enquiry mapper calls
 * parse with the parser already on the object's opening brace, and calls serialize with
 * writeStartAndEnd set to true.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestCustomerEnquiry.Enquiry}. **/
public final class RequestCustomerEnquiry$Enquiry$$JsonObjectMapper extends JsonMapper<RequestCustomerEnquiry.Enquiry> {
  @Override
  public RequestCustomerEnquiry.Enquiry parse(JsonParser jsonParser) throws IOException {
    RequestCustomerEnquiry.Enquiry instance = new RequestCustomerEnquiry.Enquiry();
    // When this is called from the enclosing mapper the parser already sits on a token, so this
    // step only matters for a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at this object's own END_OBJECT and leaves the parser there, so the caller's
    // loop continues with the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestCustomerEnquiry.Enquiry instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Matching is exact and case-sensitive, so a key such as Name or email is ignored and its
    // setter is never called.
    if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("subject".equals(fieldName)) {
      instance.setSubject(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestCustomerEnquiry.Enquiry object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the field entries are written, for a caller that has opened
    // the object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getContactNumber();
    if (value1 != null) {
      jsonGenerator.writeStringField("contactNumber", value1);
    }
    String value2 = object.getEmailAddress();
    if (value2 != null) {
      jsonGenerator.writeStringField("emailAddress", value2);
    }
    String value3 = object.getMessage();
    if (value3 != null) {
      jsonGenerator.writeStringField("message", value3);
    }
    String value4 = object.getName();
    if (value4 != null) {
      jsonGenerator.writeStringField("name", value4);
    }
    String value5 = object.getSubject();
    if (value5 != null) {
      jsonGenerator.writeStringField("subject", value5);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
