/*
 * Converts ResponseGetAppList to and from JSON. It reads the "apps" array element by element
 * through the AppEntityData mapper and passes all other keys to the BaseResponse mapper. parse
 * loops over the keys and calls parseField for each. serialize writes the array, then lets the
 * parent write error and success inside the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.app.AppEntityData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link ResponseGetAppList}. **/
public final class ResponseGetAppList$$JsonObjectMapper extends JsonMapper<ResponseGetAppList> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<AppEntityData> APP_ENTITY_DATA_MAPPER = LoganSquare.mapperFor(AppEntityData.class);

  @Override
  public ResponseGetAppList parse(JsonParser jsonParser) throws IOException {
    ResponseGetAppList instance = new ResponseGetAppList();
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
  public void parseField(ResponseGetAppList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("apps".equals(fieldName)) {
      // An array gives a new list, and [] gives an empty one; any other value, including JSON
      // null, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AppEntityData> apps = new ArrayList<AppEntityData>();
        // Each nextToken lands on an element's first token, and the element mapper consumes that
        // element. A JSON null element makes that mapper return null, which is still added, so
        // [{...},null] gives two entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AppEntityData app;
          app = APP_ENTITY_DATA_MAPPER.parse(jsonParser);
          apps.add(app);
        }
        instance.setAppEntityDataList(apps);
      } else {
        instance.setAppEntityDataList(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetAppList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AppEntityData> apps = object.getAppEntityDataList();
    if (apps != null) {
      jsonGenerator.writeFieldName("apps");
      jsonGenerator.writeStartArray();
      for (AppEntityData app : apps) {
        // Null entries are skipped, so a list parsed from [a,null,b] is written back as a
        // two-element array.
        if (app != null) {
          APP_ENTITY_DATA_MAPPER.serialize(app, jsonGenerator, true);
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
