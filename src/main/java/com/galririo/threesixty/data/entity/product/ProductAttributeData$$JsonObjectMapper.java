/*
 * Converts ProductAttributeData to and from a JSON object of three optional strings, "desc",
 * "name" and "value". parse advances to the object's start, loops field by field through
 * parseField and returns the filled instance; serialize writes only the non-null strings, in desc,
 * name, value order.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link ProductAttributeData}. **/
public final class ProductAttributeData$$JsonObjectMapper extends JsonMapper<ProductAttributeData> {
  @Override
  public ProductAttributeData parse(JsonParser jsonParser) throws IOException {
    ProductAttributeData instance = new ProductAttributeData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input, such as a bare string, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested structure left unread, so the next nextToken lands on the following field
      // name or on the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductAttributeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("desc".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or for an object or array value, so the
      // field is cleared instead of the parse failing.
      instance.setDesc(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ProductAttributeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out of the output entirely, so reading {"name":"x"} and writing it back
    // gives {"name":"x"} with no desc or value keys.
    String value1 = object.getDesc();
    if (value1 != null) {
      jsonGenerator.writeStringField("desc", value1);
    }
    String value2 = object.getName();
    if (value2 != null) {
      jsonGenerator.writeStringField("name", value2);
    }
    String value3 = object.getValue();
    if (value3 != null) {
      jsonGenerator.writeStringField("value", value3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
