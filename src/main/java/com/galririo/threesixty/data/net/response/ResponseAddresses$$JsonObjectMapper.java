/*
 * Converts a response that carries a list of AddressData records. Each element goes to the
 * AddressData mapper, and every other key, plus the inherited fields on output, goes to the
 * BaseResponse mapper. parseField gathers the array, and serialize writes the array first and then
 * the parent fields within the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.AddressData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link ResponseAddresses}. **/
public final class ResponseAddresses$$JsonObjectMapper extends JsonMapper<ResponseAddresses> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Shared element mapper, used for each array entry when reading and when writing.
   */
  private static final JsonMapper<AddressData> ADDRESS_DATA_MAPPER = LoganSquare.mapperFor(AddressData.class);

  @Override
  public ResponseAddresses parse(JsonParser jsonParser) throws IOException {
    ResponseAddresses instance = new ResponseAddresses();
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
  public void parseField(ResponseAddresses instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      List<AddressData> collection1 = null;
      // A value that is not an array, such as JSON null, leaves the list null; [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<AddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element parse starts at the element's first token and leaves the parser on its
          // last, so the nextToken in the loop condition moves on to the next element; a null
          // element adds a null entry.
          AddressData value2 = ADDRESS_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setAddress(collection1);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseAddresses object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AddressData> value3 = object.getAddress();
    if (value3 != null) {
      jsonGenerator.writeFieldName("address");
      jsonGenerator.writeStartArray();
      for (AddressData element4 : value3) {
        // Null entries are skipped when writing, so a parsed list [{...}, null] is written back
        // with one element.
        if (element4 != null) {
          ADDRESS_DATA_MAPPER.serialize(element4, jsonGenerator, true);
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
