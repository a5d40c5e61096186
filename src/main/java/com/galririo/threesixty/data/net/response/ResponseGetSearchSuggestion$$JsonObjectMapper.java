/*
 * Converts ResponseGetSearchSuggestion to and from JSON, where keywords is an array of strings and
 * all other keys belong to BaseResponse. parse drives the token loop, and parseField builds the
 * list element by element. serialize writes the list and then lets the parent mapper add the
 * inherited fields inside the same braces.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link ResponseGetSearchSuggestion}. **/
public final class ResponseGetSearchSuggestion$$JsonObjectMapper extends JsonMapper<ResponseGetSearchSuggestion> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ResponseGetSearchSuggestion parse(JsonParser jsonParser) throws IOException {
    ResponseGetSearchSuggestion instance = new ResponseGetSearchSuggestion();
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
  public void parseField(ResponseGetSearchSuggestion instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("keywords".equals(fieldName)) {
      List<String> collection1 = null;
      // Only an array produces a list. A JSON null or any scalar leaves keywords null rather than
      // empty, while [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Scalars are taken as text, so 5 becomes "5", and a JSON null element is stored as a
          // null entry.
          String value2 = jsonParser.getValueAsString(null);
          collection1.add(value2);
        }
      }
      instance.setKeywords(collection1);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetSearchSuggestion object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> value3 = object.getKeywords();
    if (value3 != null) {
      jsonGenerator.writeFieldName("keywords");
      jsonGenerator.writeStartArray();
      for (String element4 : value3) {
        // Null entries are dropped, so a list ["a", null] is written as ["a"] and does not
        // round-trip unchanged.
        if (element4 != null) {
          jsonGenerator.writeString(element4);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
