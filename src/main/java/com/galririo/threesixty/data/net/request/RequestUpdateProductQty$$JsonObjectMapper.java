/*
 * Maps a quantity-update request whose own field is an integer qty, and delegates every other key
 * to the mapper of its RequestBase2 superclass. This mapper owns the object braces, and the parent
 * mapper only adds its fields inside them.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RequestUpdateProductQty}. **/
public final class RequestUpdateProductQty$$JsonObjectMapper extends JsonMapper<RequestUpdateProductQty> {
  /**
   * Looked up once when the class loads; used both to parse inherited keys and to write inherited
   * fields.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestUpdateProductQty parse(JsonParser jsonParser) throws IOException {
    RequestUpdateProductQty instance = new RequestUpdateProductQty();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestUpdateProductQty instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("qty".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value is null or not convertible, so a null or bad
      // qty reads as 0, the same as an absent key.
      instance.setQty(jsonParser.getValueAsInt());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestUpdateProductQty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // qty is a primitive, so it is always written, 0 included; the parent call with false then
    // appends the inherited fields into the same object before it is closed.
    jsonGenerator.writeNumberField("qty", object.getQty());
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
