/*
 * Converts OrderItemData to and from JSON, including its options list. Each option goes to the
 * ProductOption mapper, which in turn hands each of its selections to the Selections mapper, so
 * one call here walks all three levels. parse steps through field names, lets parseField set each
 * value and skips nested content left unread. serialize writes the fields in a fixed order. It
 * omits null strings and a null options list, but always writes the numeric price and quantity.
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

/** Converts between JSON and {@link OrderItemData}. **/
public final class OrderItemData$$JsonObjectMapper extends JsonMapper<OrderItemData> {
  /**
   * Shared by parse and serialize for each element of the options array, looked up once when the
   * class loads.
   */
  private static final JsonMapper<OrderItemData.ProductOption> ORDER_ITEM_DATA_PRODUCT_OPTION_MAPPER = LoganSquare.mapperFor(OrderItemData.ProductOption.class);

  @Override
  public OrderItemData parse(JsonParser jsonParser) throws IOException {
    OrderItemData instance = new OrderItemData();
    // Advances a parser that has no current token yet; when nested, the parser already sits on the
    // object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null, and the caller stores that null as it is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array that parseField did not consume, such as one under an unknown
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys leave the instance unchanged.
    if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("externalId".equals(fieldName)) {
      instance.setExternalId(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("itemId".equals(fieldName)) {
      instance.setItemId(jsonParser.getValueAsString(null));
    } else if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      // Non-array values, including JSON null, set options to null. Each array element goes to the
      // ProductOption mapper, and non-object elements become null entries.
      List<OrderItemData.ProductOption> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<OrderItemData.ProductOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData.ProductOption value2 = ORDER_ITEM_DATA_PRODUCT_OPTION_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setOptions(collection1);
    } else if ("price".equals(fieldName)) {
      // Numeric text is converted, so "12.5" gives 12.5. A value that cannot be read as a number,
      // such as JSON null, gives 0.0.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("productStatus".equals(fieldName)) {
      instance.setProductStatus(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      // Read with getValueAsInt, so "3" gives 3 and a non-numeric value gives 0.
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OrderItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value3 = object.getDescription();
    if (value3 != null) {
      jsonGenerator.writeStringField("description", value3);
    }
    String value4 = object.getExternalId();
    if (value4 != null) {
      jsonGenerator.writeStringField("externalId", value4);
    }
    String value5 = object.getImage();
    if (value5 != null) {
      jsonGenerator.writeStringField("image", value5);
    }
    String value6 = object.getItemId();
    if (value6 != null) {
      jsonGenerator.writeStringField("itemId", value6);
    }
    String value7 = object.getModuleId();
    if (value7 != null) {
      jsonGenerator.writeStringField("moduleId", value7);
    }
    List<OrderItemData.ProductOption> value8 = object.getOptions();
    if (value8 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      // Null entries are dropped from the output, so the written array can be shorter than the
      // list.
      for (OrderItemData.ProductOption element9 : value8) {
        if (element9 != null) {
          ORDER_ITEM_DATA_PRODUCT_OPTION_MAPPER.serialize(element9, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A primitive field with no null check, so an item whose price was never set writes 0.0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    String value10 = object.getProductStatus();
    if (value10 != null) {
      jsonGenerator.writeStringField("productStatus", value10);
    }
    // Likewise written as 0 when quantity was never set.
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    String value11 = object.getTitle();
    if (value11 != null) {
      jsonGenerator.writeStringField("title", value11);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
