/*
 * Maps ResponseGetProductListData to and from JSON for LoganSquare. parse walks the top-level
 * object, and parseField routes each key. "navigations" and "products" arrays go through their
 * element mappers, "sortOpt" through the ProductSortOptData mapper, and "lastUpdated" into a long.
 * Any other key goes to the BaseResponse mapper, so shared response fields land on the same
 * instance. serialize mirrors this, writing this class's fields first and the BaseResponse fields
 * after them in the same object.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;

public final class ResponseGetProductListData$$JsonObjectMapper extends JsonMapper<ResponseGetProductListData> {
  private static final JsonMapper<LayerNavigationData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LayerNavigationData.class);
  private static final JsonMapper<ProductSortOptData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductSortOptData.class);
  private static final JsonMapper<ProductItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemData.class);
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ResponseGetProductListData parse(JsonParser jsonParser) throws IOException {
    ResponseGetProductListData instance = new ResponseGetProductListData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null, gives null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps to its value and lets parseField consume it. The skipChildren
    // that follows discards an object or array value that no branch read.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetProductListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("lastUpdated".equals(fieldName)) {
      // getValueAsLong converts numbers and numeric text, so "25" is read as 25. It falls back to
      // 0 for null or for values it cannot convert.
      instance.setLastUpdated(jsonParser.getValueAsLong());
    }
    else if ("navigations".equals(fieldName)) {
      // A value that is not an array, including null, leaves navigationList null rather than
      // empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LayerNavigationData> collection1 = new ArrayList<LayerNavigationData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LayerNavigationData value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setNavigationList(collection1);
      } else {
        instance.setNavigationList(null);
      }
    }
    else if ("products".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductItemData> collection1 = new ArrayList<ProductItemData>();
        // Elements that are not objects come back from the element mapper as null and are kept as
        // null entries in the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductItemData value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setProductList(collection1);
      } else {
        instance.setProductList(null);
      }
    }
    else if ("sortOpt".equals(fieldName)) {
      // The nested mapper returns null when "sortOpt" is null or is not an object.
      instance.setSortOpt(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetProductListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // lastUpdated is a primitive, so it is always written, as 0 when never set. The list and
    // object fields below are left out when they are null.
    jsonGenerator.writeNumberField("lastUpdated", object.getLastUpdated());
    java.util.List<LayerNavigationData> lslocalnavigations = object.getNavigationList();
    if (lslocalnavigations != null) {
      jsonGenerator.writeFieldName("navigations");
      jsonGenerator.writeStartArray();
      for (LayerNavigationData element1 : lslocalnavigations) { if (element1 != null) {
        COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
      }
      }
      jsonGenerator.writeEndArray();
    }

    java.util.List<ProductItemData> lslocalproducts = object.getProductList();
    if (lslocalproducts != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      // Null products are skipped, so writing drops them from the array.
      for (ProductItemData element1 : lslocalproducts) { if (element1 != null) {
        COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
      }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSortOpt() != null) {
      jsonGenerator.writeFieldName("sortOpt");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER.serialize(object.getSortOpt(), jsonGenerator, true);
    }
    // Passing false puts the BaseResponse fields inside the object opened above instead of in a
    // nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
