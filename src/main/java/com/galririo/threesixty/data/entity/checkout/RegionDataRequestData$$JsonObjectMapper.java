/*
 * Maps RegionDataRequestData to and from JSON by handling its own iso3_code key and passing
 * everything else to the RequestBase mapper. Because of this, the inherited fields share the same
 * JSON object as iso3_code.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.RequestBase;

import java.io.IOException;

public final class RegionDataRequestData$$JsonObjectMapper extends JsonMapper<RegionDataRequestData> {
  /**
   * Mapper for the parent class; parseField and serialize both reuse it on the same instance.
   */
  private static final JsonMapper<RequestBase> parentObjectMapper = LoganSquare.mapperFor(RequestBase.class);

  @Override
  public RegionDataRequestData parse(JsonParser jsonParser) throws IOException {
    RegionDataRequestData instance = new RegionDataRequestData();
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
  public void parseField(RegionDataRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("iso3_code".equals(fieldName)) {
      instance.setIso3_code(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RegionDataRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getIso3_code() != null) {
      jsonGenerator.writeStringField("iso3_code", object.getIso3_code());
    }
    // Passes false so the parent writes its fields into the object already opened here rather than
    // opening a second one; iso3_code is therefore written first.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
