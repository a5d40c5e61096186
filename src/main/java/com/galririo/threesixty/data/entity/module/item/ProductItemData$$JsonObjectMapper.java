/*
 * Converts ProductItemData to and from JSON using LoganSquare mappers over the Jackson streaming
 * API. parse walks one JSON object token by token and hands each key to parseField. parseField
 * fills the matching property, builds lists through the mappers of the nested types, and passes
 * any key it does not know to the BaseData mapper. serialize writes the same keys in the same
 * order, leaves out null values and null list elements, and then appends the BaseData fields into
 * the same object. The nested mappers are looked up once when the class loads; the Date converter
 * is looked up on first use.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no instance fields, only static mappers, so every parse and serialize call works only on the
 * parser, generator and object it is given.
 */
public final class ProductItemData$$JsonObjectMapper extends JsonMapper<ProductItemData> {
  /**
   * Parses every key that parseField does not recognise, and writes the inherited fields at the
   * end of serialize.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  /**
   * These nested-type mappers are resolved through LoganSquare.mapperFor when the class
   * initialises. Each one both parses and writes its type, for single values and for array
   * elements.
   */
  private static final JsonMapper<ConfigurableAttributeData> configurableAttributeDataMapper = LoganSquare.mapperFor(ConfigurableAttributeData.class);
  private static final JsonMapper<AssociatedProductData> associatedProductDataMapper = LoganSquare.mapperFor(AssociatedProductData.class);
  private static final JsonMapper<SimpleOptionData> simpleOptionDataMapper = LoganSquare.mapperFor(SimpleOptionData.class);
  private static final JsonMapper<BundleOptionData> bundleOptionDataMapper = LoganSquare.mapperFor(BundleOptionData.class);
  private static final JsonMapper<AssociatedAttributeData> associatedAttributeDataMapper = LoganSquare.mapperFor(AssociatedAttributeData.class);
  private static final JsonMapper<CatalogDisplayData> catalogDisplayDataMapper = LoganSquare.mapperFor(CatalogDisplayData.class);
  private static final JsonMapper<GroupedItemData> groupedItemDataMapper = LoganSquare.mapperFor(GroupedItemData.class);
  private static final JsonMapper<TierPriceData> tierPriceDataMapper = LoganSquare.mapperFor(TierPriceData.class);

  /**
   * Stays null until getDateTypeConverter first runs, so read it only through that method.
   */
  private static TypeConverter<Date> dateTypeConverter;

