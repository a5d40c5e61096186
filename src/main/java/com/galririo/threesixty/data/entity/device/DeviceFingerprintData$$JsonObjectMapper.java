/*
 * Converts device fingerprint data (the five string keys fingerprint, manufacturer, model, os and
 * version) to and from a flat JSON object. parse advances into the object and passes each key to
 * parseField, and serialize writes the non-null fields in a fixed order.
 */
package com.galririo.threesixty.data.entity.device;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link DeviceFingerprintData}. **/
public final class DeviceFingerprintData$$JsonObjectMapper extends JsonMapper<DeviceFingerprintData> {
  @Override
  public DeviceFingerprintData parse(JsonParser jsonParser) throws IOException {
    DeviceFingerprintData instance = new DeviceFingerprintData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object is skipped whole and null is returned, so callers must handle a
    // null result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any object or array value that parseField left unread, for example an
      // unknown key holding a nested object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DeviceFingerprintData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Numbers and booleans are stored as their text, and an object, array or JSON null value
    // stores null.
    if ("fingerprint".equals(fieldName)) {
      instance.setFingerprint(jsonParser.getValueAsString(null));
    } else if ("manufacturer".equals(fieldName)) {
      instance.setManufacturer(jsonParser.getValueAsString(null));
    } else if ("model".equals(fieldName)) {
      instance.setModel(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      instance.setOs(jsonParser.getValueAsString(null));
    } else if ("version".equals(fieldName)) {
      instance.setVersion(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DeviceFingerprintData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // A writeStartAndEnd of false lets a caller write these fields into an object it has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is omitted entirely instead of being written as a JSON null, so parsing the
    // output gives null back for it anyway.
    String value1 = object.getFingerprint();
    if (value1 != null) {
      jsonGenerator.writeStringField("fingerprint", value1);
    }
    String value2 = object.getManufacturer();
    if (value2 != null) {
      jsonGenerator.writeStringField("manufacturer", value2);
    }
    String value3 = object.getModel();
    if (value3 != null) {
      jsonGenerator.writeStringField("model", value3);
    }
    String value4 = object.getOs();
    if (value4 != null) {
      jsonGenerator.writeStringField("os", value4);
    }
    String value5 = object.getVersion();
    if (value5 != null) {
      jsonGenerator.writeStringField("version", value5);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
