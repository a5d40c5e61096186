/*
 * Converts ProductOrderData to and from JSON. parse checks for an object and feeds each key to
 * parseField, which sets key, name or selected and skips every other key. serialize writes those
 * three back.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link ProductOrderData}. **/
public final class ProductOrderData$$JsonObjectMapper extends JsonMapper<ProductOrderData> {
  @Override
  public ProductOrderData parse(JsonParser jsonParser) throws IOException {
    ProductOrderData instance = new ProductOrderData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, including JSON null, yields null rather than an empty
    // ProductOrderData.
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
  public void parseField(ProductOrderData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("selected".equals(fieldName)) {
      // A JSON null here gives false, the same result as leaving the key out.
      instance.setSelected(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ProductOrderData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("key", value1);
    }
    String value2 = object.getName();
    if (value2 != null) {
      jsonGenerator.writeStringField("name", value2);
    }
    // selected is always written, even when false, while a null key or name is left out.
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
