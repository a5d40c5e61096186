/*
 * Converts RequestLogin to and from a JSON object with keys appKey, customer and deviceKey. parse
 * loops over the object's fields and routes each one to parseField. The nested customer object
 * goes to the Customer mapper, which is fetched once into a static field and consumes tokens
 * through that object's closing brace. serialize writes the keys in alphabetical order, omits null
 * values and lets the Customer mapper write its own braces.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestLogin}. **/
public final class RequestLogin$$JsonObjectMapper extends JsonMapper<RequestLogin> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<RequestLogin.Customer> REQUEST_LOGIN_CUSTOMER_MAPPER = LoganSquare.mapperFor(RequestLogin.Customer.class);

  @Override
  public RequestLogin parse(JsonParser jsonParser) throws IOException {
    RequestLogin instance = new RequestLogin();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object yields null rather than an empty RequestLogin.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the Customer mapper returns, the parser sits on that object's END_OBJECT, so this
      // call does nothing there. It matters only for unknown keys with object or array values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestLogin instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("customer".equals(fieldName)) {
      // If customer is JSON null or a string, the Customer mapper returns null and the customer
      // field is set to null.
      instance.setCustomer(REQUEST_LOGIN_CUSTOMER_MAPPER.parse(jsonParser));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestLogin object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    RequestLogin.Customer value2 = object.getCustomer();
    if (value2 != null) {
      jsonGenerator.writeFieldName("customer");
      // Passing true makes the Customer mapper write its own braces, giving "customer":
      // {"password": ..., "username": ...}.
      REQUEST_LOGIN_CUSTOMER_MAPPER.serialize(value2, jsonGenerator, true);
    }
    String value3 = object.getDeviceKey();
    if (value3 != null) {
      jsonGenerator.writeStringField("deviceKey", value3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
