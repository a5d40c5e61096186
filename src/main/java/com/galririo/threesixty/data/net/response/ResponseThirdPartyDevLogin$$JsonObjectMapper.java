/*
 * Converts ResponseThirdPartyDevLogin to and from JSON. parseField recognises errorCode,
 * errorMessage, success and tokenEntities, and parses the last one element by element with the
 * ThirdPartyTokenEntity mapper. Every other key goes to the BaseResponse mapper; because these
 * four names are matched first, the parent mapper never sees them. serialize writes the four
 * fields and then the inherited ones into the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link ResponseThirdPartyDevLogin}. **/
public final class ResponseThirdPartyDevLogin$$JsonObjectMapper extends JsonMapper<ResponseThirdPartyDevLogin> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> RESPONSE_THIRD_PARTY_DEV_LOGIN_THIRD_PARTY_TOKEN_ENTITY_MAPPER = LoganSquare.mapperFor(ResponseThirdPartyDevLogin.ThirdPartyTokenEntity.class);

  @Override
  public ResponseThirdPartyDevLogin parse(JsonParser jsonParser) throws IOException {
    ResponseThirdPartyDevLogin instance = new ResponseThirdPartyDevLogin();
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
  public void parseField(ResponseThirdPartyDevLogin instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("errorCode".equals(fieldName)) {
      // A JSON null or a non-numeric value gives 0, the same as a missing key, so a code of 0
      // cannot be told apart from an absent one.
      instance.setErrorCode(jsonParser.getValueAsInt());
    } else if ("errorMessage".equals(fieldName)) {
      instance.setErrorMessage(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      // A JSON null or a missing key leaves success false.
      instance.setSuccess(jsonParser.getValueAsBoolean());
    } else if ("tokenEntities".equals(fieldName)) {
      List<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> collection1 = null;
      // Only an array builds the list; null or any other value leaves tokenEntities null. Each
      // element is whatever the entity mapper returns for it, so ["x", {...}] becomes [null,
      // entity], because that mapper returns null for a non-object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponseThirdPartyDevLogin.ThirdPartyTokenEntity value2 = RESPONSE_THIRD_PARTY_DEV_LOGIN_THIRD_PARTY_TOKEN_ENTITY_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setTokenEntities(collection1);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseThirdPartyDevLogin object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // errorCode and success are primitives and are always written, so parsing {} and serializing
    // again outputs errorCode 0 and success false.
    jsonGenerator.writeNumberField("errorCode", object.getErrorCode());
    String value3 = object.getErrorMessage();
    if (value3 != null) {
      jsonGenerator.writeStringField("errorMessage", value3);
    }
    jsonGenerator.writeBooleanField("success", object.isSuccess());
    List<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> value4 = object.getTokenEntities();
    if (value4 != null) {
      jsonGenerator.writeFieldName("tokenEntities");
      jsonGenerator.writeStartArray();
      for (ResponseThirdPartyDevLogin.ThirdPartyTokenEntity element5 : value4) {
        // Null entities are skipped, so a parsed [null, entity] list is written back with one
        // element.
        if (element5 != null) {
          RESPONSE_THIRD_PARTY_DEV_LOGIN_THIRD_PARTY_TOKEN_ENTITY_MAPPER.serialize(element5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
