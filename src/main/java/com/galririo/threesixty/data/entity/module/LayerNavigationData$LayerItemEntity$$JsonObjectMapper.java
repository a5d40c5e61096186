/*
 * Converts one LayerItemEntity to and from a flat JSON object with count, label and value keys. It
 * uses the same token loop as the outer mapper, which calls it for each element of items.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link LayerNavigationData.LayerItemEntity}. **/
public final class LayerNavigationData$LayerItemEntity$$JsonObjectMapper extends JsonMapper<LayerNavigationData.LayerItemEntity> {
  @Override
  public LayerNavigationData.LayerItemEntity parse(JsonParser jsonParser) throws IOException {
    LayerNavigationData.LayerItemEntity instance = new LayerNavigationData.LayerItemEntity();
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
      // After parseField, this passes over any object or array value left unread, as for an
      // unknown key. After a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LayerNavigationData.LayerItemEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // getValueAsInt returns 0 for JSON null or non-numeric text, so a null count reads the same
      // as 0.
      instance.setCount(jsonParser.getValueAsInt());
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LayerNavigationData.LayerItemEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, and the caller must open and close
    // the object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // count is a primitive and is always written, even when 0. label and value are omitted when
    // null.
    jsonGenerator.writeNumberField("count", object.getCount());
    String value1 = object.getLabel();
    if (value1 != null) {
      jsonGenerator.writeStringField("label", value1);
    }
    String value2 = object.getValue();
    if (value2 != null) {
      jsonGenerator.writeStringField("value", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
