/*
 * Maps ModuleDataServerData to JSON. parseField handles the module's own keys, sends
 * "moduleMetaData" and each "moduleDataItems" element to the DataItemServerData mapper, and passes
 * other keys to the BaseData mapper. serialize follows the same order, then lets the parent mapper
 * add the inherited fields inside the same object. A parsed module is therefore a small tree: the
 * module, its metadata item and its data items, each of them carrying BaseData fields.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModuleDataServerData$$JsonObjectMapper extends JsonMapper<ModuleDataServerData> {
  /**
   * Handles the inherited fields, both for the module itself and, through the item mapper, for
   * each nested item.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<DataItemServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DataItemServerData.class);

  public ModuleDataServerData parse(JsonParser jsonParser) throws IOException {
    ModuleDataServerData instance = new ModuleDataServerData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything that is not an object, such as a JSON null among the modules, is skipped and
    // returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value left unread, such as one under an unknown key, so the
      // loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ModuleDataServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("changeStatus".equals(fieldName)) {
      instance.setChangeStatus(jsonParser.getValueAsInt());
    } else if ("version".equals(fieldName)) {
      instance.setVersion(jsonParser.getValueAsString(null));
    } else if ("enabled".equals(fieldName)) {
      // A key that is present replaces the entity's default of true, so a value that Jackson
      // cannot read as a boolean becomes false.
      instance.setEnabled(jsonParser.getValueAsBoolean());
    } else if ("moduleDataItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DataItemServerData> collection1 = new ArrayList<DataItemServerData>();
        // Each item is parsed while the parser stands on its START_OBJECT, and a null element is
        // kept as null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DataItemServerData item1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setModuleDataItems(collection1);
      } else {
        // A value that is not an array stores null, which getModuleDataItems later turns into an
        // empty list.
        instance.setModuleDataItems((List<DataItemServerData>) null);
      }
    } else if ("moduleMetaData".equals(fieldName)) {
      // Uses the same mapper as the item list. A value that is not an object gives null metadata.
      instance.setModuleMetaData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("moduleName".equals(fieldName)) {
      instance.setModuleName(jsonParser.getValueAsString(null));
    } else if ("moduleType".equals(fieldName)) {
      instance.setModuleType(jsonParser.getValueAsString(null));
    } else {
      // Keys the module does not know go to the BaseData mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(ModuleDataServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("changeStatus", object.getChangeStatus());
    if (object.getVersion() != null) {
      jsonGenerator.writeStringField("version", object.getVersion());
    }
    // Always written, so a module whose flag was never changed writes "enabled": true.
    jsonGenerator.writeBooleanField("enabled", object.isEnabled());
    // getModuleDataItems never returns null, so this branch always runs and an unset list is
    // written as "moduleDataItems": [].
    List<DataItemServerData> list1 = object.getModuleDataItems();
    if (list1 != null) {
      jsonGenerator.writeFieldName("moduleDataItems");
      jsonGenerator.writeStartArray();
      for (DataItemServerData element1 : list1) {
        // Null items are left out, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Metadata is written as a nested object only when it is present.
    if (object.getModuleMetaData() != null) {
      jsonGenerator.writeFieldName("moduleMetaData");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(object.getModuleMetaData(), jsonGenerator, true);
    }
    if (object.getModuleName() != null) {
      jsonGenerator.writeStringField("moduleName", object.getModuleName());
    }
    if (object.getModuleType() != null) {
      jsonGenerator.writeStringField("moduleType", object.getModuleType());
    }
    // Passing false makes the parent's fields land inside this module's braces, after its own
    // keys.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
