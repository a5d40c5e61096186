/*
 * Converts an order-submission request to and from JSON: two plain string keys, plus a nested
 * order object and a nested userAuth object that each have their own delegate mapper. parse feeds
 * every key to parseField after moving the parser onto the value, and serialize writes each field
 * only when it is non-null.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link SubmitGalririoCartRequestData}. **/
public final class SubmitGalririoCartRequestData$$JsonObjectMapper extends JsonMapper<SubmitGalririoCartRequestData> {
  /**
   * The two delegate mappers use fully qualified types and are fetched once from LoganSquare at
   * class initialisation.
   */
  private static final JsonMapper<com.galririo.threesixty.data.entity.user.OrderData> ORDER_DATA_MAPPER = LoganSquare.mapperFor(com.galririo.threesixty.data.entity.user.OrderData.class);
  private static final JsonMapper<com.galririo.threesixty.data.entity.barber.UserAuthData> USER_AUTH_DATA_MAPPER = LoganSquare.mapperFor(com.galririo.threesixty.data.entity.barber.UserAuthData.class);

  @Override
  public SubmitGalririoCartRequestData parse(JsonParser jsonParser) throws IOException {
    SubmitGalririoCartRequestData instance = new SubmitGalririoCartRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object root, including JSON null, yields null instead of an empty request.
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
  public void parseField(SubmitGalririoCartRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("order".equals(fieldName)) {
      // The delegate consumes the whole nested object and returns null if the value is not an
      // object. A later duplicate key overwrites an earlier one, even with null.
      instance.setOrder(ORDER_DATA_MAPPER.parse(jsonParser));
    } else if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(USER_AUTH_DATA_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(SubmitGalririoCartRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    String value2 = object.getDeviceKey();
    if (value2 != null) {
      jsonGenerator.writeStringField("deviceKey", value2);
    }
    // Each nested object is written under its key with its own braces, since the delegate is
    // called with writeStartAndEnd true.
    if (object.getOrder() != null) {
      jsonGenerator.writeFieldName("order");
      ORDER_DATA_MAPPER.serialize(object.getOrder(), jsonGenerator, true);
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      USER_AUTH_DATA_MAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
