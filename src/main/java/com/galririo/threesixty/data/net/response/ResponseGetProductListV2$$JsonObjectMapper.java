/*
 * Reads and writes the JSON form of a product list response for LoganSquare: a "navigations"
 * array, a "products" array and a "sortOpt" object fill the model, and every other key goes to the
 * BaseResponse mapper. parse walks the object key by key and calls parseField for each value,
 * which stores it through the model's setters. serialize writes the three own fields and then has
 * the base mapper append its fields into the same object. Nested types are handled by their own
 * mappers, which are looked up once when the class loads.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetProductListV2$$JsonObjectMapper extends JsonMapper<ResponseGetProductListV2> {
  /**
   * Base-class mapper, so inherited fields share one JSON object with this class's fields.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<LayerNavigationData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LayerNavigationData.class);
  private static final JsonMapper<ProductCompactData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductCompactData.class);
  private static final JsonMapper<ProductSortOptData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductSortOptData.class);

  @Override
  public ResponseGetProductListV2 parse(JsonParser jsonParser) throws IOException {
    ResponseGetProductListV2 instance = new ResponseGetProductListV2();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // by an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, yields null, and skipChildren steps over an
    // array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an unknown key the parser may still stand on an unread object or array, and this
      // skips to its end; after a fully read value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetProductListV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("navigations".equals(fieldName)) {
      ArrayList<LayerNavigationData> collection1;
      // A non-array value such as null sets the list to null, while "[]" gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<LayerNavigationData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are added as returned, so an element the nested mapper turns into null stays
          // in the list as null.
          LayerNavigationData localnavigations1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(localnavigations1);
        }
        instance.setNavigations(collection1);
      } else {
        instance.setNavigations(null);
      }
    } else if ("products".equals(fieldName)) {
      ArrayList<ProductCompactData> collection1;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<ProductCompactData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductCompactData localproducts1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(localproducts1);
        }
        instance.setProducts(collection1);
      } else {
        instance.setProducts(null);
      }
    } else if ("sortOpt".equals(fieldName)) {
      instance.setSortOpt(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetProductListV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<LayerNavigationData> lslocalnavigations = object.getNavigations();
    // A null list leaves the key out, while an empty list writes "navigations":[].
    if (lslocalnavigations != null) {
      jsonGenerator.writeFieldName("navigations");
      jsonGenerator.writeStartArray();
      for (LayerNavigationData element1 : lslocalnavigations) {
        // Null elements are dropped, so [a, null, b] is written as two objects.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<ProductCompactData> lslocalproducts = object.getProducts();
    if (lslocalproducts != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ProductCompactData element1 : lslocalproducts) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getSortOpt() != null) {
      jsonGenerator.writeFieldName("sortOpt");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER.serialize(object.getSortOpt(), jsonGenerator, true);
    }
    // false makes the base mapper add its fields to the object already open here, which is why it
    // runs before writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
