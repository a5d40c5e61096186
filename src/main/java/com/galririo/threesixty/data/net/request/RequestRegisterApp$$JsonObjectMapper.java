/*
 * Converts RequestRegisterApp to and from a JSON object with the keys appKey, deviceKey and
 * devicefingerprint. It has no parent mapper, so parsing drops keys other than these three. parse
 * moves to the opening brace and hands each key/value pair to parseField, which sends the
 * fingerprint through the DeviceFingerprintData mapper. serialize writes the two strings and the
 * nested fingerprint, each only when non-null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import java.io.IOException;

public final class RequestRegisterApp$$JsonObjectMapper extends JsonMapper<RequestRegisterApp> {
  /**
   * Mapper for the nested fingerprint, looked up once and shared by parse and serialize.
   */
  private static final JsonMapper<DeviceFingerprintData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeviceFingerprintData.class);

  @Override
  public RequestRegisterApp parse(JsonParser jsonParser) throws IOException {
    RequestRegisterApp instance = new RequestRegisterApp();
    // Advances a parser that has not yet read a token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null instead of a request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After each value, skipChildren steps past an ignored nested object or array; a parsed
      // fingerprint already ends on its closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRegisterApp instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("devicefingerprint".equals(fieldName)) {
      instance.setDevicefingerprint(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestRegisterApp object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    // A null fingerprint means the key is left out; otherwise the fingerprint is written as a
    // nested object with its own braces.
    if (object.getDevicefingerprint() != null) {
      jsonGenerator.writeFieldName("devicefingerprint");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.serialize(object.getDevicefingerprint(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
