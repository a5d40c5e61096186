/*
 * Converts SuccessEntity to and from a flat JSON object with the keys code, message and type,
 * through the LoganSquare mapper contract over a Jackson streaming parser and generator. parse
 * positions itself on the object start and walks the keys, passing each value to parseField, which
 * sets the matching property; serialize writes the same keys back.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link SuccessEntity}. **/
public final class SuccessEntity$$JsonObjectMapper extends JsonMapper<SuccessEntity> {
  @Override
  public SuccessEntity parse(JsonParser jsonParser) throws IOException {
    SuccessEntity instance = new SuccessEntity();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // an object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar is skipped whole and gives null, not an empty entity.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If an unknown key holds an object or array, this skips it so the loop stays on key
      // boundaries; it does nothing for scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SuccessEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(SuccessEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getCode();
    if (value1 != null) {
      jsonGenerator.writeStringField("code", value1);
    }
    String value2 = object.getMessage();
    if (value2 != null) {
      jsonGenerator.writeStringField("message", value2);
    }
    // type is a primitive, so it is written on every call, as 0 when never set, while null strings
    // are left out.
    jsonGenerator.writeNumberField("type", object.getType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
