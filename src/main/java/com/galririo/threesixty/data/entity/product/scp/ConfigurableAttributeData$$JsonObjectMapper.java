/*
 * Reads and writes ConfigurableAttributeData as JSON with Jackson's streaming parser and
 * generator. parse checks for an opening object, then loops over its keys and hands each one to
 * parseField, which sets the matching property and ignores any other key. The options array is
 * passed element by element to the ConfigurableOptionData mapper. serialize writes the same five
 * keys back, leaving out null strings and a null list.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link ConfigurableAttributeData}. **/
public final class ConfigurableAttributeData$$JsonObjectMapper extends JsonMapper<ConfigurableAttributeData> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call for nested
   * options.
   */
  private static final JsonMapper<ConfigurableOptionData> CONFIGURABLE_OPTION_DATA_MAPPER = LoganSquare.mapperFor(ConfigurableOptionData.class);

  @Override
  public ConfigurableAttributeData parse(JsonParser jsonParser) throws IOException {
    ConfigurableAttributeData instance = new ConfigurableAttributeData();
    // A parser that has not been advanced yet has no current token, so step onto the first one
    // before checking for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array here gives null instead of an object; skipChildren passes over
    // an array so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested object or array parseField left unread, for example the value of an
      // unknown key, so the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConfigurableAttributeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      List<ConfigurableOptionData> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<ConfigurableOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableOptionData value2 = CONFIGURABLE_OPTION_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setOptions(collection1);
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ConfigurableAttributeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value3 = object.getCode();
    if (value3 != null) {
      jsonGenerator.writeStringField("code", value3);
    }
    jsonGenerator.writeNumberField("id", object.getId());
    String value4 = object.getLabel();
    if (value4 != null) {
      jsonGenerator.writeStringField("label", value4);
    }
    List<ConfigurableOptionData> value5 = object.getOptions();
    if (value5 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (ConfigurableOptionData element6 : value5) {
        if (element6 != null) {
          CONFIGURABLE_OPTION_DATA_MAPPER.serialize(element6, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
