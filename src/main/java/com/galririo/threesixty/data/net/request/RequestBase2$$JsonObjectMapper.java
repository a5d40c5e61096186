/*
 * Converts RequestBase2 objects to and from JSON objects with the keys appKey, deviceKey and
 * userAuth. parse moves onto the opening brace and walks each key/value pair, handing it to
 * parseField. parseField stores the two strings itself and passes userAuth to the RequestAuthToken
 * mapper. serialize writes the same keys back and leaves out any that are null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestBase2$$JsonObjectMapper extends JsonMapper<RequestBase2> {
  /**
   * Looked up once through LoganSquare when the class loads, then reused for the nested userAuth
   * object in both parsing and serializing.
   */
  private static final JsonMapper<RequestBase2.RequestAuthToken> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTBASE2_REQUESTAUTHTOKEN__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestBase2.RequestAuthToken.class);

  @Override
  public RequestBase2 parse(JsonParser jsonParser) throws IOException {
    RequestBase2 instance = new RequestBase2();
    // A fresh parser has no current token yet, so it is advanced once; a parser that an outer
    // mapper has already placed on the object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null or an array, yields null; skipChildren steps over
    // an array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key and moves onto its value before dispatching it. skipChildren then
    // steps past any nested object or array that parseField ignored. A nested object that was
    // parsed already sits on its closing brace, so nothing more is skipped.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestBase2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than these three are ignored; getValueAsString(null) gives null for a JSON null
    // or a non-scalar value.
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTBASE2_REQUESTAUTHTOKEN__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestBase2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output back leaves
    // them null.
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTBASE2_REQUESTAUTHTOKEN__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
