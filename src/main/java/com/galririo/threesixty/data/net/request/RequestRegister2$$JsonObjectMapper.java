/*
 * Converts RequestRegister2 to and from a JSON object with account, addresses, appKey, deviceKey
 * and oAuthInfoData keys, where the addresses array holds AddressData2 objects. parse reads each
 * top-level key/value pair. parseField either reads a string or passes the value to the static
 * mapper for its nested type, looping over the array elements for addresses. serialize emits the
 * keys alphabetically, skipping null properties and null list elements.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.OAuthInfoData;
import com.galririo.threesixty.data.entity.user.UserData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link RequestRegister2}. **/
public final class RequestRegister2$$JsonObjectMapper extends JsonMapper<RequestRegister2> {
  private static final JsonMapper<UserData> USER_DATA_MAPPER = LoganSquare.mapperFor(UserData.class);
  /**
   * Element mapper for the addresses array. Like the other two mappers, it is looked up once at
   * class load.
   */
  private static final JsonMapper<AddressData2> ADDRESS_DATA2_MAPPER = LoganSquare.mapperFor(AddressData2.class);
  private static final JsonMapper<OAuthInfoData> O_AUTH_INFO_DATA_MAPPER = LoganSquare.mapperFor(OAuthInfoData.class);

  @Override
  public RequestRegister2 parse(JsonParser jsonParser) throws IOException {
    RequestRegister2 instance = new RequestRegister2();
    // Advances only when no token has been read yet, so a mapper called mid-stream starts on the
    // value it was given.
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
      // Keeps the loop in step. Object or array values under unknown keys have their contents
      // skipped here, while handled nested values have already been consumed.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRegister2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("account".equals(fieldName)) {
      instance.setAccount(USER_DATA_MAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      List<AddressData2> collection1 = null;
      // A value that is not an array, such as JSON null or a string, leaves addresses null. []
      // produces an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<AddressData2>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for a JSON null element, and that null is added, so
          // list indexes match array positions.
          AddressData2 value2 = ADDRESS_DATA2_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setAddresses(collection1);
    } else if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("oAuthInfoData".equals(fieldName)) {
      // Key matching uses equals and is case-sensitive, so any other spelling, such as
      // "oauthInfoData", is ignored.
      instance.setOAuthInfoData(O_AUTH_INFO_DATA_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestRegister2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    UserData value3 = object.getAccount();
    if (value3 != null) {
      jsonGenerator.writeFieldName("account");
      USER_DATA_MAPPER.serialize(value3, jsonGenerator, true);
    }
    List<AddressData2> value4 = object.getAddresses();
    if (value4 != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (AddressData2 element5 : value4) {
        // Null elements are skipped on output, so a parsed [null, {...}] is written back as a
        // single-element array.
        if (element5 != null) {
          ADDRESS_DATA2_MAPPER.serialize(element5, jsonGenerator, true);
        }
      }
      // Written even for an empty list, giving "addresses": [].
      jsonGenerator.writeEndArray();
    }
    String value6 = object.getAppKey();
    if (value6 != null) {
      jsonGenerator.writeStringField("appKey", value6);
    }
    String value7 = object.getDeviceKey();
    if (value7 != null) {
      jsonGenerator.writeStringField("deviceKey", value7);
    }
    OAuthInfoData value8 = object.getOAuthInfoData();
    if (value8 != null) {
      jsonGenerator.writeFieldName("oAuthInfoData");
      O_AUTH_INFO_DATA_MAPPER.serialize(value8, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      // Closes the object only when this call opened it, which keeps the braces balanced.
      jsonGenerator.writeEndObject();
    }
  }
}
