/*
 * Converts ResponseGetProductDetailsV2 to and from JSON. The "product" key goes to the
 * ProductFullData mapper, and every other key goes to the BaseResponse mapper's parseField, which
 * keeps error and success and skips the rest. serialize writes "product" when present and lets the
 * parent add its keys inside the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

import java.io.IOException;

/** Converts between JSON and {@link ResponseGetProductDetailsV2}. **/
public final class ResponseGetProductDetailsV2$$JsonObjectMapper extends JsonMapper<ResponseGetProductDetailsV2> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<ProductFullData> PRODUCT_FULL_DATA_MAPPER = LoganSquare.mapperFor(ProductFullData.class);

  @Override
  public ResponseGetProductDetailsV2 parse(JsonParser jsonParser) throws IOException {
    ResponseGetProductDetailsV2 instance = new ResponseGetProductDetailsV2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input whose top-level value is not an object gives null; {} gives an instance with every
    // field null.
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
  public void parseField(ResponseGetProductDetailsV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON null or non-object "product" value makes the nested mapper return null, which is
    // stored as is.
    if ("product".equals(fieldName)) {
      instance.setProduct(PRODUCT_FULL_DATA_MAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetProductDetailsV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      PRODUCT_FULL_DATA_MAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    // The parent is called with false, so it adds error and success without opening or closing an
    // object of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
