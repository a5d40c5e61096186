/*
 * Converts BundleSelectionData to and from a flat JSON object of fourteen int, boolean and string
 * fields; the bundle option mapper also calls it for each element of its "selections" array. parse
 * positions on the object's brace, hands each named value to parseField and skips anything left
 * nested; serialize writes keys in alphabetical order and leaves out null strings.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link BundleSelectionData}. **/
public final class BundleSelectionData$$JsonObjectMapper extends JsonMapper<BundleSelectionData> {
  @Override
  public BundleSelectionData parse(JsonParser jsonParser) throws IOException {
    BundleSelectionData instance = new BundleSelectionData();
    // For a top-level document the parser has no current token yet; inside an array the caller has
    // already advanced, so this step is skipped.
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
      // Keeps the loop aligned when a field holds an object or array that parseField ignores.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BundleSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("canChangeQty".equals(fieldName)) {
      instance.setCanChangeQty(jsonParser.getValueAsBoolean());
    } else if ("defaultQty".equals(fieldName)) {
      // defaultQty and price are read as text, so a JSON number such as 2 or 9.5 is stored as "2"
      // or "9.5".
      instance.setDefaultQty(jsonParser.getValueAsString(null));
    } else if ("inputQuantity".equals(fieldName)) {
      // Integer fields read 0 for null or non-numeric values, while numeric text such as "5" is
      // parsed to 5.
      instance.setInputQuantity(jsonParser.getValueAsInt());
    } else if ("instock".equals(fieldName)) {
      instance.setInstock(jsonParser.getValueAsBoolean());
    } else if ("isDefault".equals(fieldName)) {
      instance.setIsDefault(jsonParser.getValueAsBoolean());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsString(null));
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("selectionId".equals(fieldName)) {
      instance.setSelectionId(jsonParser.getValueAsInt());
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("sortingIndex".equals(fieldName)) {
      // Unknown keys match no branch and are ignored here; the parse loop then skips their values.
      instance.setSortingIndex(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(BundleSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Booleans and ints are always written, so an instance never set still produces canChangeQty
    // false and productId 0.
    jsonGenerator.writeBooleanField("canChangeQty", object.isCanChangeQty());
    String value1 = object.getDefaultQty();
    if (value1 != null) {
      jsonGenerator.writeStringField("defaultQty", value1);
    }
    jsonGenerator.writeNumberField("inputQuantity", object.getInputQuantity());
    jsonGenerator.writeBooleanField("instock", object.isInstock());
    jsonGenerator.writeBooleanField("isDefault", object.isIsDefault());
    String value2 = object.getName();
    if (value2 != null) {
      jsonGenerator.writeStringField("name", value2);
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    String value3 = object.getPrice();
    // Strings are dropped when null, so reading {"price":null} and writing it back loses the price
    // key.
    if (value3 != null) {
      jsonGenerator.writeStringField("price", value3);
    }
    String value4 = object.getPriceType();
    if (value4 != null) {
      jsonGenerator.writeStringField("priceType", value4);
    }
    jsonGenerator.writeNumberField("productId", object.getProductId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    jsonGenerator.writeNumberField("selectionId", object.getSelectionId());
    String value5 = object.getSku();
    if (value5 != null) {
      jsonGenerator.writeStringField("sku", value5);
    }
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
