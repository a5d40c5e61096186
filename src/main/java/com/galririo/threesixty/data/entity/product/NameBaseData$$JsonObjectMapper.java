/*
 * Reads and writes NameBaseData as a JSON object with an integer "id" and a string "name" through
 * a streaming Jackson parser and generator. parse moves onto the opening brace, then hands each
 * field to parseField in turn; serialize writes the fields in a fixed order.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link NameBaseData}. **/
public final class NameBaseData$$JsonObjectMapper extends JsonMapper<NameBaseData> {
  @Override
  public NameBaseData parse(JsonParser jsonParser) throws IOException {
    NameBaseData instance = new NameBaseData();
    // If the parser has not been advanced yet, step onto the first token so the START_OBJECT check
    // below sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or an array, is skipped whole and yields null
    // instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any nested object or array that parseField did not consume, so an unknown field
      // like "tags":[1,2] does not knock the loop out of step.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NameBaseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric values, so an id of 0 cannot be told apart
      // from a bad one.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(NameBaseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is always written because an int has no null; name is left out when null.
    jsonGenerator.writeNumberField("id", object.getId());
    String value1 = object.getName();
    if (value1 != null) {
      jsonGenerator.writeStringField("name", value1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
