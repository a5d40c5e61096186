/*
 * Converts AppEntityData to and from a JSON object with five keys. parse checks for an object
 * start, then loops over the keys and lets parseField copy each recognised value into the instance
 * through its setter. serialize writes the properties in a fixed order, leaving out strings that
 * are null.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link AppEntityData}. **/
public final class AppEntityData$$JsonObjectMapper extends JsonMapper<AppEntityData> {
  @Override
  public AppEntityData parse(JsonParser jsonParser) throws IOException {
    AppEntityData instance = new AppEntityData();
    // Advances only a parser that has not been started yet, so the method also works when a caller
    // has already moved onto the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser may still be on an unread nested object or array belonging to
      // an unknown key; skipping it puts the next nextToken on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppEntityData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appIcon".equals(fieldName)) {
      instance.setAppIcon(jsonParser.getValueAsString(null));
    } else if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("appName".equals(fieldName)) {
      instance.setAppName(jsonParser.getValueAsString(null));
    } else if ("applicationType".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as a number, for example "abc" or an
      // object.
      instance.setApplicationType(jsonParser.getValueAsInt());
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AppEntityData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppIcon();
    if (value1 != null) {
      jsonGenerator.writeStringField("appIcon", value1);
    }
    String value2 = object.getAppKey();
    if (value2 != null) {
      jsonGenerator.writeStringField("appKey", value2);
    }
    String value3 = object.getAppName();
    if (value3 != null) {
      jsonGenerator.writeStringField("appName", value3);
    }
    // applicationType is written even when it was never set, as 0, because a primitive has no null
    // state.
    jsonGenerator.writeNumberField("applicationType", object.getApplicationType());
    String value4 = object.getDeviceKey();
    if (value4 != null) {
      jsonGenerator.writeStringField("deviceKey", value4);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
