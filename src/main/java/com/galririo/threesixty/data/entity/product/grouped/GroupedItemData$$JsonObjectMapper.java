/*
 * Converts GroupedItemData to and from JSON through the Jackson streaming API, under the
 * LoganSquare mapper contract. parse walks one JSON object and hands each name/value pair to
 * parseField. parseField sets the matching property, builds the tierPrices list through the
 * TierPriceData mapper, and passes every other name to the ProductStockLevelData mapper. serialize
 * writes this class's own fields, then lets the parent mapper append its fields into the same
 * object before closing it.
 */
package com.galririo.threesixty.data.entity.product.grouped;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.ProductStockLevelData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GroupedItemData$$JsonObjectMapper extends JsonMapper<GroupedItemData> {
    /**
     * Receives each field name this mapper does not match itself, and writes the inherited fields
     * during serialize.
     */
    private static final JsonMapper<ProductStockLevelData> parentObjectMapper = LoganSquare.mapperFor(ProductStockLevelData.class);
    /**
     * Shared by both directions for each element of the tierPrices array.
     */
    private static final JsonMapper<TierPriceData> TIER_PRICE_DATA_MAPPER = LoganSquare.mapperFor(TierPriceData.class);

  /**
   * Returns null, after skipping the value, when the current token is not the start of an object,
   * so a JSON null or array yields null rather than an empty instance.
   */
  @Override
  public GroupedItemData parse(JsonParser jsonParser) throws IOException {
    GroupedItemData instance = new GroupedItemData();
    // A fresh parser has no current token yet, so it must advance once to reach the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which is where parseField expects the parser to
      // sit.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a nested object or array value was left unread, this jumps past its closing token so
      // the next nextToken lands on a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GroupedItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // JSON null keeps the Double null; any other token goes through getValueAsDouble, so a
    // non-numeric string ends up as 0.0.
    if ("basePrice".equals(fieldName)) {
      instance.setBasePrice((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null));
    } else if ("defaultQty".equals(fieldName)) {
      instance.setDefaultQty(jsonParser.getValueAsString(null));
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // Primitive targets take getValueAsInt, so a JSON null or unparsable value becomes 0 instead
      // of null.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null));
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("priceView".equals(fieldName)) {
      instance.setPriceView(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    } else if ("showImage".equals(fieldName)) {
      instance.setShowImage(jsonParser.getValueAsBoolean());
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("tierPrices".equals(fieldName)) {
      // Elements are parsed one by one from their own start token; a value that is not an array,
      // such as null, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> tierPriceList = new ArrayList<TierPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData tierPrice = TIER_PRICE_DATA_MAPPER.parse(jsonParser);
          tierPriceList.add(tierPrice);
        }
        instance.setTierPriceList(tierPriceList);
      } else {
        instance.setTierPriceList(null);
      }
    } else {
      // Names not matched above are handed to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * With writeStartAndEnd false the fields are written into an object the caller has opened, which
   * is how this method embeds the parent's fields.
   */
  @Override
  public void serialize(GroupedItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null references are left out rather than written as JSON null, so a null basePrice produces
    // no "basePrice" key and parses back as null.
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getDefaultQty() != null) {
      jsonGenerator.writeStringField("defaultQty", object.getDefaultQty());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // Primitive fields are always written, so position 0 is emitted as "position": 0.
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
    jsonGenerator.writeNumberField("productId", object.getProductId());
    jsonGenerator.writeBooleanField("saleable", object.isSaleable());
    jsonGenerator.writeBooleanField("showImage", object.getShowImage());
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    List<TierPriceData> tierPriceList = object.getTierPriceList();
    if (tierPriceList != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();
      for (TierPriceData tierPrice : tierPriceList) {
        // Null entries are dropped, so a three-entry list holding one null serializes as a
        // two-element array.
        if (tierPrice != null) {
          TIER_PRICE_DATA_MAPPER.serialize(tierPrice, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Parent fields go after tierPrices, inside the still-open object, and the end token is
    // written last.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
