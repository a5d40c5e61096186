/*
 * Reads and writes GalririoOrderHistoryResponseData as JSON through Jackson's streaming API. parse
 * loops over the keys of one object and lets parseField handle two of them. error is passed whole
 * to the ErrorData mapper, and orderList is built element by element with the OrderData mapper;
 * other keys are skipped. serialize writes each of the two keys back only when its value is
 * non-null.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.ErrorData;
import com.galririo.threesixty.data.entity.user.OrderData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link GalririoOrderHistoryResponseData}. **/
public final class GalririoOrderHistoryResponseData$$JsonObjectMapper extends JsonMapper<GalririoOrderHistoryResponseData> {
  /**
   * Both nested mappers are looked up once at class load and shared by every call.
   */
  private static final JsonMapper<ErrorData> ERROR_DATA_MAPPER = LoganSquare.mapperFor(ErrorData.class);
  private static final JsonMapper<OrderData> ORDER_DATA_MAPPER = LoganSquare.mapperFor(OrderData.class);

  @Override
  public GalririoOrderHistoryResponseData parse(JsonParser jsonParser) throws IOException {
    GalririoOrderHistoryResponseData instance = new GalririoOrderHistoryResponseData();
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
  public void parseField(GalririoOrderHistoryResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("error".equals(fieldName)) {
      // A JSON null here makes the ErrorData mapper return null, so the error property stays null.
      instance.setError(ERROR_DATA_MAPPER.parse(jsonParser));
    } else if ("orderList".equals(fieldName)) {
      List<OrderData> collection1 = null;
      // If orderList is not an array, for example JSON null, the list is set to null; an empty
      // array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<OrderData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderData value2 = ORDER_DATA_MAPPER.parse(jsonParser);
          collection1.add(value2);
        }
      }
      instance.setOrderList(collection1);
    }
  }

  @Override
  public void serialize(GalririoOrderHistoryResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can place them inside
    // an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    ErrorData value3 = object.getError();
    if (value3 != null) {
      jsonGenerator.writeFieldName("error");
      ERROR_DATA_MAPPER.serialize(value3, jsonGenerator, true);
    }
    List<OrderData> value4 = object.getOrderList();
    if (value4 != null) {
      jsonGenerator.writeFieldName("orderList");
      jsonGenerator.writeStartArray();
      for (OrderData element5 : value4) {
        // Null orders are dropped, so a list of three with one null is written as an array of two.
        if (element5 != null) {
          ORDER_DATA_MAPPER.serialize(element5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
