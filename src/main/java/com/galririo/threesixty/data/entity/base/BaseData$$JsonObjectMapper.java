/*
 * Converts BaseData to and from a JSON object whose only recognised key is _id. parse checks for
 * an object start, then lets parseField take _id and ignore every other key; serialize writes _id
 * only when it is not null.
 */
package com.galririo.threesixty.data.entity.base;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link BaseData}. **/
public final class BaseData$$JsonObjectMapper extends JsonMapper<BaseData> {
  @Override
  public BaseData parse(JsonParser jsonParser) throws IOException {
    BaseData instance = new BaseData();
    // A parser that has not been started is advanced to its first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input is skipped and yields null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under ignored keys so the next nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BaseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.get_id();
    if (value1 != null) {
      jsonGenerator.writeStringField("_id", value1);
    }
    // With writeStartAndEnd false only the field itself is written, so a caller can place it
    // inside an object it opens.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
