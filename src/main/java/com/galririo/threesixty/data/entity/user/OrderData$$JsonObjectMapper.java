/*
 * Converts OrderData objects to and from JSON using Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks one JSON object key by key and passes each
 * value to parseField. parseField matches the key, converts the value and stores it through the
 * OrderData setters. Nested address, item and status-history values go to other LoganSquare
 * mappers kept in static fields. serialize writes the same keys back in alphabetical order,
 * leaving out null reference fields but always writing the two price fields, and any key
 * parseField does not recognise is skipped and so dropped on a parse-then-serialize round trip.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderData$$JsonObjectMapper extends JsonMapper<OrderData> {
    /**
     * These are looked up once, when the class is initialised, and shared by every call. The
     * AddressInfoData mapper serves both billingInfo and shippingInfo.
     */
    private static final JsonMapper<OrderItemData> ORDER_ITEM_DATA_MAPPER = LoganSquare.mapperFor(OrderItemData.class);
    private static final JsonMapper<OrderStatusHistoryData> ORDER_STATUS_HISTORY_DATA_MAPPER = LoganSquare.mapperFor(OrderStatusHistoryData.class);
    private static final JsonMapper<PickupAddressData> PICKUP_ADDRESS_DATA_MAPPER = LoganSquare.mapperFor(PickupAddressData.class);
    private static final JsonMapper<AddressInfoData> ADDRESS_INFO_DATA_MAPPER = LoganSquare.mapperFor(AddressInfoData.class);

    @Override
    public OrderData parse(JsonParser jsonParser) throws IOException {
        // The instance is created before the token check, but a non-object input still returns
        // null rather than this empty instance.
        OrderData instance = new OrderData();
        // A fresh parser has no current token yet, so it is advanced once. A parser already
        // positioned on a value, as for a nested field or an array element, is used where it
        // stands.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // This does nothing for a scalar or JSON null, and consumes a whole array, so the
            // caller's parser ends on the value's last token. For example, a null element in
            // orderItems comes back here as a null entry in the list.
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token. The name is read first, then the parser moves
        // onto the value before parseField sees it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField has consumed an object or array, the parser sits on its end token
            // and this does nothing. For an unrecognised key whose value is an object or array, it
            // skips the whole value so the loop resumes at the next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * This is called with the parser on the value token for fieldName. It must leave the parser on
     * that value's last token, which for a scalar is the value itself, because parse advances from
     * there. An unknown name falls through every branch and changes nothing.
     */
    @Override
    public void parseField(OrderData instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("billingInfo".equals(fieldName)) {
            instance.setBillingInfo(ADDRESS_INFO_DATA_MAPPER.parse(jsonParser));
        } else if ("buyerComments".equals(fieldName)) {
            // With a null default, a JSON null yields null, and a number or boolean comes back as
            // its text.
            instance.setBuyerComments(jsonParser.getValueAsString(null));
        } else if ("contactName".equals(fieldName)) {
            instance.setContactName(jsonParser.getValueAsString(null));
        } else if ("contactNumber".equals(fieldName)) {
            instance.setContactNumber(jsonParser.getValueAsString(null));
        } else if ("currency".equals(fieldName)) {
            instance.setCurrency(jsonParser.getValueAsString(null));
        } else if ("deliverySelected".equals(fieldName)) {
            // A JSON null keeps the field null so it can be told apart from false. Any other token
            // goes through getValueAsBoolean, which gives false for values it cannot read as a
            // boolean.
            instance.setDeliverySelected((Boolean) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null));
        } else if ("email".equals(fieldName)) {
            instance.setEmail(jsonParser.getValueAsString(null));
        } else if ("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if ("orderItems".equals(fieldName)) {
            // Only an array is read as a list; any other value, including JSON null, sets the
            // field to null. An empty array gives an empty list, not null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<OrderItemData> collection1 = new ArrayList<OrderItemData>();
                // Each nextToken lands on an element's first token, which the item mapper
                // consumes. A non-object element parses to null, and that null is added as is.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    OrderItemData item1 = ORDER_ITEM_DATA_MAPPER.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setOrderItems(collection1);
            } else {
                instance.setOrderItems(null);
            }
        } else if ("paymentMethod".equals(fieldName)) {
            instance.setPaymentMethod(jsonParser.getValueAsString(null));
        } else if ("paymentMethodName".equals(fieldName)) {
            instance.setPaymentMethodName(jsonParser.getValueAsString(null));
        } else if ("paymentRecord".equals(fieldName)) {
            instance.setPaymentRecord(jsonParser.getValueAsString(null));
        } else if ("pickupAddress".equals(fieldName)) {
            instance.setPickupAddress(PICKUP_ADDRESS_DATA_MAPPER.parse(jsonParser));
        } else if ("pickupDeliveryTime".equals(fieldName)) {
            instance.setPickupDeliveryTime(jsonParser.getValueAsString(null));
        } else if ("shippingFee".equals(fieldName)) {
            // There is no null check here, unlike type and deliverySelected. getValueAsDouble
            // gives 0.0 for a JSON null, and an absent key leaves the field at its default of 0.0.
            instance.setShippingFee(jsonParser.getValueAsDouble());
        } else if ("shippingInfo".equals(fieldName)) {
            instance.setShippingInfo(ADDRESS_INFO_DATA_MAPPER.parse(jsonParser));
        } else if ("statusHistory".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<OrderStatusHistoryData> collection1 = new ArrayList<OrderStatusHistoryData>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    OrderStatusHistoryData item1 = ORDER_STATUS_HISTORY_DATA_MAPPER.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setStatusHistory(collection1);
            } else {
                instance.setStatusHistory(null);
            }
        } else if ("totalPrice".equals(fieldName)) {
            instance.setTotalPrice(jsonParser.getValueAsDouble());
        } else if ("type".equals(fieldName)) {
            // A JSON null stores null. Otherwise getValueAsInt converts the value, so both 2 and
            // "2" give 2.
            instance.setType(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
    }

    /**
     * With writeStartAndEnd false, a caller can write these fields into an object it has already
     * opened and will close itself.
     */
    @Override
    public void serialize(OrderData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Reference fields are written only when non-null, so a parsed JSON null comes back as an
        // absent key rather than an explicit null.
        if (object.getBillingInfo() != null) {
            jsonGenerator.writeFieldName("billingInfo");
            ADDRESS_INFO_DATA_MAPPER.serialize(object.getBillingInfo(), jsonGenerator, true);
        }
        if (object.getBuyerComments() != null) {
            jsonGenerator.writeStringField("buyerComments", object.getBuyerComments());
        }
        if (object.getContactName() != null) {
            jsonGenerator.writeStringField("contactName", object.getContactName());
        }
        if (object.getContactNumber() != null) {
            jsonGenerator.writeStringField("contactNumber", object.getContactNumber());
        }
        if (object.getCurrency() != null) {
            jsonGenerator.writeStringField("currency", object.getCurrency());
        }
        if (object.getDeliverySelected() != null) {
            jsonGenerator.writeBooleanField("deliverySelected", object.getDeliverySelected().booleanValue());
        }
        if (object.getEmail() != null) {
            jsonGenerator.writeStringField("email", object.getEmail());
        }
        if (object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }
        List<OrderItemData> orderItemsList = object.getOrderItems();
        if (orderItemsList != null) {
            jsonGenerator.writeFieldName("orderItems");
            jsonGenerator.writeStartArray();
            for (OrderItemData element1 : orderItemsList) {
                // Null elements are dropped, so a list parsed from [null, {...}] is written back
                // with one element. An empty list is still written as [].
                if (element1 != null) {
                    ORDER_ITEM_DATA_MAPPER.serialize(element1, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getPaymentMethod() != null) {
            jsonGenerator.writeStringField("paymentMethod", object.getPaymentMethod());
        }
        if (object.getPaymentMethodName() != null) {
            jsonGenerator.writeStringField("paymentMethodName", object.getPaymentMethodName());
        }
        if (object.getPaymentRecord() != null) {
            jsonGenerator.writeStringField("paymentRecord", object.getPaymentRecord());
        }
        if (object.getPickupAddress() != null) {
            jsonGenerator.writeFieldName("pickupAddress");
            PICKUP_ADDRESS_DATA_MAPPER.serialize(object.getPickupAddress(), jsonGenerator, true);
        }
        if (object.getPickupDeliveryTime() != null) {
            jsonGenerator.writeStringField("pickupDeliveryTime", object.getPickupDeliveryTime());
        }
        // This is written unconditionally because the field is a primitive, so an order that never
        // had a shippingFee is output with 0.0.
        jsonGenerator.writeNumberField("shippingFee", object.getShippingFee());
        if (object.getShippingInfo() != null) {
            jsonGenerator.writeFieldName("shippingInfo");
            ADDRESS_INFO_DATA_MAPPER.serialize(object.getShippingInfo(), jsonGenerator, true);
        }
        List<OrderStatusHistoryData> statusHistoryList = object.getStatusHistory();
        if (statusHistoryList != null) {
            jsonGenerator.writeFieldName("statusHistory");
            jsonGenerator.writeStartArray();
            for (OrderStatusHistoryData element2 : statusHistoryList) {
                if (element2 != null) {
                    ORDER_STATUS_HISTORY_DATA_MAPPER.serialize(element2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // The same rule as shippingFee applies: totalPrice is always present in the output.
        jsonGenerator.writeNumberField("totalPrice", object.getTotalPrice());
        // Unlike the prices, type is nullable and is left out when null.
        if (object.getType() != null) {
            jsonGenerator.writeNumberField("type", object.getType().intValue());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
