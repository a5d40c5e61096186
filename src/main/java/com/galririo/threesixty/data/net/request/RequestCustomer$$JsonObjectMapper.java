/*
 * Maps a customer account record of seven string keys between JSON and RequestCustomer. parse
 * loops over the object and parseField matches each key, including the password, to its setter and
 * ignores others; serialize writes only the non-null fields, each as a string pair.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestCustomer}. **/
public final class RequestCustomer$$JsonObjectMapper extends JsonMapper<RequestCustomer> {
  @Override
  public RequestCustomer parse(JsonParser jsonParser) throws IOException {
    RequestCustomer instance = new RequestCustomer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // If the value is not an object the mapper returns null; skipChildren first moves past an
    // array so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Reads one key per pass and stops at the object's closing brace, which stays the current
    // token on return.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestCustomer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("mobile".equals(fieldName)) {
      instance.setMobile(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("userType".equals(fieldName)) {
      // userType is read as text; a numeric userType such as 2 becomes "2".
      instance.setUserType(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestCustomer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Output order is email, firstName, lastName, mobile, password, userType, username; a null
    // field contributes no key at all, not a null value.
    String value1 = object.getEmail();
    if (value1 != null) {
      jsonGenerator.writeStringField("email", value1);
    }
    String value2 = object.getFirstName();
    if (value2 != null) {
      jsonGenerator.writeStringField("firstName", value2);
    }
    String value3 = object.getLastName();
    if (value3 != null) {
      jsonGenerator.writeStringField("lastName", value3);
    }
    String value4 = object.getMobile();
    if (value4 != null) {
      jsonGenerator.writeStringField("mobile", value4);
    }
    String value5 = object.getPassword();
    if (value5 != null) {
      jsonGenerator.writeStringField("password", value5);
    }
    String value6 = object.getUserType();
    if (value6 != null) {
      jsonGenerator.writeStringField("userType", value6);
    }
    String value7 = object.getUsername();
    if (value7 != null) {
      jsonGenerator.writeStringField("username", value7);
    }
    // The closing brace is written only when this call opened the object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
