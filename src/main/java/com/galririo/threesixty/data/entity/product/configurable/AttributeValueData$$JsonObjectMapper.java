/*
 * Converts AttributeValueData to and from a JSON object with an int "id", a string "name", a
 * double "price", a boolean "selected" and an int "sortingIndex". parse steps onto the object's
 * brace and hands each field to parseField, skipping nested values it does not read; serialize
 * writes every primitive and writes name only when set.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link AttributeValueData}. **/
public final class AttributeValueData$$JsonObjectMapper extends JsonMapper<AttributeValueData> {
  @Override
  public AttributeValueData parse(JsonParser jsonParser) throws IOException {
    AttributeValueData instance = new AttributeValueData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null instead of a default instance.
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
  public void parseField(AttributeValueData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // Price is read as a double, so the text "9.95" is parsed to 9.95 and null gives 0.0.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("selected".equals(fieldName)) {
      // selected is true for JSON true, a non-zero integer or the text "true"; anything else gives
      // false.
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(AttributeValueData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    String value1 = object.getName();
    if (value1 != null) {
      jsonGenerator.writeStringField("name", value1);
    }
    // price, selected and sortingIndex are always written, as 0.0, false and 0 when never set.
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
