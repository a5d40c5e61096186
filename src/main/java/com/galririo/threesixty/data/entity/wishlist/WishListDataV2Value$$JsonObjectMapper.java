/*
 * Converts WishListDataV2Value to and from JSON using Jackson's streaming parser and generator.
 * parse walks the fields of one JSON object and passes each name, with the parser already on its
 * value, to parseField. parseField fills the matching property and ignores names it does not know.
 * The two ProductOption properties go through one shared mapper, while the three string maps are
 * read and written inline. serialize leaves out null objects and null maps but always writes qty.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Converts between JSON and {@link WishListDataV2Value}. **/
public final class WishListDataV2Value$$JsonObjectMapper extends JsonMapper<WishListDataV2Value> {
  /**
   * Looked up from LoganSquare once, when the class loads, and reused for both bundleOption and
   * options in parsing and in serializing.
   */
  private static final JsonMapper<WishListDataV2Value.ProductOption> WISH_LIST_DATA_V2_VALUE_PRODUCT_OPTION_MAPPER = LoganSquare.mapperFor(WishListDataV2Value.ProductOption.class);

  @Override
  public WishListDataV2Value parse(JsonParser jsonParser) throws IOException {
    WishListDataV2Value instance = new WishListDataV2Value();
    // A fresh parser has no current token yet, so it is advanced once. A parser that is already on
    // the object's start, as happens when this mapper is called for a nested value, is left where
    // it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null, a string or an array, gives null instead
    // of an instance. skipChildren steps over a whole array and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn starts on a field name. The name is read, the parser is moved to the value, and
    // parseField consumes what it needs. skipChildren then steps over any object or array that
    // parseField left unread, such as the value of an unknown key, so the next nextToken lands on
    // the next field name or on the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListDataV2Value instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown names match no branch and leave the instance untouched; the loop in parse then skips
    // their value.
    if ("bundleOption".equals(fieldName)) {
      instance.setBundleOption(WISH_LIST_DATA_V2_VALUE_PRODUCT_OPTION_MAPPER.parse(jsonParser));
    } else if ("bundleOptionQuantity".equals(fieldName)) {
      // The map stays null when the value is not an object, for example JSON null, so the setter
      // gets null rather than an empty map. Explicit JSON nulls are kept as null entries, and
      // other scalars are stored as text, so {"1":2} gives the entry "1" -> "2".
      Map<String, String> map1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key3, null);
          } else {
            map1.put(key3, jsonParser.getValueAsString(null));
          }
        }
      }
      instance.setBundleOptionQuantity(map1);
    } else if ("configurableProducts".equals(fieldName)) {
      // Read the same way as bundleOptionQuantity: null when the value is not an object, JSON null
      // values kept as null entries, and other scalars stored as text.
      Map<String, String> map4 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map4 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key6 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map4.put(key6, null);
          } else {
            map4.put(key6, jsonParser.getValueAsString(null));
          }
        }
      }
      instance.setConfigurableProducts(map4);
    } else if ("groupedProducts".equals(fieldName)) {
      // Same object-to-string-map reading as the two maps above.
      Map<String, String> map7 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map7 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key9 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map7.put(key9, null);
          } else {
            map7.put(key9, jsonParser.getValueAsString(null));
          }
        }
      }
      instance.setGroupedProducts(map7);
    } else if ("options".equals(fieldName)) {
      instance.setOptions(WISH_LIST_DATA_V2_VALUE_PRODUCT_OPTION_MAPPER.parse(jsonParser));
    } else if ("qty".equals(fieldName)) {
      // getValueAsInt converts the value to an int and gives 0 when it cannot, for example for
      // null or non-numeric text; "3" becomes 3.
      instance.setQty(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(WishListDataV2Value object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written, and the caller must write the
    // surrounding braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null nested option is left out entirely rather than written as JSON null. A non-null one
    // is written as a complete object, which is why true is passed.
    WishListDataV2Value.ProductOption value10 = object.getBundleOption();
    if (value10 != null) {
      jsonGenerator.writeFieldName("bundleOption");
      WISH_LIST_DATA_V2_VALUE_PRODUCT_OPTION_MAPPER.serialize(value10, jsonGenerator, true);
    }
    Map<String, String> value11 = object.getBundleOptionQuantity();
    if (value11 != null) {
      jsonGenerator.writeFieldName("bundleOptionQuantity");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry12 : value11.entrySet()) {
        // Keys are written as given. A null value becomes an explicit JSON null, so the entry "a"
        // -> null is written as {"a":null} and reads back the same way.
        jsonGenerator.writeFieldName(entry12.getKey().toString());
        if (entry12.getValue() != null) {
          jsonGenerator.writeString(entry12.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, String> value13 = object.getConfigurableProducts();
    if (value13 != null) {
      jsonGenerator.writeFieldName("configurableProducts");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry14 : value13.entrySet()) {
        jsonGenerator.writeFieldName(entry14.getKey().toString());
        if (entry14.getValue() != null) {
          jsonGenerator.writeString(entry14.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, String> value15 = object.getGroupedProducts();
    if (value15 != null) {
      jsonGenerator.writeFieldName("groupedProducts");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry16 : value15.entrySet()) {
        jsonGenerator.writeFieldName(entry16.getKey().toString());
        if (entry16.getValue() != null) {
          jsonGenerator.writeString(entry16.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    WishListDataV2Value.ProductOption value17 = object.getOptions();
    if (value17 != null) {
      jsonGenerator.writeFieldName("options");
      WISH_LIST_DATA_V2_VALUE_PRODUCT_OPTION_MAPPER.serialize(value17, jsonGenerator, true);
    }
    // qty is a primitive, so it has no null check and is always written, as 0 when it was never
    // set.
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
