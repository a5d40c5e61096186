/*
 * Maps an OAuthInfoData to and from a JSON object with the two string keys accessToken and
 * accessTokenSecret, through LoganSquare's JsonMapper and Jackson's streaming API. parse steps
 * through the object's keys and passes each value to parseField, which ignores any other key.
 * serialize writes each of the two values only when it is non-null.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link OAuthInfoData}. **/
public final class OAuthInfoData$$JsonObjectMapper extends JsonMapper<OAuthInfoData> {
  /**
   * When the current token is not START_OBJECT, for example JSON null, the value is skipped and
   * null is returned instead of an empty instance.
   */
  @Override
  public OAuthInfoData parse(JsonParser jsonParser) throws IOException {
    OAuthInfoData instance = new OAuthInfoData();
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
      // Skips a nested object or array under an unknown key, so the loop resumes on the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OAuthInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accessToken".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("accessTokenSecret".equals(fieldName)) {
      instance.setAccessTokenSecret(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false, the two fields are added to an object the caller has already
   * opened.
   */
  @Override
  public void serialize(OAuthInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAccessToken();
    if (value1 != null) {
      jsonGenerator.writeStringField("accessToken", value1);
    }
    String value2 = object.getAccessTokenSecret();
    if (value2 != null) {
      jsonGenerator.writeStringField("accessTokenSecret", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
