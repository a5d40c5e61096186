/*
 * Converts LayerNavigationData to and from JSON through the Jackson streaming API, following
 * LoganSquare's JsonMapper contract. parse walks the top-level object key by key and passes each
 * value to parseField, which fills key, title and the items list. Each item is handed to the
 * LayerItemEntity mapper. serialize writes the same three keys and leaves out any that are null.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link LayerNavigationData}. **/
public final class LayerNavigationData$$JsonObjectMapper extends JsonMapper<LayerNavigationData> {
  private static final JsonMapper<LayerNavigationData.LayerItemEntity> LAYER_NAVIGATION_DATA_LAYER_ITEM_ENTITY_MAPPER = LoganSquare.mapperFor(LayerNavigationData.LayerItemEntity.class);

  @Override
  public LayerNavigationData parse(JsonParser jsonParser) throws IOException {
    LayerNavigationData instance = new LayerNavigationData();
    // A parser that has not been read yet has no current token, so it is advanced once. A parser
    // already positioned on a value is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null or an array, is skipped whole and yields null rather
    // than an empty instance.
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
  public void parseField(LayerNavigationData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      // items becomes null, not an empty list, when the value is not an array, such as JSON null.
      // An empty array gives an empty list.
      List<LayerNavigationData.LayerItemEntity> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<LayerNavigationData.LayerItemEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element parses to null and is added to the list as null.
          LayerNavigationData.LayerItemEntity value2 = LAYER_NAVIGATION_DATA_LAYER_ITEM_ENTITY_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setItems(collection1);
    } else if ("key".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or a container, and gives text for numbers
      // and booleans.
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LayerNavigationData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null elements are skipped on output, so a list of three with one null writes a two-element
    // array.
    List<LayerNavigationData.LayerItemEntity> value3 = object.getItems();
    if (value3 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (LayerNavigationData.LayerItemEntity element4 : value3) {
        if (element4 != null) {
          LAYER_NAVIGATION_DATA_LAYER_ITEM_ENTITY_MAPPER.serialize(element4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String value5 = object.getKey();
    if (value5 != null) {
      jsonGenerator.writeStringField("key", value5);
    }
    String value6 = object.getTitle();
    if (value6 != null) {
      jsonGenerator.writeStringField("title", value6);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
