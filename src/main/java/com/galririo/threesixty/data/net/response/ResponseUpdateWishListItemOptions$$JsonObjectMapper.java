/*
 * Maps ResponseUpdateWishListItemOptions to and from JSON entirely through the BaseResponse
 * mapper, as the class declares no fields. parse loops over an object's fields and passes each one
 * to parseField with the parser already on its value. serialize lets the parent write the fields
 * and writes the enclosing braces only when writeStartAndEnd is true.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link ResponseUpdateWishListItemOptions}. **/
public final class ResponseUpdateWishListItemOptions$$JsonObjectMapper extends JsonMapper<ResponseUpdateWishListItemOptions> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ResponseUpdateWishListItemOptions parse(JsonParser jsonParser) throws IOException {
    ResponseUpdateWishListItemOptions instance = new ResponseUpdateWishListItemOptions();
    // A parser that has not been advanced yet is moved onto its first token, so both a fresh
    // parser and one already positioned work.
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
      // Consumes any nested value the parent ignored, keeping the loop aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseUpdateWishListItemOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ResponseUpdateWishListItemOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
