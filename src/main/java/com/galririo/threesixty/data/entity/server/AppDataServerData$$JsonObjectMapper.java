/*
 * Reads and writes AppDataServerData as a JSON object holding an app key, an application type, a
 * metadata item and a list of modules. parseField sends "appMetadata" to the DataItemServerData
 * mapper and each "modules" element to the ModuleDataServerData mapper. Parsing therefore recurses
 * through three levels of objects that all share one parser, which advances token by token.
 * serialize writes the same keys through the same nested mappers.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppDataServerData$$JsonObjectMapper extends JsonMapper<AppDataServerData> {
  /**
   * Both nested mappers are fetched once here and shared by parse and serialize.
   */
  private static final JsonMapper<ModuleDataServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleDataServerData.class);
  private static final JsonMapper<DataItemServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DataItemServerData.class);

  public AppDataServerData parse(JsonParser jsonParser) throws IOException {
    AppDataServerData instance = new AppDataServerData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or scalar where an app object was expected is skipped and produces null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not consume, so keys this mapper does
      // not know are passed over.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(AppDataServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("appMetadata".equals(fieldName)) {
      // The nested mapper starts on the START_OBJECT that is already current and stops on its
      // END_OBJECT. A value that is not an object gives null metadata.
      instance.setAppMetadata(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("applicationType".equals(fieldName)) {
      // getValueAsInt returns 0 for a missing number or one that cannot be read as an int.
      instance.setApplicationType(jsonParser.getValueAsInt());
    } else if ("modules".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ModuleDataServerData> collection1 = new ArrayList<ModuleDataServerData>();
        // Each module is parsed in turn, and a null element is kept as null in the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ModuleDataServerData item1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setModules(collection1);
      } else {
        // Storing null here does not reach readers, because getModules replaces null with an empty
        // list.
        instance.setModules((List<ModuleDataServerData>) null);
      }
    }
  }

  public void serialize(AppDataServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    // Metadata is written as a nested object only when it is present. Otherwise the key is left
    // out.
    if (object.getAppMetadata() != null) {
      jsonGenerator.writeFieldName("appMetadata");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(object.getAppMetadata(), jsonGenerator, true);
    }
    // Always written, as 0 when never set.
    jsonGenerator.writeNumberField("applicationType", object.getApplicationType());
    // getModules never returns null, so this branch is always taken and an unset list is written
    // as "modules": [].
    List<ModuleDataServerData> list1 = object.getModules();
    if (list1 != null) {
      jsonGenerator.writeFieldName("modules");
      jsonGenerator.writeStartArray();
      for (ModuleDataServerData element1 : list1) {
        // Null modules are dropped from the output array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
