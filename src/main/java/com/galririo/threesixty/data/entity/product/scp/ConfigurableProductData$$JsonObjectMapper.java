/*
 * Converts configurable product data between JSON and ConfigurableProductData objects, in both
 * directions, using a Jackson streaming parser and generator. parse reads one object key by key
 * and hands each value to parseField, which picks a setter by the exact JSON key. parseField sends
 * each tierPrices element to the shared TierPriceData mapper. serialize writes the fields back in
 * alphabetical key order. It leaves out null wrapper values and a null tier list, but it always
 * writes the primitive fields.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigurableProductData$$JsonObjectMapper extends JsonMapper<ConfigurableProductData> {
  /**
   * Looked up once when the class is loaded, then shared by parseField and serialize for every
   * tier entry.
   */
  private static final JsonMapper<TierPriceData> TIER_PRICE_DATA_MAPPER = LoganSquare.mapperFor(TierPriceData.class);

  /**
   * Returns null instead of an object when the current value is not a JSON object, so callers and
   * list parsing must expect null results.
   */
  @Override
  public ConfigurableProductData parse(JsonParser jsonParser) throws IOException {
    ConfigurableProductData instance = new ConfigurableProductData();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // If the value is an array, skipChildren moves past it to the matching end, so the caller's
      // parser stays in step; for a scalar or null it does nothing.
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and dispatches it; the loop ends at this
    // object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array that parseField did not consume, for example an unknown
      // key holding an object. After a parsed tierPrices array the parser already sits on
      // END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys that match no branch are ignored here, and parse then skips their values.
   */
  @Override
  public void parseField(ConfigurableProductData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("basePrice".equals(fieldName)) {
      // The price fields keep a JSON null as null. A number such as 12.5 is stored as 12.5, and a
      // string that cannot be read as a number falls back to Jackson's default of 0.0.
      instance.setBasePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("id".equals(fieldName)) {
      // These primitives cannot hold null: a JSON null or an unreadable value becomes 0 for id and
      // stock, and false for the boolean fields.
      instance.setId(jsonParser.getValueAsInt());
    }
    else if ("inStock".equals(fieldName)) {
      instance.setInStock(jsonParser.getValueAsBoolean());
    }
    else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    }
    else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    }
    else if ("special_price".equals(fieldName)) {
      // An explicit JSON null replaces the class default of -1 with null. When the key is absent,
      // the default stays.
      instance.setSpecialPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("stock".equals(fieldName)) {
      instance.setStock(jsonParser.getValueAsInt());
    }
    else if ("tierPrices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> tierPricesList = new ArrayList<TierPriceData>();
        // Each element is parsed by the tier mapper. An element that is a JSON null parses to null
        // and is still added, so the list may contain nulls.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData tierPricesItem = TIER_PRICE_DATA_MAPPER.parse(jsonParser);
          tierPricesList.add(tierPricesItem);
        }
        instance.setTierPrices(tierPricesList);
      }
      else {
        // Any value other than an array, including JSON null, clears the list to null.
        instance.setTierPrices(null);
      }
    }
    else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
  }

  /**
   * Set writeStartAndEnd to false when the caller has already opened the enclosing object and only
   * wants the fields written into it.
   */
  @Override
  public void serialize(ConfigurableProductData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }
    // These are written even when they were never set, so an object built from JSON without "id"
    // comes out with "id":0.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }
    jsonGenerator.writeBooleanField("saleable", object.isSaleable());
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getSpecialPrice() != null) {
      // An object whose special price was never assigned still holds the -1 default, so
      // "special_price":-1.0 is written.
      jsonGenerator.writeNumberField("special_price", object.getSpecialPrice());
    }
    jsonGenerator.writeNumberField("stock", object.getStock());

    List<TierPriceData> lslist = object.getTierPrices();
    if (lslist != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();

      for (TierPriceData lsitem : lslist) {
        // Null entries are dropped, so a list parsed as [null, {...}] is written back with one
        // element.
        if (lsitem != null) {
          TIER_PRICE_DATA_MAPPER.serialize(lsitem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getToPrice() != null) {
      jsonGenerator.writeNumberField("toPrice", object.getToPrice());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
