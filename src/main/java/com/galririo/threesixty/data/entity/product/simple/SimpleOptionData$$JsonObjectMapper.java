/*
 * Converts product option data between JSON and SimpleOptionData objects. parse walks one JSON
 * object and routes each key to parseField, which sets a scalar or builds the selection list. The
 * selection list is built by passing each array element to the shared SimpleSelectionData mapper.
 * serialize writes the fields in alphabetical key order. It leaves out null strings and a null
 * selection list but always writes position and required.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SimpleOptionData$$JsonObjectMapper extends JsonMapper<SimpleOptionData> {
  /**
   * Resolved once when the class is loaded and reused for every selection, both when reading and
   * when writing.
   */
  private static final JsonMapper<SimpleSelectionData> SIMPLE_SELECTION_DATA_MAPPER = LoganSquare.mapperFor(SimpleSelectionData.class);

  /**
   * Gives back null rather than an empty option when the value is not a JSON object, for example a
   * JSON null.
   */
  @Override
  public SimpleOptionData parse(JsonParser jsonParser) throws IOException {
    SimpleOptionData instance = new SimpleOptionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Runs until this object's closing brace. skipChildren after each field steps over nested
    // values that parseField ignored, so unknown keys holding objects or arrays do not upset the
    // loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Matches keys exactly and by case, so for example "Title" is ignored.
   */
  @Override
  public void parseField(SimpleOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("inputType".equals(fieldName)) {
      instance.setInputType(jsonParser.getValueAsString(null));
    }
    else if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    }
    else if ("position".equals(fieldName)) {
      // A missing, null or non-numeric position stays or becomes 0, and required becomes false in
      // the same cases.
      instance.setPosition(jsonParser.getValueAsInt());
    }
    else if ("required".equals(fieldName)) {
      instance.setRequired(jsonParser.getValueAsBoolean());
    }
    else if ("selections".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleSelectionData> selectionsList = new ArrayList<SimpleSelectionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element comes back from the selection mapper as null and is kept in the
          // list.
          SimpleSelectionData selectionsItem = SIMPLE_SELECTION_DATA_MAPPER.parse(jsonParser);
          selectionsList.add(selectionsItem);
        }
        instance.setSelections(selectionsList);
      }
      else {
        // Any non-array value, including JSON null, leaves the option with a null selection list.
        instance.setSelections(null);
      }
    }
    else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  /**
   * writeStartAndEnd decides whether the enclosing braces are written here or by the caller.
   */
  @Override
  public void serialize(SimpleOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getInputType() != null) {
      jsonGenerator.writeStringField("inputType", object.getInputType());
    }
    if (object.getOptionId() != null) {
      jsonGenerator.writeStringField("optionId", object.getOptionId());
    }
    // Primitives are always written, so an option parsed without "position" is written back with
    // "position":0.
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeBooleanField("required", object.isRequired());

    List<SimpleSelectionData> lslist = object.getSelections();
    if (lslist != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();

      for (SimpleSelectionData lsitem : lslist) {
        // Null selections are skipped, so the written array can be shorter than the list.
        if (lsitem != null) {
          SIMPLE_SELECTION_DATA_MAPPER.serialize(lsitem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
