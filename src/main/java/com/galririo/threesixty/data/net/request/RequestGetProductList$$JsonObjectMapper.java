/*
 * Converts product-list search requests between JSON and RequestGetProductList. parse drives the
 * loop over top-level keys, and parseField decodes each one. That includes two filter shapes: an
 * object of string pairs under "filters" and an array of {name, value} objects under "filters2".
 * serialize mirrors this, writing keys in alphabetical order, leaving out null strings and null
 * collections, and always writing the two page numbers.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Converts between JSON and {@link RequestGetProductList}. **/
public final class RequestGetProductList$$JsonObjectMapper extends JsonMapper<RequestGetProductList> {
  @Override
  public RequestGetProductList parse(JsonParser jsonParser) throws IOException {
    RequestGetProductList instance = new RequestGetProductList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Only an object maps to an instance; a top-level null or array is skipped and null is
    // returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the last token of the value just handled, skipping nested content
      // that parseField ignored, such as an unknown key whose value is an object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetProductList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("categoryId".equals(fieldName)) {
      instance.setCategoryId(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("filters".equals(fieldName)) {
      // Stays null unless the value is an object, so "filters": null sets the field to null
      // instead of to an empty map.
      HashMap<String, String> map1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The current token here is the field name, so getText gives the key. A key repeated in
          // the JSON overwrites the earlier entry: {"c":"a","c":"b"} keeps only c=b.
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null is stored as a null value under its key, so the key stays present in the
          // map.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key3, null);
          } else {
            map1.put(key3, jsonParser.getValueAsString(null));
          }
        }
      }
      instance.setFiltersData(map1);
    } else if ("filters2".equals(fieldName)) {
      // Null unless the value is an array. Each element is read as an object with optional "name"
      // and "value" keys. For example,
      // [{"name":"color","value":"red"},{"name":"color","value":"blue"}] gives two pairs that
      // share a name.
      List<NameValuePair> collection4 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection4 = new ArrayList<NameValuePair>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Reset for each element so a missing key yields null instead of the previous element's
          // value.
          String pairName6 = null;
          String pairValue7 = null;
          while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String pairField = jsonParser.getCurrentName();
            jsonParser.nextToken();
            if ("name".equals(pairField)) {
              pairName6 = jsonParser.getValueAsString(null);
            } else if ("value".equals(pairField)) {
              pairValue7 = jsonParser.getValueAsString(null);
            }
            // Skips the nested content of any extra key inside a pair object.
            jsonParser.skipChildren();
          }
          NameValuePair value5 = new BasicNameValuePair(pairName6, pairValue7);
          collection4.add(value5);
        }
      }
      instance.setFilters2Data(collection4);
    } else if ("pageNumber".equals(fieldName)) {
      instance.setPageNumber(jsonParser.getValueAsInt());
    } else if ("pageSize".equals(fieldName)) {
      instance.setPageSize(jsonParser.getValueAsInt());
    } else if ("query".equals(fieldName)) {
      instance.setQuery(jsonParser.getValueAsString(null));
    } else if ("sortBy".equals(fieldName)) {
      instance.setSortBy(jsonParser.getValueAsString(null));
    } else if ("sortDirection".equals(fieldName)) {
      instance.setSortDirection(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestGetProductList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String value8 = object.getAppKey();
    if (value8 != null) {
      jsonGenerator.writeStringField("appKey", value8);
    }
    String value9 = object.getCategoryId();
    if (value9 != null) {
      jsonGenerator.writeStringField("categoryId", value9);
    }
    String value10 = object.getDeviceKey();
    if (value10 != null) {
      jsonGenerator.writeStringField("deviceKey", value10);
    }
    HashMap<String, String> value11 = object.getFiltersData();
    if (value11 != null) {
      jsonGenerator.writeFieldName("filters");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry12 : value11.entrySet()) {
        // HashMap iteration order is unspecified, so filter keys may be written in any order.
        jsonGenerator.writeFieldName(entry12.getKey().toString());
        if (entry12.getValue() != null) {
          jsonGenerator.writeString(entry12.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    List<NameValuePair> value13 = object.getFilters2Data();
    if (value13 != null) {
      jsonGenerator.writeFieldName("filters2");
      jsonGenerator.writeStartArray();
      for (NameValuePair element14 : value13) {
        // Null list entries are skipped, so the written array can be shorter than the list.
        if (element14 != null) {
          jsonGenerator.writeStartObject();
          jsonGenerator.writeStringField("name", element14.getName());
          jsonGenerator.writeStringField("value", element14.getValue());
          jsonGenerator.writeEndObject();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written unconditionally, so unset page values go out as 0.
    jsonGenerator.writeNumberField("pageNumber", object.getPageNumber());
    jsonGenerator.writeNumberField("pageSize", object.getPageSize());
    String value15 = object.getQuery();
    if (value15 != null) {
      jsonGenerator.writeStringField("query", value15);
    }
    String value16 = object.getSortBy();
    if (value16 != null) {
      jsonGenerator.writeStringField("sortBy", value16);
    }
    String value17 = object.getSortDirection();
    if (value17 != null) {
      jsonGenerator.writeStringField("sortDirection", value17);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
