/*
 * Converts GCMEntity to and from JSON with LoganSquare's streaming Jackson parser and generator.
 * parse walks one JSON object field by field and hands each name and value to parseField, which
 * fills appId and gcmToken and ignores any other key. serialize writes the two fields back and
 * leaves out any that are null.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GCMEntity$$JsonObjectMapper extends JsonMapper<GCMEntity> {

  @Override
  public GCMEntity parse(JsonParser jsonParser) throws IOException {
    GCMEntity instance = new GCMEntity();
    // A freshly created parser has no current token, so it is advanced once; a parser already
    // standing on the object start is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object, such as null or an array, is skipped whole and
    // yields null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value, and then skips any nested object or
    // array left unread, so the next nextToken lands on the following field name or on the closing
    // brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GCMEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appId".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string or other scalar value, so a numeric
      // appId of 42 becomes "42"; JSON null, an object or an array gives null.
      instance.setAppId(jsonParser.getValueAsString(null));
    } else if ("gcmToken".equals(fieldName)) {
      instance.setGcmToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GCMEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the enclosing object and only
    // wants these fields written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so an entity with only the token
    // abc serializes to {"gcmToken":"abc"}.
    if (object.getAppId() != null) {
      jsonGenerator.writeStringField("appId", object.getAppId());
    }
    if (object.getGcmToken() != null) {
      jsonGenerator.writeStringField("gcmToken", object.getGcmToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
