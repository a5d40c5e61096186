/*
 * Converts RequestProduct to and from a JSON object with keys id, selection and type. parse reads
 * the field pairs in a loop. parseField turns id into an Integer, passes the selection object to
 * the CartItemSelectionData mapper and reads type as a string. serialize mirrors this, writing id
 * as a JSON number and omitting any null property.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import java.io.IOException;

/** Converts between JSON and {@link RequestProduct}. **/
public final class RequestProduct$$JsonObjectMapper extends JsonMapper<RequestProduct> {
  /**
   * Fetched once and reused for both reading and writing the nested selection object.
   */
  private static final JsonMapper<CartItemSelectionData> CART_ITEM_SELECTION_DATA_MAPPER = LoganSquare.mapperFor(CartItemSelectionData.class);

  @Override
  public RequestProduct parse(JsonParser jsonParser) throws IOException {
    RequestProduct instance = new RequestProduct();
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
  public void parseField(RequestProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // JSON null maps to a null Integer. Otherwise getValueAsInt converts the value, so 7 and "7"
      // both give 7, while a non-numeric string such as "abc" or an object gives 0.
      instance.setId(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("selection".equals(fieldName)) {
      // The nested mapper consumes the whole selection object. A value that is not an object gives
      // a null selection.
      instance.setSelection(CART_ITEM_SELECTION_DATA_MAPPER.parse(jsonParser));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Integer value1 = object.getId();
    if (value1 != null) {
      // Written as a bare number, for example "id": 7, even if it was read from a quoted string.
      jsonGenerator.writeNumberField("id", value1);
    }
    CartItemSelectionData value2 = object.getSelection();
    if (value2 != null) {
      jsonGenerator.writeFieldName("selection");
      // Passing true wraps the selection's fields in their own braces under the "selection" key.
      CART_ITEM_SELECTION_DATA_MAPPER.serialize(value2, jsonGenerator, true);
    }
    String value3 = object.getType();
    if (value3 != null) {
      jsonGenerator.writeStringField("type", value3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
