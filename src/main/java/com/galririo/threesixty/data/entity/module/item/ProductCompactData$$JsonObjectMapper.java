/*
 * Reads and writes ProductCompactData as JSON through LoganSquare's streaming JsonMapper contract,
 * using Jackson's parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField. parseField fills the matching setter and passes any key it does not know to
 * the BaseData mapper. serialize writes this class's fields and then lets the BaseData mapper
 * append its own fields into the same object. The two static mappers are fetched once at class
 * load, while the Date converter is looked up on first use.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ProductCompactData$$JsonObjectMapper extends JsonMapper<ProductCompactData> {
  /**
   * Handles BaseData's part of the object: unknown keys in parseField and the tail of serialize.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<TierPriceData> tierPriceDataMapper = LoganSquare.mapperFor(TierPriceData.class);
  /**
   * Stays null until the first date field is met; read it only through getDateTypeConverter.
   */
  private static TypeConverter<Date> dateTypeConverter;

  /**
   * Returns null rather than an empty instance when the current value is not an object, for
   * example a JSON null or an array, after skipping past it.
   */
  public ProductCompactData parse(JsonParser jsonParser) throws IOException {
    ProductCompactData instance = new ProductCompactData();
    // A parser that has not been advanced yet has no current token, so it must move onto the first
    // one before the object-start check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, steps to its value and lets parseField read it; the loop
    // ends at this object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value is an object or array that parseField did not consume, for example
      // {"extra":{"a":1}} left alone by the parent mapper, this jumps to its end so the next
      // nextToken lands on the following key. For scalars, and for tierPrices already sitting on
      // END_ARRAY, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Dispatches on the exact, case-sensitive key, with the parser already on the value token. Keys
   * not matched here fall through to the BaseData mapper, so a key this class shares with BaseData
   * is claimed here first.
   */
  public void parseField(ProductCompactData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("basePrice".equals(fieldName)) {
      // Price fields keep JSON null as null; any other token goes through getValueAsDouble, so
      // both 12.5 and the string "12.5" give 12.5.
      instance.setBasePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("customLabel".equals(fieldName)) {
      instance.setCustomLabel(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("id".equals(fieldName)) {
      // id is a primitive, so a null or non-numeric value becomes 0 through getValueAsInt instead
      // of null.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("priceView".equals(fieldName)) {
      instance.setPriceView(jsonParser.getValueAsString(null));
    } else if ("saleable".equals(fieldName)) {
      // Boolean flags use the lenient getter, so a JSON null gives false and overwrites any field
      // default.
      instance.setSaleable(jsonParser.getValueAsBoolean());
    } else if ("showPriceLabel".equals(fieldName)) {
      instance.setShowPriceLabel(jsonParser.getValueAsBoolean());
    } else if ("showStockLabel".equals(fieldName)) {
      instance.setShowStockLabel(jsonParser.getValueAsBoolean());
    } else if ("special_from_date".equals(fieldName)) {
      // Dates go through the Date converter LoganSquare has registered, so that converter decides
      // the accepted text format.
      instance.setSpecialFromDate(getDateTypeConverter().parse(jsonParser));
    } else if ("special_price".equals(fieldName)) {
      // A present special_price replaces the -1.0 field default, and a JSON null sets it to null;
      // an absent key keeps -1.0.
      instance.setSpecialPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("special_to_date".equals(fieldName)) {
      instance.setSpecialToDate(getDateTypeConverter().parse(jsonParser));
    } else if ("tierPrices".equals(fieldName)) {
      // Only a JSON array yields a list, and null or any other token sets tierPrices to null. Each
      // element is parsed by the TierPriceData mapper and added as returned, so an array of two
      // objects gives a two-entry ArrayList.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection1 = new ArrayList<TierPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData value1 = tierPriceDataMapper.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setTierPrices(collection1);
      } else {
        instance.setTierPrices(null);
      }
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * writeStartAndEnd is false when another mapper embeds these fields in an object it opened
   * itself. The BaseData mapper below gets false for the same reason, so its fields join this
   * object.
   */
  public void serialize(ProductCompactData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null object fields are left out rather than written as JSON null, so reading the output back
    // leaves them at their field defaults; for example, a null specialPrice is omitted and reads
    // back as -1.0.
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getCustomLabel() != null) {
      jsonGenerator.writeStringField("customLabel", object.getCustomLabel());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }
    // id and the three booleans are primitives and are always written, even when 0 or false.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    if (object.getPriceView() != null) {
      jsonGenerator.writeStringField("priceView", object.getPriceView());
    }
    jsonGenerator.writeBooleanField("saleable", object.getSaleable());
    jsonGenerator.writeBooleanField("showPriceLabel", object.getShowPriceLabel());
    jsonGenerator.writeBooleanField("showStockLabel", object.getShowStockLabel());
    if (object.getSpecialFromDate() != null) {
      // Passes the key with true so the converter writes the key together with the value.
      getDateTypeConverter().serialize(object.getSpecialFromDate(), "special_from_date", true, jsonGenerator);
    }
    if (object.getSpecialPrice() != null) {
      jsonGenerator.writeNumberField("special_price", object.getSpecialPrice());
    }
    if (object.getSpecialToDate() != null) {
      getDateTypeConverter().serialize(object.getSpecialToDate(), "special_to_date", true, jsonGenerator);
    }
    // An empty list still writes "tierPrices":[]. Null entries are skipped, so a list of [a, null]
    // comes out as a one-element array.
    List<TierPriceData> lslocaltierPrices = object.getTierPrices();
    if (lslocaltierPrices != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();
      for (TierPriceData tierPricesItem : lslocaltierPrices) {
        if (tierPricesItem != null) {
          tierPriceDataMapper.serialize(tierPricesItem, jsonGenerator, true);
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
    // BaseData's fields come last, inside the same object, before it is closed.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks the converter up on the first call and keeps it in the static field for later calls.
   */
  private static final TypeConverter<Date> getDateTypeConverter() {
    if (dateTypeConverter == null) {
      dateTypeConverter = LoganSquare.typeConverterFor(Date.class);
    }
    return dateTypeConverter;
  }
}
