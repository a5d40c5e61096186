/*
 * Converts one OrderItemData.ProductOption to and from JSON. Its selections array is delegated
 * element by element to the Selections mapper. OrderItemData's mapper calls parse once per options
 * element, with the parser already on that element's first token. A non-object element makes parse
 * return null. serialize writes optionId, selections and title, skipping any that are null.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link OrderItemData.ProductOption}. **/
public final class OrderItemData$ProductOption$$JsonObjectMapper extends JsonMapper<OrderItemData.ProductOption> {
  /**
   * Looked up once and used for every entry of the selections array in both directions.
   */
  private static final JsonMapper<OrderItemData.Selections> ORDER_ITEM_DATA_SELECTIONS_MAPPER = LoganSquare.mapperFor(OrderItemData.Selections.class);

  @Override
  public OrderItemData.ProductOption parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, so a non-object value simply discards it and returns null.
    OrderItemData.ProductOption instance = new OrderItemData.ProductOption();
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
      // Skips nested content that parseField left unread, so that an unknown key with an object
      // value does not derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItemData.ProductOption instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("selections".equals(fieldName)) {
      // Null unless the value is an array. Non-object elements become null entries, because the
      // Selections mapper returns null for them.
      List<OrderItemData.Selections> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<OrderItemData.Selections>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData.Selections value2 = ORDER_ITEM_DATA_SELECTIONS_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setSelections(collection1);
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OrderItemData.ProductOption object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value3 = object.getOptionId();
    if (value3 != null) {
      jsonGenerator.writeStringField("optionId", value3);
    }
    // A null list leaves out the key. Null selections inside a non-null list are skipped.
    List<OrderItemData.Selections> value4 = object.getSelections();
    if (value4 != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (OrderItemData.Selections element5 : value4) {
        if (element5 != null) {
          ORDER_ITEM_DATA_SELECTIONS_MAPPER.serialize(element5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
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
