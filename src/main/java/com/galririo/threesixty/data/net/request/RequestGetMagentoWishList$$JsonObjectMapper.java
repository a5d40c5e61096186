/*
 * Maps the wish-list request to and from JSON. parse walks the object one key at a time, and
 * parseField copies each known key into a setter. serialize writes the fields back in a fixed
 * alphabetical order. The nested userAuth object goes through the UserAuthData mapper in both
 * directions.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import java.io.IOException;

/** Converts between JSON and {@link RequestGetMagentoWishList}. **/
public final class RequestGetMagentoWishList$$JsonObjectMapper extends JsonMapper<RequestGetMagentoWishList> {
  private static final JsonMapper<UserAuthData> USER_AUTH_DATA_MAPPER = LoganSquare.mapperFor(UserAuthData.class);

  @Override
  public RequestGetMagentoWishList parse(JsonParser jsonParser) throws IOException {
    RequestGetMagentoWishList instance = new RequestGetMagentoWishList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as null or an array, is consumed and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keys that parseField ignores may hold objects or arrays; this jumps past them so the next
      // nextToken finds a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetMagentoWishList instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are dropped. String fields come back null for a JSON null.
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("pageNumber".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "3" into 3, and gives 0 for null or for text
      // that is not a number.
      instance.setPageNumber(jsonParser.getValueAsInt());
    } else if ("pageSize".equals(fieldName)) {
      instance.setPageSize(jsonParser.getValueAsInt());
    } else if ("userAuth".equals(fieldName)) {
      // A userAuth value that is not an object, such as null, becomes null through the nested
      // mapper's parse.
      instance.setUserAuth(USER_AUTH_DATA_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestGetMagentoWishList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppKey();
    // Null strings are left out entirely rather than written as JSON null.
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    String value2 = object.getDeviceKey();
    if (value2 != null) {
      jsonGenerator.writeStringField("deviceKey", value2);
    }
    // The int fields are always written, so an unset page number goes out as 0.
    jsonGenerator.writeNumberField("pageNumber", object.getPageNumber());
    jsonGenerator.writeNumberField("pageSize", object.getPageSize());
    UserAuthData value3 = object.getUserAuth();
    if (value3 != null) {
      jsonGenerator.writeFieldName("userAuth");
      USER_AUTH_DATA_MAPPER.serialize(value3, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
