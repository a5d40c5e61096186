/*
 * Maps OrderStatusHistoryData to and from JSON for LoganSquare, using Jackson's streaming parser
 * and generator. parse walks the tokens of one JSON object and hands each field to parseField,
 * which copies the four known fields into a new instance. serialize writes the same four names
 * back, leaving out string fields that are null.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderStatusHistoryData$$JsonObjectMapper extends JsonMapper<OrderStatusHistoryData> {

    @Override
    public OrderStatusHistoryData parse(JsonParser jsonParser) throws IOException {
        OrderStatusHistoryData instance = new OrderStatusHistoryData();
        // A parser that has not been advanced yet has no current token, so one step is needed to
        // reach the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, which parseField then reads.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For an object or array value, this skips its contents, so the loop resumes at the
            // next field name. An unknown nested field is passed over this way.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(OrderStatusHistoryData instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Field names that match none of these branches are ignored.
        if ("sellerComments".equals(fieldName)) {
            instance.setSellerComments(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsInt());
        } else if ("statusDisplay".equals(fieldName)) {
            instance.setStatusDisplay(jsonParser.getValueAsString(null));
        } else if ("timeStamp".equals(fieldName)) {
            instance.setTimeStamp(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(OrderStatusHistoryData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getSellerComments() != null) {
            jsonGenerator.writeStringField("sellerComments", object.getSellerComments());
        }
        // status is a primitive int, so it is always written; an instance that never had it set
        // writes 0.
        jsonGenerator.writeNumberField("status", object.getStatus());
        if (object.getStatusDisplay() != null) {
            jsonGenerator.writeStringField("statusDisplay", object.getStatusDisplay());
        }
        if (object.getTimeStamp() != null) {
            jsonGenerator.writeStringField("timeStamp", object.getTimeStamp());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
