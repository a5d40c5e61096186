/*
 * Converts a RequestEditUserProfile to and from JSON, reading appKey and deviceKey as strings and
 * passing the customer and userAuth objects to their own mappers. parse routes each key through
 * parseField. serialize writes appKey, customer, deviceKey and userAuth in that order and leaves
 * out any that are null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestEditUserProfile}. **/
public final class RequestEditUserProfile$$JsonObjectMapper extends JsonMapper<RequestEditUserProfile> {
  /**
   * Both nested mappers are resolved once when this class loads and shared by all calls.
   */
  private static final JsonMapper<RequestEditUserProfile.Customer> REQUEST_EDIT_USER_PROFILE_CUSTOMER_MAPPER = LoganSquare.mapperFor(RequestEditUserProfile.Customer.class);
  private static final JsonMapper<RequestEditUserProfile.RequestAuthToken> REQUEST_EDIT_USER_PROFILE_REQUEST_AUTH_TOKEN_MAPPER = LoganSquare.mapperFor(RequestEditUserProfile.RequestAuthToken.class);

  @Override
  public RequestEditUserProfile parse(JsonParser jsonParser) throws IOException {
    RequestEditUserProfile instance = new RequestEditUserProfile();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, such as null, makes parse return null instead of an
    // empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips leftover object or array values of unrecognized keys so the loop stays aligned on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestEditUserProfile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("customer".equals(fieldName)) {
      // The Customer mapper consumes the whole nested object and returns null when the value is
      // not an object; a second customer key replaces the first rather than merging with it.
      instance.setCustomer(REQUEST_EDIT_USER_PROFILE_CUSTOMER_MAPPER.parse(jsonParser));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(REQUEST_EDIT_USER_PROFILE_REQUEST_AUTH_TOKEN_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestEditUserProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    RequestEditUserProfile.Customer value2 = object.getCustomer();
    if (value2 != null) {
      // Both nested objects follow the same pattern: write the key, then let the delegate write a
      // braced object.
      jsonGenerator.writeFieldName("customer");
      REQUEST_EDIT_USER_PROFILE_CUSTOMER_MAPPER.serialize(value2, jsonGenerator, true);
    }
    String value3 = object.getDeviceKey();
    if (value3 != null) {
      jsonGenerator.writeStringField("deviceKey", value3);
    }
    RequestEditUserProfile.RequestAuthToken value4 = object.getUserAuth();
    if (value4 != null) {
      jsonGenerator.writeFieldName("userAuth");
      REQUEST_EDIT_USER_PROFILE_REQUEST_AUTH_TOKEN_MAPPER.serialize(value4, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
