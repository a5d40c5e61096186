/*
 * Converts single option selections between JSON and SimpleSelectionData objects. parse steps
 * through one JSON object and passes each value to parseField, which stores it by exact key match.
 * serialize writes the annotated fields in alphabetical key order, leaving out null strings. The
 * int and double fields are always written. The option mapper calls this mapper for each element
 * of a selections array.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SimpleSelectionData$$JsonObjectMapper extends JsonMapper<SimpleSelectionData> {
  /**
   * Returns null for any value that is not an object. The option mapper adds that null to its list
   * as it is.
   */
  @Override
  public SimpleSelectionData parse(JsonParser jsonParser) throws IOException {
    SimpleSelectionData instance = new SimpleSelectionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The skipChildren after parseField moves past nested objects or arrays under unknown keys, so
    // the next nextToken lands on a field name or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys that match no branch, such as "inputValue" or "selected", are never stored.
   */
  @Override
  public void parseField(SimpleSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fileExtension".equals(fieldName)) {
      instance.setFileExtension(jsonParser.getValueAsString(null));
    }
    else if ("imageSizeX".equals(fieldName)) {
      // The size and length fields are ints: a JSON null or unreadable value becomes 0.
      instance.setImageSizeX(jsonParser.getValueAsInt());
    }
    else if ("imageSizeY".equals(fieldName)) {
      instance.setImageSizeY(jsonParser.getValueAsInt());
    }
    else if ("maxCharacters".equals(fieldName)) {
      instance.setMaxCharacters(jsonParser.getValueAsInt());
    }
    else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
    else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    }
    else if ("price".equals(fieldName)) {
      // Because price is a primitive double, a JSON null becomes 0.0 instead of being kept as "no
      // price".
      instance.setPrice(jsonParser.getValueAsDouble());
    }
    else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    }
    else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    }
    else if ("valueId".equals(fieldName)) {
      instance.setValueId(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Only the ten annotated fields are written; the input value and selected flag are not part of
   * the output.
   */
  @Override
  public void serialize(SimpleSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getFileExtension() != null) {
      jsonGenerator.writeStringField("fileExtension", object.getFileExtension());
    }
    // These numbers are written even when unset, so a selection read from {"name":"x"} is written
    // with "imageSizeX":0, "price":0.0 and so on.
    jsonGenerator.writeNumberField("imageSizeX", object.getImageSizeX());
    jsonGenerator.writeNumberField("imageSizeY", object.getImageSizeY());
    jsonGenerator.writeNumberField("maxCharacters", object.getMaxCharacters());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getValueId() != null) {
      jsonGenerator.writeStringField("valueId", object.getValueId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
