/*
 * Converts a JSON object with optional "error" and "success" keys to and from BaseResponse,
 * passing each nested value to the NetError or NetSuccess mapper. parse walks the object key by
 * key through parseField, which ignores any other key. The other response mappers in this package
 * call this mapper's parseField, and its serialize with writeStartAndEnd false, to handle these
 * two inherited keys inside their own objects.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.entity.NetSuccess;

import java.io.IOException;

/** Converts between JSON and {@link BaseResponse}. **/
public final class BaseResponse$$JsonObjectMapper extends JsonMapper<BaseResponse> {
  private static final JsonMapper<NetError> NET_ERROR_MAPPER = LoganSquare.mapperFor(NetError.class);
  private static final JsonMapper<NetSuccess> NET_SUCCESS_MAPPER = LoganSquare.mapperFor(NetSuccess.class);

  @Override
  public BaseResponse parse(JsonParser jsonParser) throws IOException {
    BaseResponse instance = new BaseResponse();
    // A parser that has not been read yet has no current token, so it is advanced once before the
    // object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value that is not an object yields null; skipChildren moves past a whole array
    // and does nothing on a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and steps onto its value; the skipChildren after
    // parseField moves past an ignored nested object or array, so the next pass lands on the next
    // key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("error".equals(fieldName)) {
      instance.setError(NET_ERROR_MAPPER.parse(jsonParser));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(NET_SUCCESS_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(BaseResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null part is left out of the output instead of being written as JSON null.
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      NET_ERROR_MAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeFieldName("success");
      NET_SUCCESS_MAPPER.serialize(object.getSuccess(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
