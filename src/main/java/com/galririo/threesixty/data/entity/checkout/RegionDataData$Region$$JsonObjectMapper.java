/*
 * Converts one region object, with the string keys code, name and regionId, to and from JSON.
 * parse loops over the keys and parseField copies the recognised ones, while serialize writes each
 * non-null string.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link RegionDataData.Region}. **/
public final class RegionDataData$Region$$JsonObjectMapper extends JsonMapper<RegionDataData.Region> {
  @Override
  public RegionDataData.Region parse(JsonParser jsonParser) throws IOException {
    RegionDataData.Region instance = new RegionDataData.Region();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, which is how null entries end up in the regions list
    // built by RegionDataData$$JsonObjectMapper.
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
  public void parseField(RegionDataData.Region instance, String fieldName, JsonParser jsonParser) throws IOException {
    // All three values are read with getValueAsString(null), so a numeric regionId such as 12 is
    // stored as the text "12" and a JSON null stays null.
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("regionId".equals(fieldName)) {
      instance.setRegionId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RegionDataData.Region object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller owns the enclosing braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getCode();
    if (value1 != null) {
      jsonGenerator.writeStringField("code", value1);
    }
    String value2 = object.getName();
    if (value2 != null) {
      jsonGenerator.writeStringField("name", value2);
    }
    String value3 = object.getRegionId();
    if (value3 != null) {
      jsonGenerator.writeStringField("regionId", value3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
