/*
 * Converts ResponseAddWishListItem to and from JSON. The "item" key is handled here, and every
 * other key goes to the BaseResponse mapper, so error and success are filled in too. parse reads
 * the object key by key through parseField, as the base mapper does. serialize writes "item"
 * first, then has the parent mapper add error and success inside the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;

import java.io.IOException;

/** Converts between JSON and {@link ResponseAddWishListItem}. **/
public final class ResponseAddWishListItem$$JsonObjectMapper extends JsonMapper<ResponseAddWishListItem> {
  /**
   * Only its parseField and serialize are used here, never its parse, so the object being filled
   * stays a ResponseAddWishListItem.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<WishListItemDataV2> WISH_LIST_ITEM_MAPPER = LoganSquare.mapperFor(WishListItemDataV2.class);

  @Override
  public ResponseAddWishListItem parse(JsonParser jsonParser) throws IOException {
    ResponseAddWishListItem instance = new ResponseAddWishListItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything other than an object, such as an array or JSON null, returns null rather than an
      // empty instance.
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
  public void parseField(ResponseAddWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("item".equals(fieldName)) {
      instance.setItem(WISH_LIST_ITEM_MAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseAddWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getItem() != null) {
      jsonGenerator.writeFieldName("item");
      WISH_LIST_ITEM_MAPPER.serialize(object.getItem(), jsonGenerator, true);
    }
    // With false, the parent writes only its keys, so an item plus an error comes out as
    // {"item":{...},"error":{...}}.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
