/*
 * Converts SubmitCartEcomResponseData to and from JSON as a LoganSquare JsonMapper over Jackson's
 * streaming API. parse reads one object and passes each key to parseField. parseField builds the
 * amounts list element by element through the AmountData mapper, reads cartId as a nullable
 * integer and hands the error object to the NetError mapper. serialize writes back only the parts
 * that are not null.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.net.entity.NetError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubmitCartEcomResponseData$$JsonObjectMapper extends JsonMapper<SubmitCartEcomResponseData> {
  private static final JsonMapper<NetError> COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);
  private static final JsonMapper<AmountData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);

  @Override
  public SubmitCartEcomResponseData parse(JsonParser jsonParser) throws IOException {
    SubmitCartEcomResponseData instance = new SubmitCartEcomResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any top-level value that is not an object, such as a JSON null.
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
  public void parseField(SubmitCartEcomResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amounts".equals(fieldName)) {
      // Only a JSON array produces a list: [] gives an empty list, while null or any other value
      // sets the list to null rather than to an empty one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection1 = new ArrayList<AmountData>();
        // Each element is parsed in place, and this nextToken call moves to the next element's
        // start token or to END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AmountData value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAmountDataList(collection1);
      } else {
        instance.setAmountDataList(null);
      }
    } else if ("cartId".equals(fieldName)) {
      // A JSON null stays null instead of becoming 0; any other value goes through getValueAsInt,
      // so 42 or "42" gives 42 and non-numeric text gives 0.
      instance.setCartId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("couponCode".equals(fieldName)) {
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("error".equals(fieldName)) {
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(SubmitCartEcomResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AmountData> lslocalamounts = object.getAmountDataList();
    if (lslocalamounts != null) {
      jsonGenerator.writeFieldName("amounts");
      jsonGenerator.writeStartArray();
      for (AmountData element1 : lslocalamounts) {
        // Null entries are skipped, so a three-item list with one null writes a two-element array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Nothing is written when the id is null, so the output never shows a missing cartId as 0.
    if (object.getCartId() != null) {
      jsonGenerator.writeNumberField("cartId", object.getCartId());
    }
    if (object.getCouponCode() != null) {
      jsonGenerator.writeStringField("couponCode", object.getCouponCode());
    }
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
