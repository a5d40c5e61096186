/*
 * Converts ResponseGetMagentoWishList to and from JSON. It reads the "wishList" array through the
 * WishListItemDataV2 mapper and hands every other key to the BaseResponse mapper, so error and
 * success are kept. parse drives parseField key by key. serialize writes the array first, then
 * lets the parent add its keys inside the same object before closing it.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Converts between JSON and {@link ResponseGetMagentoWishList}. **/
public final class ResponseGetMagentoWishList$$JsonObjectMapper extends JsonMapper<ResponseGetMagentoWishList> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<WishListItemDataV2> WISH_LIST_ITEM_MAPPER = LoganSquare.mapperFor(WishListItemDataV2.class);

  @Override
  public ResponseGetMagentoWishList parse(JsonParser jsonParser) throws IOException {
    ResponseGetMagentoWishList instance = new ResponseGetMagentoWishList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as an array or JSON null, returns null instead of an
    // empty reply.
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
  public void parseField(ResponseGetMagentoWishList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("wishList".equals(fieldName)) {
      // Only an array builds a list, so "wishList":[] gives an empty list, while "wishList":null
      // or a scalar leaves the list null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WishListItemDataV2> items = new ArrayList<WishListItemDataV2>();
        // The loop stops on the array's END_ARRAY. A JSON null element is parsed as null and kept,
        // so [{...},null] gives a two-entry list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WishListItemDataV2 item;
          item = WISH_LIST_ITEM_MAPPER.parse(jsonParser);
          items.add(item);
        }
        instance.setWishList(items);
      } else {
        instance.setWishList(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetMagentoWishList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<WishListItemDataV2> items = object.getWishList();
    if (items != null) {
      jsonGenerator.writeFieldName("wishList");
      jsonGenerator.writeStartArray();
      for (WishListItemDataV2 item : items) {
        // Null entries are dropped on output, so a parsed [a,null,b] is written as a two-element
        // array.
        if (item != null) {
          WISH_LIST_ITEM_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
