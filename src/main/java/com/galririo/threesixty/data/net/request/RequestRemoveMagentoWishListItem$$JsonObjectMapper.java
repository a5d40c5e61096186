/*
 * Converts a RequestRemoveMagentoWishListItem to and from JSON with Jackson's streaming parser and
 * generator. parse walks one JSON object key by key and hands each key to parseField, which fills
 * itemId and userAuth itself and passes every other key to the RequestBase mapper. serialize
 * writes the same two keys and then lets the RequestBase mapper add its fields into the same
 * object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

import java.io.IOException;

public final class RequestRemoveMagentoWishListItem$$JsonObjectMapper extends JsonMapper<RequestRemoveMagentoWishListItem> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<UserAuthData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserAuthData.class);
  private static final JsonMapper<RequestBase> parentObjectMapper = LoganSquare.mapperFor(RequestBase.class);

  @Override
  public RequestRemoveMagentoWishListItem parse(JsonParser jsonParser) throws IOException {
    RequestRemoveMagentoWishListItem instance = new RequestRemoveMagentoWishListItem();
    // A fresh parser has no current token yet, so step onto the first one before checking for '{'.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value yields null instead of an empty request;
    // skipChildren does nothing on a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left part of a nested object or array unread, this skips the rest so the
      // next nextToken lands on a field name or the closing '}'.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRemoveMagentoWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      // getValueAsString(null) returns a string's text, the text of a number or boolean (42
      // becomes "42"), and null for a JSON null, object or array.
      instance.setItemId(jsonParser.getValueAsString(null));
    }
    else if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else {
      // Keys this class does not declare go to the RequestBase mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestRemoveMagentoWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getItemId() != null) {
      jsonGenerator.writeStringField("itemId", object.getItemId());
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      // Passing true wraps userAuth in its own braces. Null fields above are left out entirely
      // rather than written as null.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    // Passing false puts the parent's fields inside this object instead of opening a second one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
