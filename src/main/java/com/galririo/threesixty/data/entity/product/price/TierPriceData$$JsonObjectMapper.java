/*
 * Reads and writes TierPriceData as one flat JSON object of four fields. parse feeds each
 * name/value pair to parseField and skips past any nested value that method does not consume.
 */
package com.galririo.threesixty.data.entity.product.price;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TierPriceData$$JsonObjectMapper extends JsonMapper<TierPriceData> {

  /**
   * Returns null, after skipping the value, when the current token is not START_OBJECT.
   */
  @Override
  public TierPriceData parse(JsonParser jsonParser) throws IOException {
    TierPriceData instance = new TierPriceData();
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

  /**
   * Names not listed here are ignored, and parse's skipChildren then steps over any nested value
   * they carry.
   */
  @Override
  public void parseField(TierPriceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customerGroupId".equals(fieldName)) {
      instance.setCustomerGroupId(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // Because the setters take primitives, a JSON null here becomes 0.0 for price and 0 for qty.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("savePercentage".equals(fieldName)) {
      instance.setSavePercentage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TierPriceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomerGroupId() != null) {
      jsonGenerator.writeStringField("customerGroupId", object.getCustomerGroupId());
    }
    // price and qty are always written, so an instance parsed without them comes back out as 0.0
    // and 0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (object.getSavePercentage() != null) {
      jsonGenerator.writeStringField("savePercentage", object.getSavePercentage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
