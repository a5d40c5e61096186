/*
 * Converts PaymentMethodData to and from a JSON object with four string keys: code, hostingUrl,
 * restfulUrl and title. parse checks that the parser sits on an object start, then visits each key
 * once and lets parseField copy the values it recognises. serialize writes the four keys in a
 * fixed order and leaves out any that are null, so a method with only a code serializes as
 * {"code":...}.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link PaymentMethodData}. **/
public final class PaymentMethodData$$JsonObjectMapper extends JsonMapper<PaymentMethodData> {
  @Override
  public PaymentMethodData parse(JsonParser jsonParser) throws IOException {
    PaymentMethodData instance = new PaymentMethodData();
    // A parser that has not been started is moved to its first token; one already on the object is
    // not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar is skipped and gives null, so callers must handle a null
    // result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an unknown key so the next read lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Names are matched exactly and case-sensitively; unknown keys fall through and leave the
   * instance unchanged.
   */
  @Override
  public void parseField(PaymentMethodData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("hostingUrl".equals(fieldName)) {
      instance.setHostingUrl(jsonParser.getValueAsString(null));
    } else if ("restfulUrl".equals(fieldName)) {
      instance.setRestfulUrl(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Pass false to write only the fields, letting the caller supply the surrounding braces.
   */
  @Override
  public void serialize(PaymentMethodData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getCode();
    if (value1 != null) {
      jsonGenerator.writeStringField("code", value1);
    }
    String value2 = object.getHostingUrl();
    if (value2 != null) {
      jsonGenerator.writeStringField("hostingUrl", value2);
    }
    String value3 = object.getRestfulUrl();
    if (value3 != null) {
      jsonGenerator.writeStringField("restfulUrl", value3);
    }
    String value4 = object.getTitle();
    if (value4 != null) {
      jsonGenerator.writeStringField("title", value4);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
