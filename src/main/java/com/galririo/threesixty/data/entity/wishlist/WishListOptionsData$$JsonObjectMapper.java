/*
 * Reads and writes WishListOptionsData as JSON: "code" and "optionId" as strings, and
 * "optionValue" as a nested value handled by the mapper for WishListDataV2Value. parse walks the
 * fields and sends each value to parseField. serialize writes the two strings and then the nested
 * value, each one only when it is not null.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/** Converts between JSON and {@link WishListOptionsData}. **/
public final class WishListOptionsData$$JsonObjectMapper extends JsonMapper<WishListOptionsData> {
  /**
   * Looked up once when the class loads, then shared by every parse and serialize call.
   */
  private static final JsonMapper<WishListDataV2Value> WISH_LIST_DATA_V2_VALUE_MAPPER = LoganSquare.mapperFor(WishListDataV2Value.class);

  @Override
  public WishListOptionsData parse(JsonParser jsonParser) throws IOException {
    WishListOptionsData instance = new WishListOptionsData();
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
  public void parseField(WishListOptionsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("optionValue".equals(fieldName)) {
      // The parser already sits on the value's first token, so the nested mapper starts reading
      // from there.
      instance.setOptionValue(WISH_LIST_DATA_V2_VALUE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(WishListOptionsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value1 = object.getCode();
    if (value1 != null) {
      jsonGenerator.writeStringField("code", value1);
    }
    String value2 = object.getOptionId();
    if (value2 != null) {
      jsonGenerator.writeStringField("optionId", value2);
    }
    WishListDataV2Value value3 = object.getOptionValue();
    if (value3 != null) {
      jsonGenerator.writeFieldName("optionValue");
      // true makes the nested mapper write its own braces, because only the field name has been
      // written so far.
      WISH_LIST_DATA_V2_VALUE_MAPPER.serialize(value3, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
