/*
 * Converts AmountData to and from a JSON object with a title string and a numeric amount. parse
 * moves to the object start and feeds each key to parseField; serialize writes amount on every
 * call and title only when it is not null.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link AmountData}. **/
public final class AmountData$$JsonObjectMapper extends JsonMapper<AmountData> {
  @Override
  public AmountData parse(JsonParser jsonParser) throws IOException {
    AmountData instance = new AmountData();
    // Only an unstarted parser is advanced here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input is skipped and yields null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an unrecognised key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AmountData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      // getValueAsDouble gives 0.0 when the value cannot be read as a number.
      instance.setAmount(jsonParser.getValueAsDouble());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AmountData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A never-set amount is written as 0.0.
    jsonGenerator.writeNumberField("amount", object.getAmount());
    String value1 = object.getTitle();
    if (value1 != null) {
      jsonGenerator.writeStringField("title", value1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
