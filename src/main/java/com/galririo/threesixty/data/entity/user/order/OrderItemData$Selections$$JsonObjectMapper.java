/*
 * Converts one OrderItemData.Selections to and from a JSON object holding name, price and valueId.
 * The ProductOption mapper calls it for each element of a selections array. parse returns null for
 * anything that is not an object and ignores unknown keys. serialize skips null strings but always
 * writes price.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link OrderItemData.Selections}. **/
public final class OrderItemData$Selections$$JsonObjectMapper extends JsonMapper<OrderItemData.Selections> {
  @Override
  public OrderItemData.Selections parse(JsonParser jsonParser) throws IOException {
    OrderItemData.Selections instance = new OrderItemData.Selections();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or a scalar in the selections array produces null here, which ends up as a null
    // entry in the list.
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
  public void parseField(OrderItemData.Selections instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble converts numeric text such as "4.50" to 4.5, and gives 0.0 for a value it
      // cannot read as a number.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("valueId".equals(fieldName)) {
      instance.setValueId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OrderItemData.Selections object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getName();
    if (value1 != null) {
      jsonGenerator.writeStringField("name", value1);
    }
    // Always written, so a selection without a price serializes "price": 0.0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    String value2 = object.getValueId();
    if (value2 != null) {
      jsonGenerator.writeStringField("valueId", value2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
