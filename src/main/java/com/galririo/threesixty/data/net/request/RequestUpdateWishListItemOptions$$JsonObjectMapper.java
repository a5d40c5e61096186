/*
 * Converts a RequestUpdateWishListItemOptions to and from JSON with Jackson streaming. parse reads
 * one object; parseField sends "item" to the WishListItemRequestData mapper and "userAuth" to the
 * UserAuthData mapper, and passes any other key to the RequestBase mapper. For example,
 * {"item":{...},"userAuth":null} yields a request whose item is built by the nested mapper and
 * whose userAuth is null. serialize writes item, then userAuth, skipping either when null, and
 * then the RequestBase fields into the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemRequestData;

import java.io.IOException;

public final class RequestUpdateWishListItemOptions$$JsonObjectMapper extends JsonMapper<RequestUpdateWishListItemOptions> {
  private static final JsonMapper<UserAuthData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserAuthData.class);
  private static final JsonMapper<WishListItemRequestData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMREQUESTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(WishListItemRequestData.class);
  /**
   * Parent mapper, used for inherited keys in both parse and serialize.
   */
  private static final JsonMapper<RequestBase> parentObjectMapper = LoganSquare.mapperFor(RequestBase.class);

  @Override
  public RequestUpdateWishListItemOptions parse(JsonParser jsonParser) throws IOException {
    RequestUpdateWishListItemOptions instance = new RequestUpdateWishListItemOptions();
    // A parser that has not been advanced has no current token, so move to the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, including JSON null, makes parse return null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      // Passes the parser positioned on the value, not on the key.
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField left unread, so the loop keeps pairing keys with
      // their values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestUpdateWishListItemOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("item".equals(fieldName)) {
      instance.setItem(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMREQUESTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else {
      // Keys not declared here are passed to the RequestBase mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestUpdateWishListItemOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getItem() != null) {
      jsonGenerator.writeFieldName("item");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMREQUESTDATA__JSONOBJECTMAPPER.serialize(object.getItem(), jsonGenerator, true);
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      // Passing true gives userAuth its own enclosing braces.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    // Passing false keeps the parent's fields in this object rather than opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
