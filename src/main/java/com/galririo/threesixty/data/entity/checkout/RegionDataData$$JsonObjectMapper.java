/*
 * Converts a region list response to and from JSON. The only recognised key is regions, an array
 * whose elements are handed one by one to the Region mapper.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link RegionDataData}. **/
public final class RegionDataData$$JsonObjectMapper extends JsonMapper<RegionDataData> {
  /**
   * Looked up once from LoganSquare and reused for every element.
   */
  private static final JsonMapper<RegionDataData.Region> REGION_DATA_DATA_REGION_MAPPER = LoganSquare.mapperFor(RegionDataData.Region.class);

  @Override
  public RegionDataData parse(JsonParser jsonParser) throws IOException {
    RegionDataData instance = new RegionDataData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value, lets parseField read it, then skips any unread
    // nested value, so unknown keys holding objects or arrays are passed over whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RegionDataData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("regions".equals(fieldName)) {
      List<RegionDataData.Region> collection1 = null;
      // A non-array regions value leaves the list null. A null element in the array is kept as a
      // null entry, because the Region mapper returns null for non-object input.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<RegionDataData.Region>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RegionDataData.Region value2 = REGION_DATA_DATA_REGION_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setRegions(collection1);
    }
  }

  @Override
  public void serialize(RegionDataData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<RegionDataData.Region> value3 = object.getRegions();
    if (value3 != null) {
      jsonGenerator.writeFieldName("regions");
      jsonGenerator.writeStartArray();
      for (RegionDataData.Region element4 : value3) {
        // Null regions are left out of the written array.
        if (element4 != null) {
          REGION_DATA_DATA_REGION_MAPPER.serialize(element4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
