/*
 * Reads a JSON object into a ShippingMethodData and writes one back out, using Jackson's streaming
 * parser and generator. parse walks the object key by key and hands each value to parseField,
 * which calls the setter for one of seven known keys. serialize writes the six strings only when
 * they are non-null and writes price every time.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link ShippingMethodData}. **/
public final class ShippingMethodData$$JsonObjectMapper extends JsonMapper<ShippingMethodData> {
  @Override
  public ShippingMethodData parse(JsonParser jsonParser) throws IOException {
    ShippingMethodData instance = new ShippingMethodData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as null, a string or an array, is skipped whole and gives null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so an unknown key with nested
      // content does not break the key loop; on a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShippingMethodData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) gives null for a JSON null, object or array, and the text of a
    // number, so "code": 5 is stored as "5".
    if ("carrier".equals(fieldName)) {
      instance.setCarrier(jsonParser.getValueAsString(null));
    } else if ("carrierTitle".equals(fieldName)) {
      instance.setCarrierTitle(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("method".equals(fieldName)) {
      instance.setMethod(jsonParser.getValueAsString(null));
    } else if ("methodDescription".equals(fieldName)) {
      instance.setMethodDescription(jsonParser.getValueAsString(null));
    } else if ("methodTitle".equals(fieldName)) {
      instance.setMethodTitle(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // A numeric string such as "12.5" becomes 12.5, while null or unparsable text becomes 0.0.
      instance.setPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(ShippingMethodData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getCarrier();
    if (value1 != null) {
      jsonGenerator.writeStringField("carrier", value1);
    }
    String value2 = object.getCarrierTitle();
    if (value2 != null) {
      jsonGenerator.writeStringField("carrierTitle", value2);
    }
    String value3 = object.getCode();
    if (value3 != null) {
      jsonGenerator.writeStringField("code", value3);
    }
    String value4 = object.getMethod();
    if (value4 != null) {
      jsonGenerator.writeStringField("method", value4);
    }
    String value5 = object.getMethodDescription();
    if (value5 != null) {
      jsonGenerator.writeStringField("methodDescription", value5);
    }
    String value6 = object.getMethodTitle();
    if (value6 != null) {
      jsonGenerator.writeStringField("methodTitle", value6);
    }
    // price is a primitive, so it is written even when never set; input without price comes back
    // out with "price":0.0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
