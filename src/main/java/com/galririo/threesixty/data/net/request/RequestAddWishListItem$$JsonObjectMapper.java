/*
 * Maps an add-to-wish-list request between JSON and RequestAddWishListItem. It handles "appKey"
 * and "deviceKey" as strings and "item" and "userAuth" as nested objects through two shared
 * mappers, with no superclass mapper involved. parse and serialize use the same four keys, and
 * serialize drops any null one.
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

/** Converts between JSON and {@link RequestAddWishListItem}. **/
public final class RequestAddWishListItem$$JsonObjectMapper extends JsonMapper<RequestAddWishListItem> {
  /**
   * Both nested mappers are looked up once at class load and reused for every item and userAuth
   * value.
   */
  private static final JsonMapper<WishListItemRequestData> WISH_LIST_ITEM_REQUEST_DATA_MAPPER = LoganSquare.mapperFor(WishListItemRequestData.class);
  private static final JsonMapper<UserAuthData> USER_AUTH_DATA_MAPPER = LoganSquare.mapperFor(UserAuthData.class);

  @Override
  public RequestAddWishListItem parse(JsonParser jsonParser) throws IOException {
    RequestAddWishListItem instance = new RequestAddWishListItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An input that is not an object, for example a JSON null, yields null instead of an empty
    // instance.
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
  public void parseField(RequestAddWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("item".equals(fieldName)) {
      // The nested mapper reads from the "item" value; whatever it leaves unread inside that value
      // is skipped by the loop's skipChildren.
      instance.setItem(WISH_LIST_ITEM_REQUEST_DATA_MAPPER.parse(jsonParser));
    } else if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(USER_AUTH_DATA_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestAddWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys come out in the order appKey, deviceKey, item, userAuth, which is not the field order
    // declared in RequestAddWishListItem.
    String value1 = object.getAppKey();
    if (value1 != null) {
      jsonGenerator.writeStringField("appKey", value1);
    }
    String value2 = object.getDeviceKey();
    if (value2 != null) {
      jsonGenerator.writeStringField("deviceKey", value2);
    }
    WishListItemRequestData value3 = object.getItem();
    if (value3 != null) {
      jsonGenerator.writeFieldName("item");
      // Passing true wraps the item in its own braces.
      WISH_LIST_ITEM_REQUEST_DATA_MAPPER.serialize(value3, jsonGenerator, true);
    }
    UserAuthData value4 = object.getUserAuth();
    if (value4 != null) {
      jsonGenerator.writeFieldName("userAuth");
      USER_AUTH_DATA_MAPPER.serialize(value4, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
