/*
 * Converts a cart-submission response to and from JSON, carrying an optional error object and an
 * orderList array of orders. Both nested shapes go through NetError and OrderData mappers fetched
 * once from LoganSquare. parse dispatches each key to parseField, and serialize writes only the
 * non-null parts.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.net.entity.NetError;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link SubmitGalririoCartResponseData}. **/
public final class SubmitGalririoCartResponseData$$JsonObjectMapper extends JsonMapper<SubmitGalririoCartResponseData> {
  private static final JsonMapper<NetError> NET_ERROR_MAPPER = LoganSquare.mapperFor(NetError.class);
  private static final JsonMapper<OrderData> ORDER_DATA_MAPPER = LoganSquare.mapperFor(OrderData.class);

  @Override
  public SubmitGalririoCartResponseData parse(JsonParser jsonParser) throws IOException {
    SubmitGalririoCartResponseData instance = new SubmitGalririoCartResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as a JSON null or an array root, returns null rather than an empty
    // response.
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
  public void parseField(SubmitGalririoCartResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The error delegate reads the whole nested object, and a non-object error value stores null.
    // Unrecognised keys fall through here and are skipped by parse.
    if ("error".equals(fieldName)) {
      instance.setError(NET_ERROR_MAPPER.parse(jsonParser));
    } else if ("orderList".equals(fieldName)) {
      List<OrderData> collection1 = null;
      // Only an array fills the list; any other value leaves orderList null. Each element is
      // parsed separately, so a null element in the array becomes a null entry in the list.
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
  public void serialize(SubmitGalririoCartResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    NetError value3 = object.getError();
    if (value3 != null) {
      jsonGenerator.writeFieldName("error");
      NET_ERROR_MAPPER.serialize(value3, jsonGenerator, true);
    }
    List<OrderData> value4 = object.getOrderList();
    if (value4 != null) {
      jsonGenerator.writeFieldName("orderList");
      jsonGenerator.writeStartArray();
      // Null orders in the list are dropped on output, so a list of three with one null writes an
      // array of two.
      for (OrderData element5 : value4) {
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
