/*
 * Converts a wish-list update request to and from JSON, covering two key strings, two string-keyed
 * maps and a nested UserAuthData object. parseField builds each map by stepping through its
 * entries itself and hands the user auth object to the UserAuthData mapper. serialize mirrors
 * this: it writes every map entry, null values included, and leaves out any top-level member that
 * is null. There is no parent mapper here, so unknown keys are simply skipped.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Converts between JSON and {@link RequestUpdateWishListItem}. **/
public final class RequestUpdateWishListItem$$JsonObjectMapper extends JsonMapper<RequestUpdateWishListItem> {
  /**
   * Shared mapper for the nested userAuth object, used when reading and when writing.
   */
  private static final JsonMapper<UserAuthData> USER_AUTH_DATA_MAPPER = LoganSquare.mapperFor(UserAuthData.class);

  @Override
  public RequestUpdateWishListItem parse(JsonParser jsonParser) throws IOException {
    RequestUpdateWishListItem instance = new RequestUpdateWishListItem();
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
      // After a map or userAuth value the parser already sits on that value's closing token, so
      // this call does nothing there; it only matters for ignored keys with object or array
      // values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestUpdateWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("descriptions".equals(fieldName)) {
      Map<String, String> map1 = null;
      // A non-object value, such as JSON null, leaves the map null rather than empty; an empty
      // object {} gives an empty map.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside a map the current token is the member name, so getText returns the key; a
          // repeated key overwrites the earlier entry in the HashMap.
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          // Explicit JSON nulls are kept as null entries, so the key survives a round trip.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key3, null);
          } else {
            map1.put(key3, jsonParser.getValueAsString(null));
          }
        }
      }
      instance.setDescriptions(map1);
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("qties".equals(fieldName)) {
      Map<String, Integer> map4 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map4 = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key6 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map4.put(key6, null);
          } else {
            // Example: {"a":3,"b":null,"c":"x"} gives a=3 and b=null, and because getValueAsInt
            // defaults to 0 for an unconvertible value, it gives c=0.
            map4.put(key6, jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
          }
        }
      }
      instance.setQties(map4);
    } else if ("userAuth".equals(fieldName)) {
      // The nested mapper reads the object and leaves the parser on its closing brace; a
      // non-object value gives null.
      instance.setUserAuth(USER_AUTH_DATA_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestUpdateWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value7 = object.getAppKey();
    if (value7 != null) {
      jsonGenerator.writeStringField("appKey", value7);
    }
    Map<String, String> value8 = object.getDescriptions();
    if (value8 != null) {
      // Entries are written in the map's iteration order, which is not fixed for the HashMap that
      // parse builds.
      jsonGenerator.writeFieldName("descriptions");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry9 : value8.entrySet()) {
        // Keys must be non-null, since toString is called on each one.
        jsonGenerator.writeFieldName(entry9.getKey().toString());
        if (entry9.getValue() != null) {
          jsonGenerator.writeString(entry9.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    String value10 = object.getDeviceKey();
    if (value10 != null) {
      jsonGenerator.writeStringField("deviceKey", value10);
    }
    Map<String, Integer> value11 = object.getQties();
    if (value11 != null) {
      jsonGenerator.writeFieldName("qties");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Integer> entry12 : value11.entrySet()) {
        jsonGenerator.writeFieldName(entry12.getKey().toString());
        if (entry12.getValue() != null) {
          jsonGenerator.writeNumber(entry12.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    UserAuthData value13 = object.getUserAuth();
    if (value13 != null) {
      jsonGenerator.writeFieldName("userAuth");
      // true makes the nested mapper write its own braces, since this mapper has only written the
      // field name.
      USER_AUTH_DATA_MAPPER.serialize(value13, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
