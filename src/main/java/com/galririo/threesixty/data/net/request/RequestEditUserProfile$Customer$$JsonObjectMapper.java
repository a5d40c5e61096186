/*
 * Converts RequestEditUserProfile.Customer to and from a JSON object with five string keys: email,
 * firstname, lastname, password and username. The edit-profile mapper uses it for the customer
 * key. parse fills a new Customer through its setters, and serialize reads its getters and writes
 * only the non-null values.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestEditUserProfile.Customer}. **/
public final class RequestEditUserProfile$Customer$$JsonObjectMapper extends JsonMapper<RequestEditUserProfile.Customer> {
  @Override
  public RequestEditUserProfile.Customer parse(JsonParser jsonParser) throws IOException {
    RequestEditUserProfile.Customer instance = new RequestEditUserProfile.Customer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value so that parseField reads the value, not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestEditUserProfile.Customer instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys use lowercase firstname and lastname; camel-case firstName or lastName would not match
    // and would be ignored.
    if ("email".equals(fieldName)) {
      // Values are taken as text, so a numeric value such as 1234 arrives as "1234", and JSON null
      // leaves the property null.
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestEditUserProfile.Customer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getEmail();
    if (value1 != null) {
      jsonGenerator.writeStringField("email", value1);
    }
    String value2 = object.getFirstname();
    if (value2 != null) {
      jsonGenerator.writeStringField("firstname", value2);
    }
    String value3 = object.getLastname();
    if (value3 != null) {
      jsonGenerator.writeStringField("lastname", value3);
    }
    String value4 = object.getPassword();
    // A null property is omitted, so a request can carry only the fields that are set, for example
    // just email and username.
    if (value4 != null) {
      jsonGenerator.writeStringField("password", value4);
    }
    String value5 = object.getUsername();
    if (value5 != null) {
      jsonGenerator.writeStringField("username", value5);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
