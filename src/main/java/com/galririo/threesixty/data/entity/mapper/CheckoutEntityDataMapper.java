/*
 * Converts checkout-related server data objects into domain objects: region lists, cart responses
 * after a coupon, an address change or a submit, placed orders, and order-history errors. Each
 * public transform builds a new domain object and fills it by calling the private per-item
 * transforms, so nested amounts, shipping and payment methods, addresses, order items and status
 * history all pass through the same helpers. Null handling differs by method: some substitute
 * empty lists or empty objects, while others return null, so callers must know which one they
 * call. The mapper has no fields, so one instance can serve every caller without carrying state
 * between calls.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.PaymentMethodData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.PaymentMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CheckoutEntityDataMapper {

    /**
     * An empty injectable constructor lets the injector create the mapper, and the generated
     * factory calls it directly.
     */
    @Inject
    public CheckoutEntityDataMapper() {
    }

    /**
     * Maps each region's code, name and id one to one, keeping list order. Returns null, not an
     * empty RegionDataBiz, when the region list is null; an empty list instead gives a
     * RegionDataBiz holding an empty region list.
     */
    public RegionDataBiz transform(RegionDataData regionDataData) {
        RegionDataBiz regionDataBiz = new RegionDataBiz();

        List<RegionDataData.Region> regionList = regionDataData.getRegions();
        if (regionList == null) {
            return null;
        } else {
            List<RegionDataBiz.Region> jmRegionList = new ArrayList<>();
            for (RegionDataData.Region region : regionList) {
                RegionDataBiz.Region jmRegion = new RegionDataBiz.Region();
                jmRegion.setCode(region.getCode());
                jmRegion.setName(region.getName());
                jmRegion.setRegionId(region.getRegionId());

                jmRegionList.add(jmRegion);
            }
            regionDataBiz.setRegions(jmRegionList);
        }

        return regionDataBiz;
    }

    /**
     * Builds a cart response holding only amounts and shipping methods; payment methods,
     * addresses, cart id and shipping method code stay unset. Both lists on the result are always
     * non-null, and a null amount entry is kept as a null element because the amount helper
     * returns null for it.
     */
    public ShoppingCartResponseBiz transform(CouponResponseEntityData couponResponseEntityData) {
        ShoppingCartResponseBiz shoppingCartResponseBiz = new ShoppingCartResponseBiz();
        List<AmountBiz> jmAmounts = new ArrayList<>();
        List<ShippingMethodBiz> jmShippingMethods = new ArrayList<>();

        List<AmountData> amountDataList = couponResponseEntityData.getAmounts();
        List<ShippingMethodData> shippingMethodDataList = couponResponseEntityData.getShippingMethods();

        // Swapping null for empty lists lets the loops below run without checks; for example, a
        // coupon reply with two amounts and no shipping methods yields two AmountBiz entries and
        // an empty shipping list.
        if (amountDataList == null) {
            amountDataList = new ArrayList<>();
        }

        if (shippingMethodDataList == null) {
            shippingMethodDataList = new ArrayList<>();
        }

        for (AmountData amountData : amountDataList) {
            AmountBiz jmAmount = transform(amountData);
            jmAmounts.add(jmAmount);
        }

        for (ShippingMethodData shippingMethodData : shippingMethodDataList) {
            ShippingMethodBiz jmShippingMethod = transform(shippingMethodData);
            jmShippingMethods.add(jmShippingMethod);
        }

        shoppingCartResponseBiz.setAmounts(jmAmounts);
        shoppingCartResponseBiz.setShippingMethods(jmShippingMethods);

        return shoppingCartResponseBiz;
    }

    //Change Address
    public ShoppingCartResponseBiz transform(SetCartAddressResponseData setCartAddressResponseData) {
        // Fills all four lists plus the selected shipping method code. Each null source list is
        // first replaced by an empty one, so every list on the result is non-null; for example, a
        // reply with two amounts and no addresses gives two AmountBiz entries and an empty address
        // list.
        ShoppingCartResponseBiz shoppingCartResponseBiz = new ShoppingCartResponseBiz();
        List<AmountBiz> amounts = new ArrayList<>();
        List<ShippingMethodBiz> shippingMethods = new ArrayList<>();
        List<PaymentMethodBiz> paymentMethods = new ArrayList<>();
        List<Address2Biz> address2Bizs = new ArrayList<>();
        List<AmountData> amountDataList = setCartAddressResponseData.getAmounts();
        List<ShippingMethodData> shippingMethodDataList = setCartAddressResponseData
                .getShippingMethods();
        List<PaymentMethodData> paymentMethodEntities = setCartAddressResponseData
                .getPaymentMethods();
        List<Address2Data> address2Entities = setCartAddressResponseData.getAddresses();

        if (amountDataList == null) {
            amountDataList = new ArrayList<>();
        }

        if (shippingMethodDataList == null) {
            shippingMethodDataList = new ArrayList<>();
        }

        if (paymentMethodEntities == null) {
            paymentMethodEntities = new ArrayList<>();
        }

        if (address2Entities == null) {
            address2Entities = new ArrayList<>();
        }

        for (AmountData amountData : amountDataList) {
            AmountBiz jmAmount = transform(amountData);
            amounts.add(jmAmount);
        }

        for (ShippingMethodData shippingMethodData : shippingMethodDataList) {
            ShippingMethodBiz jmShippingMethod = transform(shippingMethodData);
            shippingMethods.add(jmShippingMethod);
        }

        for (PaymentMethodData paymentMethodData : paymentMethodEntities) {
            PaymentMethodBiz jmPaymentMethod = transform(paymentMethodData);
            paymentMethods.add(jmPaymentMethod);
        }

        for (Address2Data address2Data : address2Entities) {
            Address2Biz address2Biz = transform(address2Data);
            address2Bizs.add(address2Biz);
        }

        shoppingCartResponseBiz.setShippingMethods(shippingMethods);
        shoppingCartResponseBiz.setAmounts(amounts);
        shoppingCartResponseBiz.setAddress2s(address2Bizs);
        shoppingCartResponseBiz.setPaymentMethods(paymentMethods);
        // The code is copied as is, with no check that it matches any entry in the shipping
        // methods list.
        shoppingCartResponseBiz.setShippingMethodCode(setCartAddressResponseData
                .getShippingMethodCode());

        return shoppingCartResponseBiz;
    }

    //Submit
    public ShoppingCartResponseBiz transform(SubmitCartEcomResponseData submitCartEcomResponseData) {
        // Unlike the other cart transforms, this one returns null when the response or its cart id
        // is null, so callers must null-check the result. Only the cart id and amounts are set.
        ShoppingCartResponseBiz shoppingCartResponseBiz = null;
        if (submitCartEcomResponseData != null
                && submitCartEcomResponseData.getCartId() != null) {
            shoppingCartResponseBiz = new ShoppingCartResponseBiz();
            shoppingCartResponseBiz.setCartId(submitCartEcomResponseData.getCartId());
            // The call resolves to the list overload by the argument's static type; that overload
            // returns null for a null or empty list, so amounts can be null here even when a cart
            // id exists.
            shoppingCartResponseBiz.setAmounts(
                    transform(submitCartEcomResponseData.getAmountDataList()));
        }
        return shoppingCartResponseBiz;
    }

    /**
     * Maps each order, in server order, into the result's order list; no other cart fields are
     * set. A null element in the order list becomes an empty GalririoOrderBiz through the
     * single-order transform.
     */
    public ShoppingCartResponseBiz transform(SubmitGalririoCartResponseData submitGalririoCartResponseData) {
        List<GalririoOrderBiz> galririoOrderBizs = new ArrayList<>();
        ShoppingCartResponseBiz shoppingCartResponseBiz = new ShoppingCartResponseBiz();
        List<OrderData> orderEntities = submitGalririoCartResponseData.getOrderList();

        for (OrderData orderData : orderEntities)
            galririoOrderBizs.add(transform(orderData));

        shoppingCartResponseBiz.setGalririoOrderBizList(galririoOrderBizs);
        return shoppingCartResponseBiz;
    }

    /**
     * A null order yields an empty GalririoOrderBiz rather than null. Nested billing, shipping,
     * pickup and status history are likewise always non-null objects or lists.
     */
    public GalririoOrderBiz transform(OrderData orderData) {
        GalririoOrderBiz galririoOrderBiz = new GalririoOrderBiz();
        if (orderData != null) {
            galririoOrderBiz.setEmail(orderData.getEmail());
            galririoOrderBiz.setBillingInfo(transFormsToJmAddressInfo(orderData.getBillingInfo()));
            galririoOrderBiz.setShippingInfo(transFormsToJmAddressInfo(orderData.getShippingInfo()));
            galririoOrderBiz.setBuyerComments(orderData.getBuyerComments());
            galririoOrderBiz.setContactName(orderData.getContactName());
            galririoOrderBiz.setContactNumber(orderData.getContactNumber());
            galririoOrderBiz.setCurrency(orderData.getCurrency());
            galririoOrderBiz.setDeliverySelected(orderData.getDeliverySelected());
            galririoOrderBiz.setOrderId(orderData.getOrderId());
            // Each item's options end up as a JSON string rather than a list, through the item
            // helper.
            galririoOrderBiz.setOrderItemBizs(transforms(orderData.getOrderItems()));
            galririoOrderBiz.setStatusHistory(transformsOrderStatusHistory(orderData.getStatusHistory()));
            galririoOrderBiz.setPaymentMethod(orderData.getPaymentMethod());
            galririoOrderBiz.setPaymentMethodName(orderData.getPaymentMethodName());
            galririoOrderBiz.setPaymentRecord(orderData.getPaymentRecord());
            // This resolves to the pickup address overload by the argument's static type.
            galririoOrderBiz.setPickupAddressBiz(transform(orderData.getPickupAddress()));
            galririoOrderBiz.setPickupDeliveryTime(orderData.getPickupDeliveryTime());
            galririoOrderBiz.setShippingFee(orderData.getShippingFee());
            galririoOrderBiz.setTotalPrice(orderData.getTotalPrice());
            galririoOrderBiz.setType(orderData.getType());
        }
        return galririoOrderBiz;
    }

    /**
     * Always returns an ErrorBiz. When the response or its error is null, code and message stay
     * unset, so callers must tell success from failure by those fields, not by a null result.
     */
    public ErrorBiz transform(GalririoOrderHistoryResponseData orderHistoryResponseEntity) {
        ErrorBiz errorBiz = new ErrorBiz();
        if (orderHistoryResponseEntity != null && orderHistoryResponseEntity.getError() != null) {
            errorBiz.setCode(orderHistoryResponseEntity.getError().getCode());
            errorBiz.setMessage(orderHistoryResponseEntity.getError().getMessage());
        }
        return errorBiz;
    }

    //Private Method
    private ShippingMethodBiz transform(ShippingMethodData shippingMethodData) {
        // Carrier, title, code, method, description and price are copied unchanged; only the title
        // gets a fallback. Expects a non-null entry, since unlike the amount helper it reads
        // fields without a null check.
        ShippingMethodBiz jmShippingMethod = new ShippingMethodBiz();
        jmShippingMethod.setCarrier(shippingMethodData.getCarrier());
        jmShippingMethod.setCarrierTitle(shippingMethodData.getCarrierTitle());
        jmShippingMethod.setCode(shippingMethodData.getCode());
        jmShippingMethod.setMethod(shippingMethodData.getMethod());
        jmShippingMethod.setMethodDescription(shippingMethodData.getMethodDescription());

        // Fall back to the method name when no title is given
        String title = shippingMethodData.getMethodTitle();
        // Only null triggers the fallback; for example, methodTitle null with method "flatrate"
        // gives methodTitle "flatrate".
        if (title == null) {
            title = shippingMethodData.getMethod();
        }
        jmShippingMethod.setMethodTitle(title);

        jmShippingMethod.setPrice(shippingMethodData.getPrice());

        return jmShippingMethod;
    }

    /**
     * Copies every address field one to one, including both default flags from their boolean
     * getters. Expects a non-null entry, since no null check is made.
     */
    private Address2Biz transform(Address2Data address2Data) {
        Address2Biz address2Biz = new Address2Biz();
        address2Biz.setTelephone(address2Data.getTelephone());
        address2Biz.setStreet(address2Data.getStreet());
        address2Biz.setRegion(address2Data.getRegion());
        address2Biz.setPostcode(address2Data.getPostcode());
        address2Biz.setCity(address2Data.getCity());
        address2Biz.setCompany(address2Data.getCompany());
        address2Biz.setCountryId(address2Data.getCountryId());
        address2Biz.setFax(address2Data.getFax());
        address2Biz.setFirstname(address2Data.getFirstname());
        address2Biz.setId(address2Data.getId());
        address2Biz.setJmId(address2Data.getJmId());
        address2Biz.setLastname(address2Data.getLastname());
        address2Biz.setMode(address2Data.getMode());
        address2Biz.setIsDefaultBilling(address2Data.isDefaultBilling());
        address2Biz.setIsDefaultShipping(address2Data.isDefaultShipping());

        return address2Biz;
    }

    /**
     * The result URL is filled from the source's restful URL getter; title, code and hosting URL
     * are copied directly.
     */
    private PaymentMethodBiz transform(PaymentMethodData paymentMethodData) {
        PaymentMethodBiz jmPaymentMethod = new PaymentMethodBiz();
        jmPaymentMethod.setTitle(paymentMethodData.getTitle());
        jmPaymentMethod.setCode(paymentMethodData.getCode());
        jmPaymentMethod.setHostingUrl(paymentMethodData.getHostingUrl());
        jmPaymentMethod.setResultUrl(paymentMethodData.getRestfulUrl());

        return jmPaymentMethod;
    }

    /**
     * Returns null for a null amount instead of an empty object, so lists built from it can hold
     * null elements.
     */
    private AmountBiz transform(AmountData amountData) {
        AmountBiz model = null;

        if (amountData != null) {
            model = new AmountBiz();
            model.setTitle(amountData.getTitle());
            model.setAmount(amountData.getAmount());
        }

        return model;
    }

    /**
     * Returns null, not an empty list, when the input is null or empty; for example, an empty
     * amount list gives null, while three amounts give a three-element list in the same order.
     * Only the submit transform uses this overload.
     */
    private List<AmountBiz> transform(List<AmountData> amountDataList) {
        List<AmountBiz> amountBizList = null;
        if (amountDataList != null && !amountDataList.isEmpty()) {
            amountBizList = new ArrayList<>();
            for (AmountData amountData : amountDataList) {
                amountBizList.add(transform(amountData));
            }
        }
        return amountBizList;
    }

    /**
     * Always returns a non-null AddressInfoBiz; a null source leaves every field unset, including
     * the empty flag.
     */
    private AddressInfoBiz transFormsToJmAddressInfo(AddressInfoData addressInfoData) {
        AddressInfoBiz addressInfoBiz = new AddressInfoBiz();

        if (addressInfoData != null) {
            addressInfoBiz.setEmailAddress(addressInfoData.getEmailAddress());
            addressInfoBiz.setName(addressInfoData.getName());
            addressInfoBiz.setContactNumber(addressInfoData.getContactNumber());
            addressInfoBiz.setCountry(addressInfoData.getCountry());
            addressInfoBiz.setEmpty(addressInfoData.getEmpty());
            addressInfoBiz.setPostCode(addressInfoData.getPostCode());
            addressInfoBiz.setState(addressInfoData.getState());
            addressInfoBiz.setStreetAddress(addressInfoData.getStreetAddress());
            addressInfoBiz.setSuburb(addressInfoData.getSuburb());
        }

        return addressInfoBiz;
    }

    /**
     * Follows the same pattern as the address helper: a missing pickup address becomes a
     * PickupAddressBiz with store name, address, phone and instruction all unset.
     */
    private PickupAddressBiz transform(PickupAddressData pickupAddressData) {
        PickupAddressBiz pickupAddressBiz = new PickupAddressBiz();

        if (pickupAddressData != null) {
            pickupAddressBiz.setAddress(pickupAddressData.getAddress());
            pickupAddressBiz.setInstruction(pickupAddressData.getInstruction());
            pickupAddressBiz.setPhoneNumber(pickupAddressData.getPhoneNumber());
            pickupAddressBiz.setStoreName(pickupAddressData.getStoreName());
        }

        return pickupAddressBiz;
    }

    /**
     * A null history gives an empty list. Otherwise each entry maps in order, and a null entry
     * becomes an empty OrderStatusHistoryBiz, so the result has exactly as many elements as the
     * source.
     */
    private List<OrderStatusHistoryBiz> transformsOrderStatusHistory(List<OrderStatusHistoryData> orderStatusHistoryEntities) {
        List<OrderStatusHistoryBiz> jmOrderStatusHistories = new ArrayList<>();
        if (orderStatusHistoryEntities != null) {
            for (OrderStatusHistoryData orderStatusHistoryData : orderStatusHistoryEntities) {
                jmOrderStatusHistories.add(transform(orderStatusHistoryData));
            }
        }
        return jmOrderStatusHistories;
    }

    private OrderStatusHistoryBiz transform(OrderStatusHistoryData orderStatusHistoryData) {
        OrderStatusHistoryBiz orderStatusHistoryBiz = new OrderStatusHistoryBiz();

        if (orderStatusHistoryData != null) {
            orderStatusHistoryBiz.setSellerComments(orderStatusHistoryData.getSellerComments());
            orderStatusHistoryBiz.setStatus(orderStatusHistoryData.getStatus());
            orderStatusHistoryBiz.setStatusDisplay(orderStatusHistoryData.getStatusDisplay());
            orderStatusHistoryBiz.setTimeStamp(orderStatusHistoryData.getTimeStamp());
        }

        return orderStatusHistoryBiz;
    }

    /**
     * Maps items in source order. Unlike the status history helper, it iterates the list directly,
     * so it expects a non-null item list.
     */
    private List<OrderItemBiz> transforms(List<OrderItemData> orderItemEntities) {
        List<OrderItemBiz> orderItemBizs = new ArrayList<>();
        for (OrderItemData orderItemData : orderItemEntities)
            orderItemBizs.add(transform(orderItemData));
        return orderItemBizs;
    }

    /**
     * A null item yields an empty OrderItemBiz. Options are not copied as a list but stored as
     * their JSON text.
     */
    private OrderItemBiz transform(OrderItemData orderItemData) {
        OrderItemBiz orderItemBiz = new OrderItemBiz();

        if (orderItemData != null) {
            orderItemBiz.setDescription(orderItemData.getDescription());
            orderItemBiz.setExternalId(orderItemData.getExternalId());
            orderItemBiz.setImage(orderItemData.getImage());
            orderItemBiz.setItemId(orderItemData.getItemId());
            orderItemBiz.setModuleId(orderItemData.getModuleId());
            orderItemBiz.setOptions(parserListSimpleOption(orderItemData.getOptions()));
            orderItemBiz.setPrice(orderItemData.getPrice());
            orderItemBiz.setProductStatus(orderItemData.getProductStatus());
            orderItemBiz.setQuantity(orderItemData.getQuantity());
            orderItemBiz.setTitle(orderItemData.getTitle());
        }

        return orderItemBiz;
    }

    /**
     * Serializes the option list with a fresh Gson instance on each call; an empty list gives
     * "[]", and a null list gives the text "null" rather than a null reference.
     */
    private String parserListSimpleOption(List<OrderItemData.ProductOption> simpleOptionEntities) {
        Gson gson = new Gson();
        String optionString = gson.toJson(simpleOptionEntities);
        return optionString;
    }

}
