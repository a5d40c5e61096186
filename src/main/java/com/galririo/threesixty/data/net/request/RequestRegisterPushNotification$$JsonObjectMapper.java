/*
 * Converts RequestRegisterPushNotification to and from JSON: four keys of its own plus whatever
 * RequestBase adds. Parsing walks the object's keys. It handles the fingerprint, the disable flag,
 * the error and the push id here, and passes every other key to the RequestBase mapper on the same
 * instance. Serializing writes this class's keys first, then the parent's into the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import java.io.IOException;

public final class RequestRegisterPushNotification$$JsonObjectMapper extends JsonMapper<RequestRegisterPushNotification> {
  /**
   * Superclass mapper; its parseField and serialize cover the inherited fields.
   */
  private static final JsonMapper<RequestBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(RequestBase.class);
  private static final JsonMapper<DeviceFingerprintData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeviceFingerprintData.class);

  @Override
  public RequestRegisterPushNotification parse(JsonParser jsonParser) throws IOException {
    RequestRegisterPushNotification instance = new RequestRegisterPushNotification();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value of a key that no mapper consumed.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRegisterPushNotification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("devicefingerprint".equals(fieldName)) {
      // The JSON key devicefingerprint maps to the camel-case setter setDeviceFingerPrint.
      instance.setDeviceFingerPrint(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("disablePushNotification".equals(fieldName)) {
      // getValueAsBoolean() reads JSON true as true, and reads null or a value it cannot convert
      // as false. A missing key leaves the primitive at false, so an absent key and false look the
      // same after parsing.
      instance.setDisablePushNotification(jsonParser.getValueAsBoolean());
    } else if ("pushNotificationError".equals(fieldName)) {
      instance.setPushNotificationError(jsonParser.getValueAsString(null));
    } else if ("pushNotificationId".equals(fieldName)) {
      instance.setPushNotificationId(jsonParser.getValueAsString(null));
    } else {
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestRegisterPushNotification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDeviceFingerPrint() != null) {
      jsonGenerator.writeFieldName("devicefingerprint");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.serialize(object.getDeviceFingerPrint(), jsonGenerator, true);
    }
    // Unlike the nullable strings, the primitive flag is always written, so the output always
    // contains disablePushNotification, for example false for a fresh request.
    jsonGenerator.writeFieldName("disablePushNotification");
    jsonGenerator.writeBoolean(object.isDisablePushNotification());
    if (object.getPushNotificationError() != null) {
      jsonGenerator.writeStringField("pushNotificationError", object.getPushNotificationError());
    }
    if (object.getPushNotificationId() != null) {
      jsonGenerator.writeStringField("pushNotificationId", object.getPushNotificationId());
    }
    // Parent fields follow in the same object, because false stops the parent from writing a
    // second pair of braces.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
