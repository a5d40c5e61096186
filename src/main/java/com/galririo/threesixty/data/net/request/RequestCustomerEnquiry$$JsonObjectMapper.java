/*
 * Converts a RequestCustomerEnquiry to and from JSON, treating appKey, deviceKey and moduleId as
 * strings and passing the enquiry key to the nested Enquiry mapper. parse loops over the keys and
 * calls parseField for each one. serialize writes the non-null properties and leaves the nested
 * object's braces and fields to the delegate.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestCustomerEnquiry}. **/
public final class RequestCustomerEnquiry$$JsonObjectMapper extends JsonMapper<RequestCustomerEnquiry> {
  /**
   * Looked up once when this class loads and shared by every parse and serialize call for the
   * nested enquiry object.
   */
  private static final JsonMapper<RequestCustomerEnquiry.Enquiry> REQUEST_CUSTOMER_ENQUIRY_ENQUIRY_MAPPER = LoganSquare.mapperFor(RequestCustomerEnquiry.Enquiry.class);

  @Override
  public RequestCustomerEnquiry parse(JsonParser jsonParser) throws IOException {
    RequestCustomerEnquiry instance = new RequestCustomerEnquiry();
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
      // After a nested enquiry parse the parser rests on that object's END_OBJECT, where
      // skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestCustomerEnquiry instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("enquiry".equals(fieldName)) {
      // The delegate returns null when the value is not an object, so "enquiry": null clears any
      // earlier enquiry.
      instance.setEnquiry(REQUEST_CUSTOMER_ENQUIRY_ENQUIRY_MAPPER.parse(jsonParser));
    } else if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestCustomerEnquiry object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    String value2 = object.getDeviceKey();
    if (value2 != null) {
      jsonGenerator.writeStringField("deviceKey", value2);
    }
    RequestCustomerEnquiry.Enquiry value3 = object.getEnquiry();
    if (value3 != null) {
      // The key is written here, and the delegate is called with true so that it emits its own
      // braces; passing false would put its fields straight into this object.
      jsonGenerator.writeFieldName("enquiry");
      REQUEST_CUSTOMER_ENQUIRY_ENQUIRY_MAPPER.serialize(value3, jsonGenerator, true);
    }
    String value4 = object.getModuleId();
    if (value4 != null) {
      jsonGenerator.writeStringField("moduleId", value4);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
