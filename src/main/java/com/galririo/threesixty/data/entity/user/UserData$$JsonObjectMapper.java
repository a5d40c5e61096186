/*
 * Maps a UserData to and from a JSON object with ten string keys and one integer key, serverType,
 * using LoganSquare's JsonMapper over Jackson's streaming parser and generator. parse moves
 * through the object's pairs and lets parseField set the field whose key matches exactly.
 * serialize writes each string field only when it is non-null but always writes serverType. Output
 * therefore always contains serverType, and it includes password, accessToken and
 * accessTokenSecret whenever those are set.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link UserData}. **/
public final class UserData$$JsonObjectMapper extends JsonMapper<UserData> {
  /**
   * Returns null for anything that is not an object. Otherwise it returns an instance whose absent
   * string fields stay null and whose serverType stays 0.
   */
  @Override
  public UserData parse(JsonParser jsonParser) throws IOException {
    UserData instance = new UserData();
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
      // Skips an object or array value under an unknown key, so the next iteration starts on a
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accessToken".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("accessTokenSecret".equals(fieldName)) {
      instance.setAccessTokenSecret(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("mobile".equals(fieldName)) {
      instance.setMobile(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("serverType".equals(fieldName)) {
      // getValueAsInt() coerces the value. A number such as 3.9 becomes 3, a numeric string such
      // as "2" becomes 2, true becomes 1, and null or non-numeric text gives 0. A missing or
      // unreadable serverType therefore looks the same as 0.
      instance.setServerType(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Keys are written in alphabetical order of their JSON names, not in UserData's field order.
   */
  @Override
  public void serialize(UserData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    String value3 = object.getEmailAddress();
    if (value3 != null) {
      jsonGenerator.writeStringField("emailAddress", value3);
    }
    String value4 = object.getFirstName();
    if (value4 != null) {
      jsonGenerator.writeStringField("firstName", value4);
    }
    String value5 = object.getId();
    if (value5 != null) {
      jsonGenerator.writeStringField("id", value5);
    }
    String value6 = object.getLastName();
    if (value6 != null) {
      jsonGenerator.writeStringField("lastName", value6);
    }
    String value7 = object.getMobile();
    if (value7 != null) {
      jsonGenerator.writeStringField("mobile", value7);
    }
    String value8 = object.getPassword();
    if (value8 != null) {
      jsonGenerator.writeStringField("password", value8);
    }
    // serverType has no null check because it is a primitive int. An instance that was never given
    // a value writes "serverType": 0.
    jsonGenerator.writeNumberField("serverType", object.getServerType());
    String value9 = object.getType();
    if (value9 != null) {
      jsonGenerator.writeStringField("type", value9);
    }
    String value10 = object.getUsername();
    if (value10 != null) {
      jsonGenerator.writeStringField("username", value10);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
