/*
 * Converts AssociatedAttributeData to and from JSON. parse walks the object, and parseField fills
 * "values" as a list of strings and "valueList" through the AttributeValueData mapper. Every other
 * key goes to the NameBaseData mapper, so inherited fields are filled on the same instance.
 * serialize writes the two lists and then lets the parent mapper add its fields inside the same
 * braces.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.NameBaseData;

import java.io.IOException;
import java.util.ArrayList;

public final class AssociatedAttributeData$$JsonObjectMapper extends JsonMapper<AssociatedAttributeData> {
  private static final JsonMapper<AttributeValueData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AttributeValueData.class);
  private static final JsonMapper<NameBaseData> parentObjectMapper = LoganSquare.mapperFor(NameBaseData.class);

  @Override
  public AssociatedAttributeData parse(JsonParser jsonParser) throws IOException {
    AssociatedAttributeData instance = new AssociatedAttributeData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AssociatedAttributeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("valueList".equals(fieldName)) {
      // A JSON null or any other non-array value sets the list to null. An empty array gives an
      // empty list, so the two cases stay distinct.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AttributeValueData> collection1 = new ArrayList<AttributeValueData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes through the element mapper, which returns null for a non-object
          // element such as a JSON null. That null is still added to the list.
          AttributeValueData value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setValueList(collection1);
      } else {
        instance.setValueList(null);
      }
    }
    else if ("values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // getValueAsString returns the text of strings and of other scalars, so 42 becomes "42".
          // A JSON null element yields the default given here, null.
          String value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setValues(collection1);
      } else {
        instance.setValues(null);
      }
    } else {
      // Keys this class does not declare fall through to the NameBaseData mapper, which fills the
      // inherited fields on this same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AssociatedAttributeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<AttributeValueData> lslocalvalueList = object.getValueList();
    if (lslocalvalueList != null) {
      jsonGenerator.writeFieldName("valueList");
      jsonGenerator.writeStartArray();
      // Null elements are skipped, so a list of [a, null] is written as a one-element array and
      // reads back with one entry.
      for (AttributeValueData element1 : lslocalvalueList) { if (element1 != null) {
        COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
      }
      }
      jsonGenerator.writeEndArray();
    }

    java.util.List<String> lslocalvalues = object.getValues();
    if (lslocalvalues != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (String element1 : lslocalvalues) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }

      jsonGenerator.writeEndArray();
    }
    // Passing false makes the parent write its fields without opening or closing an object of its
    // own, so they land in the object started above, after this class's lists.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
