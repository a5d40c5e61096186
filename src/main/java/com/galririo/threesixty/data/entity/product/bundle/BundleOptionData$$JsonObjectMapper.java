/*
 * Converts BundleOptionData to and from JSON, including its nested "selections" array, which it
 * hands element by element to the BundleSelectionData mapper. parse walks the object's fields
 * through parseField; serialize writes scalar fields in alphabetical key order and the array only
 * when the list is set.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link BundleOptionData}. **/
public final class BundleOptionData$$JsonObjectMapper extends JsonMapper<BundleOptionData> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize of nested
   * selections.
   */
  private static final JsonMapper<BundleSelectionData> BUNDLE_SELECTION_DATA_MAPPER = LoganSquare.mapperFor(BundleSelectionData.class);

  @Override
  public BundleOptionData parse(JsonParser jsonParser) throws IOException {
    BundleOptionData instance = new BundleOptionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and returns null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a selections array the parser already sits on END_ARRAY, so this call does nothing
      // there; it matters only for unread nested values such as an unknown object field.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BundleOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("inputType".equals(fieldName)) {
      instance.setInputType(jsonParser.getValueAsString(null));
    } else if ("isRequired".equals(fieldName)) {
      // isRequired accepts true, a non-zero number or the text "true"; anything else becomes
      // false.
      instance.setIsRequired(jsonParser.getValueAsBoolean());
    } else if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsInt());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("selections".equals(fieldName)) {
      // The list stays null unless the value is a JSON array, so "selections":null or a string
      // leaves selections null rather than empty.
      List<BundleSelectionData> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<BundleSelectionData>();
        // Each nextToken moves to the next element's first token; the nested parse consumes the
        // element up to its closing brace, so the loop ends on END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, for example null, comes back as null from the nested
          // parse and is still added, so [{"name":"a"},null] yields a list of two entries.
          BundleSelectionData value2 = BUNDLE_SELECTION_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setSelections(collection1);
    } else if ("serverIndex".equals(fieldName)) {
      instance.setServerIndex(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BundleOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value3 = object.getInputType();
    if (value3 != null) {
      jsonGenerator.writeStringField("inputType", value3);
    }
    // Primitive fields are always written, so an option never filled in still outputs isRequired
    // false and zero ids.
    jsonGenerator.writeBooleanField("isRequired", object.isIsRequired());
    jsonGenerator.writeNumberField("optionId", object.getOptionId());
    jsonGenerator.writeNumberField("position", object.getPosition());
    List<BundleSelectionData> value4 = object.getSelections();
    if (value4 != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (BundleSelectionData element5 : value4) {
        // Null list entries are dropped on output, so a list read from [obj, null] is written back
        // with one element.
        if (element5 != null) {
          BUNDLE_SELECTION_DATA_MAPPER.serialize(element5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("serverIndex", object.getServerIndex());
    String value6 = object.getTitle();
    if (value6 != null) {
      jsonGenerator.writeStringField("title", value6);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
