/*
 * Maps RequestGetSearchSuggestion to and from JSON, sharing the work with the RequestBase2 mapper.
 * parseField handles the query text and the nested device fingerprint itself and passes any other
 * key to the parent. serialize writes its own two fields first, then the parent's fields, inside
 * one object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import java.io.IOException;

/** Converts between JSON and {@link RequestGetSearchSuggestion}. **/
public final class RequestGetSearchSuggestion$$JsonObjectMapper extends JsonMapper<RequestGetSearchSuggestion> {
  /**
   * Both mappers are resolved once at class load and reused by every call.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  private static final JsonMapper<DeviceFingerprintData> DEVICE_FINGERPRINT_DATA_MAPPER = LoganSquare.mapperFor(DeviceFingerprintData.class);

  @Override
  public RequestGetSearchSuggestion parse(JsonParser jsonParser) throws IOException {
    RequestGetSearchSuggestion instance = new RequestGetSearchSuggestion();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each key is read, its value token made current, handled, and any unread nested content
    // skipped before the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetSearchSuggestion instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The fingerprint object goes through its own mapper; a non-object value makes it null.
    if ("devicefingerprint".equals(fieldName)) {
      instance.setDevicefingerprint(DEVICE_FINGERPRINT_DATA_MAPPER.parse(jsonParser));
    } else if ("query".equals(fieldName)) {
      instance.setQuery(jsonParser.getValueAsString(null));
    } else {
      // Every other key, known or not, is left to the RequestBase2 mapper to accept or ignore.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestGetSearchSuggestion object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    DeviceFingerprintData value1 = object.getDevicefingerprint();
    // Null fields are omitted from the output.
    if (value1 != null) {
      jsonGenerator.writeFieldName("devicefingerprint");
      DEVICE_FINGERPRINT_DATA_MAPPER.serialize(value1, jsonGenerator, true);
    }
    String value2 = object.getQuery();
    if (value2 != null) {
      jsonGenerator.writeStringField("query", value2);
    }
    // Passing false makes the inherited fields join this object instead of opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
