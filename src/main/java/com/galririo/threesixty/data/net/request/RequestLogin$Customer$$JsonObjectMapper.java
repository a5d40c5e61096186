/*
 * Converts RequestLogin.Customer to and from a JSON object with password and username keys. parse
 * advances to the object, feeds each key and value to parseField, and ignores other keys.
 * serialize writes the non-null properties, wrapped in braces only when writeStartAndEnd is true.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestLogin.Customer}. **/
public final class RequestLogin$Customer$$JsonObjectMapper extends JsonMapper<RequestLogin.Customer> {
  @Override
  public RequestLogin.Customer parse(JsonParser jsonParser) throws IOException {
    RequestLogin.Customer instance = new RequestLogin.Customer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for anything other than an object. RequestLogin's mapper stores that null as
    // its customer.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested content of unrecognised keys so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestLogin.Customer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("password".equals(fieldName)) {
      // A number value is kept as its text, so 1234 becomes "1234". An object or array value gives
      // null.
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestLogin.Customer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // password is written before username. A null property produces no key at all.
    String value1 = object.getPassword();
    if (value1 != null) {
      jsonGenerator.writeStringField("password", value1);
    }
    String value2 = object.getUsername();
    if (value2 != null) {
      jsonGenerator.writeStringField("username", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
