/*
 * Maps ResponseEditUserProfile to and from a flat JSON object. The editProfileError key is handled
 * here with the NetError mapper, and every other key falls through to the BaseResponse mapper.
 * parse reads keys in order and routes each one through parseField. serialize writes
 * editProfileError first, then the inherited fields into the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.entity.NetError;
import java.io.IOException;

/** Converts between JSON and {@link ResponseEditUserProfile}. **/
public final class ResponseEditUserProfile$$JsonObjectMapper extends JsonMapper<ResponseEditUserProfile> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<NetError> NET_ERROR_MAPPER = LoganSquare.mapperFor(NetError.class);

  @Override
  public ResponseEditUserProfile parse(JsonParser jsonParser) throws IOException {
    ResponseEditUserProfile instance = new ResponseEditUserProfile();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, advances to its value and parses it. The trailing skipChildren
    // steps past any nested object or array that parseField left unread, so the next nextToken
    // lands on a field name or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseEditUserProfile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("editProfileError".equals(fieldName)) {
      instance.setEditProfileError(NET_ERROR_MAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseEditUserProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    NetError value1 = object.getEditProfileError();
    // A null error is left out rather than written as JSON null.
    if (value1 != null) {
      jsonGenerator.writeFieldName("editProfileError");
      NET_ERROR_MAPPER.serialize(value1, jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
