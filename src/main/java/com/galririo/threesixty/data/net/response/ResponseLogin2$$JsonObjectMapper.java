/*
 * Converts a login response between JSON and ResponseLogin2 for LoganSquare. parse loops over the
 * top-level object's keys and hands each value to parseField. That method fills "customer" and
 * "successEntity" through their own mappers, reads "ticket" and "ticketLocation" as strings, and
 * passes every other key to the BaseResponse mapper. serialize writes those four fields when they
 * are non-null and then appends the base fields to the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;

import java.io.IOException;

public final class ResponseLogin2$$JsonObjectMapper extends JsonMapper<ResponseLogin2> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<SuccessEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuccessEntity.class);
  private static final JsonMapper<ResponseCustomer> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSECUSTOMER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseCustomer.class);

  @Override
  public ResponseLogin2 parse(JsonParser jsonParser) throws IOException {
    ResponseLogin2 instance = new ResponseLogin2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, such as null, gives a null result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value left unread by an unknown key, so the next nextToken lands on a key
      // or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseLogin2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSECUSTOMER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("successEntity".equals(fieldName)) {
      instance.setSuccessEntity(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("ticket".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array, and the text of a
      // number or boolean, so 42 becomes "42".
      instance.setTicket(jsonParser.getValueAsString(null));
    } else if ("ticketLocation".equals(fieldName)) {
      instance.setTicketLocation(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseLogin2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSECUSTOMER__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    if (object.getSuccessEntity() != null) {
      jsonGenerator.writeFieldName("successEntity");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.serialize(object.getSuccessEntity(), jsonGenerator, true);
    }
    // Null strings are left out rather than written as JSON null; parsing the output gives null
    // again.
    if (object.getTicket() != null) {
      jsonGenerator.writeStringField("ticket", object.getTicket());
    }
    if (object.getTicketLocation() != null) {
      jsonGenerator.writeStringField("ticketLocation", object.getTicketLocation());
    }
    // false keeps the base fields inside this object, so it must come before writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
