/*
 * Reads and writes ConfigurableOptionData as JSON with Jackson's streaming API. parse walks the
 * keys of one object and dispatches each to parseField, which converts id, label, price, selected
 * and sortingIndex. It builds the products list by calling the ConfigurableProductData mapper once
 * per array element. serialize emits the same six keys, always writing the primitives and omitting
 * a null label or products list.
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

/** Converts between JSON and {@link ConfigurableOptionData}. **/
public final class ConfigurableOptionData$$JsonObjectMapper extends JsonMapper<ConfigurableOptionData> {
  /**
   * Looked up once at class load and shared by every call.
   */
  private static final JsonMapper<ConfigurableProductData> CONFIGURABLE_PRODUCT_DATA_MAPPER = LoganSquare.mapperFor(ConfigurableProductData.class);

  @Override
  public ConfigurableOptionData parse(JsonParser jsonParser) throws IOException {
    ConfigurableOptionData instance = new ConfigurableOptionData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConfigurableOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble turns a numeric string such as "12.5" into 12.5 and gives 0.0 for a value
      // it cannot convert, including JSON null.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("products".equals(fieldName)) {
      // Anything other than an array, including JSON null, leaves products null; an empty array
      // gives an empty list.
      List<ConfigurableProductData> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<ConfigurableProductData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, such as null, makes the nested parse return null,
          // and that null is still added, so an array of one null and one object yields a list of
          // two entries.
          ConfigurableProductData value2 = CONFIGURABLE_PRODUCT_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setProducts(collection1);
    } else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ConfigurableOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    String value3 = object.getLabel();
    if (value3 != null) {
      jsonGenerator.writeStringField("label", value3);
    }
    jsonGenerator.writeNumberField("price", object.getPrice());
    List<ConfigurableProductData> value4 = object.getProducts();
    if (value4 != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ConfigurableProductData element5 : value4) {
        // Null entries are dropped here, so a list parsed from an array of one null and one object
        // is written back with a single element.
        if (element5 != null) {
          CONFIGURABLE_PRODUCT_DATA_MAPPER.serialize(element5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