  @Override
  public ProductItemData parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check and is simply dropped when the input turns
    // out not to be an object.
    ProductItemData instance = new ProductItemData();
    // A fresh parser has no current token yet, so one nextToken puts it on the first token. When
    // this mapper is called for a nested value, the parser already sits on that value and is not
    // moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array in place of the object yields null. skipChildren moves past a
    // whole array so the caller's position stays at the end of this value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token; the loop ends on the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value, so that parseField always sees the value token as
      // current.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField left unread, for example an unknown
      // key the parent mapper ignores, this jumps to its matching end so the next nextToken lands
      // on the next key. It does nothing for scalars and for arrays or objects already read up to
      // their end token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly and case-sensitively. Several JSON keys differ from the property
    // names (externalid, fulldesc, shortDescHtml, stocklevel, special_*), and each must stay in
    // step with the key that serialize writes.
    if ("associatedAttributes".equals(fieldName)) {
      // Any value that is not an array, including JSON null or a single object, stores null rather
      // than an empty list, while [] stores an empty list. The same rule holds for every list
      // field below.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AssociatedAttributeData> collection1 = new ArrayList<AssociatedAttributeData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for an element that is not an object, and that null is
          // kept. For example, [{...}, null] gives a list of size 2 whose second entry is null.
          AssociatedAttributeData value = associatedAttributeDataMapper.parse(jsonParser);
          collection1.add(value);
        }
        instance.setAssociatedAttributes(collection1);
      } else {
        instance.setAssociatedAttributes(null);
      }
    } else if ("associatedProducts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AssociatedProductData> collection1 = new ArrayList<AssociatedProductData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AssociatedProductData value = associatedProductDataMapper.parse(jsonParser);
          collection1.add(value);
        }
        instance.setAssociatedProducts(collection1);
      } else {
        instance.setAssociatedProducts(null);
      }
    } else if ("basePrice".equals(fieldName)) {
      // JSON null is kept as null. Otherwise getValueAsDouble converts the value, so "19.90"
      // becomes 19.9 and text that is not a number becomes 0.0. All the other price fields follow
      // the same rule.
      instance.setBasePrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("bundleOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BundleOptionData> collection1 = new ArrayList<BundleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BundleOptionData value = bundleOptionDataMapper.parse(jsonParser);
          collection1.add(value);
        }
        instance.setBundleOptions(collection1);
      } else {
        instance.setBundleOptions(null);
      }
    } else if ("catalogDisplay".equals(fieldName)) {
      // There is no separate null check here, because the nested mapper already returns null for
      // JSON null or for any value that is not an object.
      instance.setCatalogDisplay(catalogDisplayDataMapper.parse(jsonParser));
    } else if ("categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null entries stay null and numeric strings are converted, so [3, null, "7"] becomes
          // [3, null, 7].
          Integer value = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          collection1.add(value);
        }
        instance.setCategories(collection1);
      } else {
        instance.setCategories(null);
      }
    } else if ("category".equals(fieldName)) {
      // getValueAsString(null) returns null for JSON null, objects and arrays, and the text of
      // numbers and booleans, so 42 is stored as "42".
      instance.setCategory(jsonParser.getValueAsString(null));
    } else if ("configurableAttributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableAttributeData> collection1 = new ArrayList<ConfigurableAttributeData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableAttributeData value = configurableAttributeDataMapper.parse(jsonParser);
          collection1.add(value);
        }
        instance.setConfigurableAttributes(collection1);
      } else {
        instance.setConfigurableAttributes(null);
      }
    } else if ("customLabel".equals(fieldName)) {
      instance.setCustomLabel(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("externalid".equals(fieldName)) {
      // Lowercase key; serialize writes the same spelling.
      instance.setExternalId(jsonParser.getValueAsString(null));
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("fulldesc".equals(fieldName)) {
      instance.setFullDesciption(jsonParser.getValueAsString(null));
    } else if ("gallery".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is stored as a null entry.
          String value = jsonParser.getValueAsString(null);
          collection1.add(value);
        }
        instance.setGallery(collection1);
      } else {
        instance.setGallery(null);
      }
    } else if ("groupedItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GroupedItemData> collection1 = new ArrayList<GroupedItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GroupedItemData value = groupedItemDataMapper.parse(jsonParser);
          collection1.add(value);
        }
        instance.setGroupedItems(collection1);
      } else {
        instance.setGroupedItems(null);
      }
    } else if ("id".equals(fieldName)) {
      // This field has no VALUE_NULL branch, so JSON null or text that is not a number becomes 0,
      // never null. The same holds for position.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("inStock".equals(fieldName)) {
      // getValueAsBoolean yields false for null and for values it cannot read. showPriceLabel and
      // showStockLabel behave the same way.
      instance.setInStock(jsonParser.getValueAsBoolean());
    } else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleOptionData> collection1 = new ArrayList<SimpleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SimpleOptionData value = simpleOptionDataMapper.parse(jsonParser);
          collection1.add(value);
        }
        instance.setOptions(collection1);
      } else {
        instance.setOptions(null);
      }
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("priceView".equals(fieldName)) {
      instance.setPriceView(jsonParser.getValueAsString(null));
    } else if ("shortDescHtml".equals(fieldName)) {
      instance.setShortDesc(jsonParser.getValueAsString(null));
    } else if ("showPriceLabel".equals(fieldName)) {
      instance.setShowPriceLabel(jsonParser.getValueAsBoolean());
    } else if ("showStockLabel".equals(fieldName)) {
      instance.setShowStockLabel(jsonParser.getValueAsBoolean());
    } else if ("special_from_date".equals(fieldName)) {
      // The Date is read by whatever converter is registered with LoganSquare for Date, so the
      // accepted text format comes from that converter.
      instance.setSpecialFromDate(getDateTypeConverter().parse(jsonParser));
    } else if ("special_price".equals(fieldName)) {
      instance.setSpecialPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("special_to_date".equals(fieldName)) {
      instance.setSpecialToDate(getDateTypeConverter().parse(jsonParser));
    } else if ("stocklevel".equals(fieldName)) {
      // Unlike id and position, a JSON null is kept here as null rather than 0.
      instance.setStockLevel(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("tierPrices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection1 = new ArrayList<TierPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData value = tierPriceDataMapper.parse(jsonParser);
          collection1.add(value);
        }
        instance.setTierPrices(collection1);
      } else {
        instance.setTierPrices(null);
      }
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else {
      // Whatever the parent does not read is skipped afterwards by skipChildren in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened, which
    // is how this method itself calls the parent mapper.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<AssociatedAttributeData> lservice = object.getAssociatedAttributes();
    // A null list leaves out the key entirely, so a key that parseField read as JSON null
    // disappears when written back. An empty list is written as [].
    if (lservice != null) {
      jsonGenerator.writeFieldName("associatedAttributes");
      jsonGenerator.writeStartArray();

      for (AssociatedAttributeData element : lservice) {
        // Null elements are dropped, so a list [a, null, b] is written as two elements and reads
        // back with size 2, not 3. The same applies to every list below.
        if (element != null) {
          // true makes each element write its own braces.
          associatedAttributeDataMapper.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    List<AssociatedProductData> lslocalassociatedProducts = object.getAssociatedProducts();
    if (lslocalassociatedProducts != null) {
      jsonGenerator.writeFieldName("associatedProducts");
      jsonGenerator.writeStartArray();

      for (AssociatedProductData element : lslocalassociatedProducts) {
        if (element != null) {
          associatedProductDataMapper.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }

    List<BundleOptionData> lslocalbundleOptions = object.getBundleOptions();
    if (lslocalbundleOptions != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();

      for (BundleOptionData element : lslocalbundleOptions) {
        if (element != null) {
          bundleOptionDataMapper.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // The key is written here, and the nested mapper then writes a complete object as its value.
    if (object.getCatalogDisplay() != null) {
      jsonGenerator.writeFieldName("catalogDisplay");
      catalogDisplayDataMapper.serialize(object.getCatalogDisplay(), jsonGenerator, true);
    }

    List<Integer> lslocalcategories = object.getCategories();
    if (lslocalcategories != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();

      for (Integer element : lslocalcategories) {
        if (element != null) {
          // Null category ids are skipped, so [3, null, 7] is written as [3, 7].
          jsonGenerator.writeNumber(element);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getCategory() != null) {
      jsonGenerator.writeStringField("category", object.getCategory());
    }

    List<ConfigurableAttributeData> lslocalconfigurableAttributes = object.getConfigurableAttributes();
    if (lslocalconfigurableAttributes != null) {
      jsonGenerator.writeFieldName("configurableAttributes");
      jsonGenerator.writeStartArray();

      for (ConfigurableAttributeData element : lslocalconfigurableAttributes) {
        if (element != null) {
          configurableAttributeDataMapper.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getCustomLabel() != null) {
      jsonGenerator.writeStringField("customLabel", object.getCustomLabel());
    }

    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }

    if (object.getExternalId() != null) {
      // Same lowercase key that parseField matches.
      jsonGenerator.writeStringField("externalid", object.getExternalId());
    }

    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }

    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }

    if (object.getFullDesciption() != null) {
      jsonGenerator.writeStringField("fulldesc", object.getFullDesciption());
    }

    List<String> lslocalgallery = object.getGallery();
    if (lslocalgallery != null) {
      jsonGenerator.writeFieldName("gallery");
      jsonGenerator.writeStartArray();

      for (String element : lslocalgallery) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }

      jsonGenerator.writeEndArray();
    }

    List<GroupedItemData> lslocalgroupedItems = object.getGroupedItems();
    if (lslocalgroupedItems != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();

      for (GroupedItemData element : lslocalgroupedItems) {
        if (element != null) {
          groupedItemDataMapper.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Written on every call with no null check, even when the key was absent from the parsed JSON.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }

    // inStock, showPriceLabel and showStockLabel are also written on every call, with no null
    // check.
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }

    List<SimpleOptionData> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();

      for (SimpleOptionData element : lslocaloptions) {
        if (element != null) {
          simpleOptionDataMapper.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }

    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }

    if (object.getPriceView() != null) {
      jsonGenerator.writeStringField("priceView", object.getPriceView());
    }

    if (object.getShortDesc() != null) {
      // The property shortDesc goes out under the key shortDescHtml, matching parseField.
      jsonGenerator.writeStringField("shortDescHtml", object.getShortDesc());
    }

    jsonGenerator.writeBooleanField("showPriceLabel", object.isShowPriceLabel());
    jsonGenerator.writeBooleanField("showStockLabel", object.isShowStockLabel());
    if (object.getSpecialFromDate() != null) {
      // The flag true tells the converter to write the key special_from_date itself before the
      // value.
      getDateTypeConverter().serialize(object.getSpecialFromDate(), "special_from_date", true, jsonGenerator);
    }

    if (object.getSpecialPrice() != null) {
      jsonGenerator.writeNumberField("special_price", object.getSpecialPrice());
    }

    if (object.getSpecialToDate() != null) {
      getDateTypeConverter().serialize(object.getSpecialToDate(), "special_to_date", true, jsonGenerator);
    }

    if (object.getStockLevel() != null) {
      // Omitted when null, so a JSON null read by parseField round-trips as an absent key.
      jsonGenerator.writeNumberField("stocklevel", object.getStockLevel());
    }

    List<TierPriceData> lslocaltierPrices = object.getTierPrices();
    if (lslocaltierPrices != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();

      for (TierPriceData element : lslocaltierPrices) {
        if (element != null) {
          tierPriceDataMapper.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }

    if (object.getToPrice() != null) {
      jsonGenerator.writeNumberField("toPrice", object.getToPrice());
    }

    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }

    // The parent writes the BaseData fields with false, so they land inside this object after all
    // of its own fields. This call must stay before writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * The first call looks up the converter and stores it in the static field, and later calls
   * return the stored one.
   */
  private static final TypeConverter<Date> getDateTypeConverter() {
    if (dateTypeConverter == null) {
      dateTypeConverter = LoganSquare.typeConverterFor(Date.class);
    }
    return dateTypeConverter;
  }
}
