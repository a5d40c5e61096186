/*
 * Reads and writes ProductFullData as JSON with LoganSquare on Jackson's streaming parser and
 * generator. parse checks that the input opens an object, then hands each key and its value to
 * parseField. parseField fills the keys declared on ProductFullData and passes every other key to
 * the ProductCompactData mapper. serialize writes the same keys, then lets the ProductCompactData
 * mapper add its own fields into the same object. Nested option, attribute and item objects go
 * through per-type mappers held in static fields, looked up once when the class loads.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductFullData$$JsonObjectMapper extends JsonMapper<ProductFullData> {
  /**
   * Mapper for the inherited ProductCompactData keys. parseField falls through to it for unknown
   * keys, and serialize calls it after writing this class's keys.
   */
  private static final JsonMapper<ProductCompactData> parentObjectMapper = LoganSquare.mapperFor(ProductCompactData.class);
  /**
   * Element mappers for the four object-typed lists. Each is called once per array element, both
   * when reading and when writing.
   */
  private static final JsonMapper<ConfigurableAttributeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEATTRIBUTEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableAttributeData.class);
  private static final JsonMapper<SimpleOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimpleOptionData.class);
  private static final JsonMapper<BundleOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BundleOptionData.class);
  private static final JsonMapper<GroupedItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(GroupedItemData.class);

  @Override
  public ProductFullData parse(JsonParser jsonParser) throws IOException {
    ProductFullData instance = new ProductFullData();
    // A fresh parser has no current token yet, so it advances once. A parser already on a token is
    // used as it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value so that parseField starts on the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, this jumps to its matching end token,
      // so the next nextToken lands on the following key. After a list has been read to its
      // END_ARRAY, there is nothing left to skip.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductFullData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bundleOptions".equals(fieldName)) {
      // A list key holding anything but an array, including JSON null, sets the list to null
      // rather than empty, while an empty array gives an empty list. The same rule holds for every
      // list key below.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BundleOptionData> lista = new ArrayList<BundleOptionData>();
        // The loop relies on each element mapper leaving the parser on the element's last token,
        // so that nextToken reaches the next element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BundleOptionData item = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          lista.add(item);
        }
        instance.setBundleOptions(lista);
      } else {
        instance.setBundleOptions(null);
      }
    } else if ("categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> lista = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // JSON null elements are kept as null entries, and other values go through
          // getValueAsInt. So [3, null, 7] stays [3, null, 7], while a non-numeric string element
          // becomes 0.
          lista.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
        }
        instance.setCategories(lista);
      } else {
        instance.setCategories(null);
      }
    } else if ("category".equals(fieldName)) {
      // getValueAsString(null) returns null for JSON null and for objects or arrays, so such
      // values leave the field null.
      instance.setCategory(jsonParser.getValueAsString(null));
    } else if ("configurableAttributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableAttributeData> lista = new ArrayList<ConfigurableAttributeData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableAttributeData item = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          lista.add(item);
        }
        instance.setConfigurableAttributes(lista);
      } else {
        instance.setConfigurableAttributes(null);
      }
    } else if ("fullDescHtml".equals(fieldName)) {
      // The JSON key is fullDescHtml while the setter is setFullDesc; serialize writes back under
      // the same key.
      instance.setFullDesc(jsonParser.getValueAsString(null));
    } else if ("gallery".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> lista = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString(null);
          lista.add(item);
        }
        instance.setGallery(lista);
      } else {
        instance.setGallery(null);
      }
    } else if ("groupedItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GroupedItemData> lista = new ArrayList<GroupedItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GroupedItemData item = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          lista.add(item);
        }
        instance.setGroupedItems(lista);
      } else {
        instance.setGroupedItems(null);
      }
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleOptionData> lista = new ArrayList<SimpleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SimpleOptionData item = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          lista.add(item);
        }
        instance.setOptions(lista);
      } else {
        instance.setOptions(null);
      }
    } else if ("shortDescHtml".equals(fieldName)) {
      instance.setShortDesc(jsonParser.getValueAsString(null));
    } else if ("stockLevel".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or for a value it cannot read as an int.
      instance.setStockLevel(jsonParser.getValueAsInt());
    } else {
      // Keys not matched above, including those of ProductCompactData, go to the parent mapper, so
      // the inherited fields are filled in this same pass over the object.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductFullData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller owns the enclosing braces and these keys go into its object, as this
    // method does with the parent mapper below.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BundleOptionData> lista = object.getBundleOptions();
    // A null list omits the key entirely, which parse then leaves as null. An empty list is
    // written as [] and reads back as an empty list.
    if (lista != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (BundleOptionData bundleOptionData : lista) {
        // Null elements are dropped, so a list of three with one null is written with two entries.
        // A write then read does not keep null positions.
        if (bundleOptionData != null) {
          // Passes true because each element is a separate JSON object that needs its own braces.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER.serialize(bundleOptionData, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Integer> lista2 = object.getCategories();
    if (lista2 != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();
      for (Integer integer : lista2) {
        if (integer != null) {
          jsonGenerator.writeNumber(integer);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null string omits its key rather than writing JSON null.
    if (object.getCategory() != null) {
      jsonGenerator.writeStringField("category", object.getCategory());
    }
    List<ConfigurableAttributeData> lista3 = object.getConfigurableAttributes();
    if (lista3 != null) {
      jsonGenerator.writeFieldName("configurableAttributes");
      jsonGenerator.writeStartArray();
      for (ConfigurableAttributeData configurableAttributeData : lista3) {
        if (configurableAttributeData != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(configurableAttributeData, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getFullDesc() != null) {
      jsonGenerator.writeStringField("fullDescHtml", object.getFullDesc());
    }
    List<String> lista4 = object.getGallery();
    if (lista4 != null) {
      jsonGenerator.writeFieldName("gallery");
      jsonGenerator.writeStartArray();
      for (String string : lista4) {
        if (string != null) {
          jsonGenerator.writeString(string);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GroupedItemData> lista5 = object.getGroupedItems();
    if (lista5 != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (GroupedItemData groupedItemData : lista5) {
        if (groupedItemData != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER.serialize(groupedItemData, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<SimpleOptionData> lista6 = object.getOptions();
    if (lista6 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (SimpleOptionData simpleOptionData : lista6) {
        if (simpleOptionData != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER.serialize(simpleOptionData, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getShortDesc() != null) {
      jsonGenerator.writeStringField("shortDescHtml", object.getShortDesc());
    }
    // stockLevel is a primitive, so it is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("stockLevel", object.getStockLevel());
    // Passing false makes the parent mapper write its keys inside this object, before the closing
    // brace below.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
