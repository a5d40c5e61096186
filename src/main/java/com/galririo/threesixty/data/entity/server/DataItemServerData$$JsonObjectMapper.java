/*
 * Maps DataItemServerData to JSON. It handles the item's own four keys and passes every other key
 * to the BaseData mapper, so inherited fields are read and written inside the same JSON object.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.io.IOException;

public final class DataItemServerData$$JsonObjectMapper extends JsonMapper<DataItemServerData> {
  /**
   * Mapper for the superclass. Both parseField and serialize delegate to it for the inherited
   * fields.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);

  public DataItemServerData parse(JsonParser jsonParser) throws IOException {
    DataItemServerData instance = new DataItemServerData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null in place of an item, for example inside an array, yields null here.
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

  public void parseField(DataItemServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("changeStatus".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as an int.
      instance.setChangeStatus(jsonParser.getValueAsInt());
    } else if ("data".equals(fieldName)) {
      instance.setData(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsString(null));
    } else if ("json".equals(fieldName)) {
      // The JSON key "json" carries the type property. When the key is absent, the entity keeps
      // its initial value.
      instance.setType(jsonParser.getValueAsString(null));
    } else {
      // Unknown keys go to the parent mapper. Any object or array value still left unread is then
      // skipped by the loop in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(DataItemServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // changeStatus is written every time, as 0 when unset.
    jsonGenerator.writeNumberField("changeStatus", object.getChangeStatus());
    if (object.getData() != null) {
      jsonGenerator.writeStringField("data", object.getData());
    }
    if (object.getPosition() != null) {
      jsonGenerator.writeStringField("position", object.getPosition());
    }
    // The entity starts this field as "json", so it is left out only when a caller or the parsed
    // JSON has set it to null.
    if (object.getType() != null) {
      jsonGenerator.writeStringField("json", object.getType());
    }
    // Passing false stops the parent from opening an object of its own, so its fields follow these
    // ones inside the braces written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
