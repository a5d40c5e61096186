/*
 * Reads and writes CatalogDisplayData as JSON through the LoganSquare JsonMapper contract. parse
 * walks an object's keys and hands each value to parseField, which sends "details" and "list" to
 * the ProductAttributeData mapper. serialize writes the same two keys back. Both keys share one
 * nested mapper, looked up from LoganSquare once when the class loads.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CatalogDisplayData$$JsonObjectMapper extends JsonMapper<CatalogDisplayData> {
  private static final JsonMapper<ProductAttributeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductAttributeData.class);

  @Override
  public CatalogDisplayData parse(JsonParser jsonParser) throws IOException {
    CatalogDisplayData instance = new CatalogDisplayData();
    // A parser that has not been advanced yet has no current token, so it is stepped once to reach
    // the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null. skipChildren
    // moves past an array value so the caller's parser ends up after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren only moves when the current token opens an object or array. It jumps over the
      // value of a key that parseField ignored, and does nothing after a nested mapper has already
      // stopped on its closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CatalogDisplayData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than these two are not read here; the loop in parse then skips their values.
    if ("details".equals(fieldName)) {
      instance.setDetails(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else if ("list".equals(fieldName)) {
      instance.setList(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CatalogDisplayData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null member is left out rather than written as JSON null, so parsing the output again
    // leaves it null.
    if (object.getDetails() != null) {
      jsonGenerator.writeFieldName("details");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(object.getDetails(), jsonGenerator, true);
    }
    if (object.getList() != null) {
      jsonGenerator.writeFieldName("list");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(object.getList(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
