/*
 * Converts the registration request to and from JSON: a nested customer object plus whatever
 * BaseRequest contributes. parseField sends the customer key to the RequestCustomer mapper and
 * every other key to the BaseRequest mapper, both working on the same instance. serialize writes
 * customer as a nested object, then adds the parent's fields inside the same object without new
 * braces.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestMagentoRegister$$JsonObjectMapper extends JsonMapper<RequestMagentoRegister> {
  private static final JsonMapper<BaseRequest> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(BaseRequest.class);
  /**
   * RequestCustomer mapper, used for the customer key in both parsing and serializing.
   */
  private static final JsonMapper<RequestCustomer> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMER__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestCustomer.class);

  @Override
  public RequestMagentoRegister parse(JsonParser jsonParser) throws IOException {
    RequestMagentoRegister instance = new RequestMagentoRegister();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null when the value is not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past the values of keys that neither this mapper nor the parent consumed.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestMagentoRegister instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      // A non-object value here, such as JSON null, makes the nested parse return null, so
      // customer is set to null.
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMER__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestMagentoRegister object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMER__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    // Passes false so the BaseRequest fields are written into this object after customer.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
