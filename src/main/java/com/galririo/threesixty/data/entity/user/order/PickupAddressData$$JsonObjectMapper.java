/*
 * Converts PickupAddressData to and from a flat JSON object of four strings: address, instruction,
 * phone number and store name. parse steps onto the opening brace, then loops through field names.
 * It hands each value to parseField and skips nested content left unread, returning null when the
 * value is not an object. serialize writes only the non-null fields, in a fixed order, and writes
 * the braces only when writeStartAndEnd is true.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link PickupAddressData}. **/
public final class PickupAddressData$$JsonObjectMapper extends JsonMapper<PickupAddressData> {
  @Override
  public PickupAddressData parse(JsonParser jsonParser) throws IOException {
    PickupAddressData instance = new PickupAddressData();
    // Moves a parser that has not yet been advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, a string or an array yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under any key so the next iteration starts at a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PickupAddressData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each value goes through getValueAsString(null), so numbers become their text and null or
    // nested values become null. Other keys are ignored.
    if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("instruction".equals(fieldName)) {
      instance.setInstruction(jsonParser.getValueAsString(null));
    } else if ("phoneNumber".equals(fieldName)) {
      instance.setPhoneNumber(jsonParser.getValueAsString(null));
    } else if ("storeName".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PickupAddressData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Skipping nulls means a round trip keeps absent fields absent instead of writing JSON nulls.
    String value1 = object.getAddress();
    if (value1 != null) {
      jsonGenerator.writeStringField("address", value1);
    }
    String value2 = object.getInstruction();
    if (value2 != null) {
      jsonGenerator.writeStringField("instruction", value2);
    }
    String value3 = object.getPhoneNumber();
    if (value3 != null) {
      jsonGenerator.writeStringField("phoneNumber", value3);
    }
    String value4 = object.getStoreName();
    if (value4 != null) {
      jsonGenerator.writeStringField("storeName", value4);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
