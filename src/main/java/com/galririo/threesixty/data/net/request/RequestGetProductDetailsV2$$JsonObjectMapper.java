/*
 * Converts RequestGetProductDetailsV2 to and from JSON, handling only productId itself and
 * delegating every other key to the BaseRequest mapper. Parsing walks the object's keys, storing
 * productId here and giving any other key to the parent's parseField. Serializing writes productId
 * first and then the parent's fields into the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestGetProductDetailsV2$$JsonObjectMapper extends JsonMapper<RequestGetProductDetailsV2> {
  /**
   * Mapper for the superclass, fetched once; its parseField and serialize fill in the inherited
   * fields on the same instance.
   */
  private static final JsonMapper<BaseRequest> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public RequestGetProductDetailsV2 parse(JsonParser jsonParser) throws IOException {
    RequestGetProductDetailsV2 instance = new RequestGetProductDetailsV2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null instead of a request.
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
  public void parseField(RequestGetProductDetailsV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else {
      // Unrecognised keys are passed on rather than dropped, so fields declared on BaseRequest are
      // filled on this instance.
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestGetProductDetailsV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    // Passing false keeps the parent from opening its own braces, so its fields land in this
    // object right after productId, as in {"productId":"42", then the parent keys}.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
