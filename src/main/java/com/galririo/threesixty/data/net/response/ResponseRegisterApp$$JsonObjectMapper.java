/*
 * Converts ResponseRegisterApp to and from JSON. appData is a nested object handled by the
 * AppDataServerData mapper, deviceKey is a plain string, and other keys go to the BaseResponse
 * mapper. parse feeds each key and value to parseField. serialize writes appData, deviceKey and
 * then the inherited fields into a single object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.server.AppDataServerData;
import java.io.IOException;

/** Converts between JSON and {@link ResponseRegisterApp}. **/
public final class ResponseRegisterApp$$JsonObjectMapper extends JsonMapper<ResponseRegisterApp> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<AppDataServerData> APP_DATA_SERVER_DATA_MAPPER = LoganSquare.mapperFor(AppDataServerData.class);

  @Override
  public ResponseRegisterApp parse(JsonParser jsonParser) throws IOException {
    ResponseRegisterApp instance = new ResponseRegisterApp();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseRegisterApp instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appData".equals(fieldName)) {
      instance.setAppData(APP_DATA_SERVER_DATA_MAPPER.parse(jsonParser));
    } else if ("deviceKey".equals(fieldName)) {
      // Scalars are read as text, so a value of 42 is stored as "42"; a JSON null or a nested
      // object or array yields null.
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseRegisterApp object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    AppDataServerData value1 = object.getAppData();
    // Null values are left out, so an unset appData or deviceKey does not appear in the output at
    // all.
    if (value1 != null) {
      jsonGenerator.writeFieldName("appData");
      APP_DATA_SERVER_DATA_MAPPER.serialize(value1, jsonGenerator, true);
    }
    String value2 = object.getDeviceKey();
    if (value2 != null) {
      jsonGenerator.writeStringField("deviceKey", value2);
    }
    // Inherited fields follow this type's own, within the same braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
