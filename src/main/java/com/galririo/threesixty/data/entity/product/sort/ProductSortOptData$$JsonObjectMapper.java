/*
 * Converts ProductSortOptData to and from JSON using Jackson's streaming parser and generator,
 * under the LoganSquare JsonMapper contract. parse walks the key/value pairs of one object and
 * passes each one to parseField, which sets the matching property. Each element of "orders" goes
 * to the shared ProductOrderData mapper. serialize writes the same keys back, and can wrap them in
 * braces or leave them bare so a caller can nest them. Unknown keys are skipped, and timeStamp is
 * never read or written.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductSortOptData$$JsonObjectMapper extends JsonMapper<ProductSortOptData> {
  /**
   * Looked up once when the class loads and reused for every order element, both when parsing and
   * when serializing.
   */
  private static final JsonMapper<ProductOrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOrderData.class);

  public ProductSortOptData parse(JsonParser jsonParser) throws IOException {
    ProductSortOptData instance = new ProductSortOptData();
    // A fresh parser has no current token yet, so it is moved onto the first one. A parser already
    // positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null inside an array, is skipped whole and
    // yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a scalar value this does nothing. For an object or array value that parseField left
      // unread, such as one under an unknown key, it jumps to the matching end token so the loop
      // resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ProductSortOptData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currentPageNum".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as an int, so a page number that is
      // null or not numeric ends up as 0.
      instance.setCurrentPageNum(jsonParser.getValueAsInt());
    } else if ("currentPageSize".equals(fieldName)) {
      instance.setCurrentPageSize(jsonParser.getValueAsInt());
    } else if ("lastPageNum".equals(fieldName)) {
      instance.setLastPageNum(jsonParser.getValueAsInt());
    } else if ("orders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductOrderData> collection1 = new ArrayList<ProductOrderData>();
        // Each element is parsed where it stands. A JSON null element comes back as null and is
        // still added, so the list length matches the JSON array.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOrderData item1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setOrders(collection1);
      } else {
        // A value that is not an array, including JSON null, clears the list instead of leaving an
        // earlier one in place.
        instance.setOrders((List<ProductOrderData>) null);
      }
    } else if ("selectedDirection".equals(fieldName)) {
      instance.setSelectedDirection(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller can place them inside an
   * object it has already opened.
   */
  public void serialize(ProductSortOptData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("currentPageNum", object.getCurrentPageNum());
    jsonGenerator.writeNumberField("currentPageSize", object.getCurrentPageSize());
    jsonGenerator.writeNumberField("lastPageNum", object.getLastPageNum());
    List<ProductOrderData> list1 = object.getOrders();
    // A null list leaves out the "orders" key entirely, whereas the three int fields are always
    // written.
    if (list1 != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      for (ProductOrderData element1 : list1) {
        // Null elements are dropped, so a list holding one null entry among three is written as a
        // two-element array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSelectedDirection() != null) {
      jsonGenerator.writeStringField("selectedDirection", object.getSelectedDirection());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
