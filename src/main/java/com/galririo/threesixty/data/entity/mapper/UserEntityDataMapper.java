/*
 * Converts user, address, order, password and login records between the data-layer entity classes
 * and the domain "Biz" models, in both directions where both are needed. Each public method copies
 * fields from one object into a freshly created counterpart; nested objects and lists go through
 * the other methods here, and Magento product items and Galririo orders are handed to the two
 * injected mappers. Null handling varies by method: user conversions return null for null input,
 * most other single-object conversions return an empty new object, and list conversions return an
 * empty list when their null guard applies. The class holds no mutable state, so calls can be made
 * in any order.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.MagentoHistoryOrderData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.galririo.threesixty.data.utils.DateStringUtils;
import com.galririo.threesixty.data.utils.StringUtils;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.ThirdPartyLoginResponseBiz;
import com.galririo.threesixty.domain.model.user.TokenBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection scope; it keeps only two final mapper references, so sharing it
 * between callers and threads adds no shared mutable state.
 */
@Singleton
public class UserEntityDataMapper implements BaseMapper {

    /**
     * Used only to convert the product lines of a Magento history order.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Used only to convert each Galririo order when a Galririo order-history response is mapped.
     */
    private final CheckoutEntityDataMapper mCheckOutEntityDataMapper;

    /**
     * Both collaborators come from the dependency injection graph and are stored once; nothing
     * here replaces them later.
     */
    @Inject
    public UserEntityDataMapper(ProductEntityDataMapper productEntityDataMapper,
            CheckoutEntityDataMapper checkoutEntityDataMapper) {
        this.mProductEntityDataMapper = productEntityDataMapper;
        this.mCheckOutEntityDataMapper = checkoutEntityDataMapper;
    }

    /**
     * Copies every user field, including the access token, its secret and the password, into a new
     * UserBiz. A null UserData gives null, not an empty object, so callers must null-check the
     * result.
     */
    public UserBiz transform(UserData userData) {
        UserBiz userBiz = null;
        if (userData != null) {
            userBiz = new UserBiz();
            userBiz.setId(userData.getId());
            userBiz.setAccessToken(userData.getAccessToken());
            userBiz.setUsername(userData.getUsername());
            userBiz.setServerType(userData.getServerType());
            userBiz.setPassword(userData.getPassword());
            userBiz.setType(userData.getType());
            userBiz.setAccessTokenSecret(userData.getAccessTokenSecret());
            userBiz.setFirstName(userData.getFirstName());
            userBiz.setLastName(userData.getLastName());
            userBiz.setEmailAddress(userData.getEmailAddress());
            userBiz.setMobile(userData.getMobile());
        }

        return userBiz;
    }

    /**
     * Reverse of the UserData-to-UserBiz copy over the same eleven fields, so a round trip keeps
     * every field listed here. A null UserBiz gives null.
     */
    public UserData transform(UserBiz userBiz) {
        UserData userData;
        if (userBiz != null) {
            userData = new UserData();
            userData.setId(userBiz.getId());
            userData.setUsername(userBiz.getUsername());
            userData.setPassword(userBiz.getPassword());
            userData.setAccessToken(userBiz.getAccessToken());
            userData.setServerType(userBiz.getServerType());
            userData.setType(userBiz.getType());
            userData.setAccessTokenSecret(userBiz.getAccessTokenSecret());
            userData.setFirstName(userBiz.getFirstName());
            userData.setLastName(userBiz.getLastName());
            userData.setEmailAddress(userBiz.getEmailAddress());
            userData.setMobile(userBiz.getMobile());
        } else {
            userData = null;
        }

        return userData;
    }

    /**
     * Converts each AddressBiz in order, so the result has the same size and order as the input.
     * The list itself must be non-null because the loop iterates it without a guard.
     */
    public List<AddressData> transformJmAddress(List<AddressBiz> addressBizs) {
        List<AddressData> addressDataList = new ArrayList<>();
        for (AddressBiz addressBiz : addressBizs) {
            AddressData addressData = transform(addressBiz);
            addressDataList.add(addressData);
        }
        return addressDataList;
    }

    /**
     * Full copy to AddressData, including the jm id and both default flags. The argument must be
     * non-null; unlike the AddressData-to-AddressBiz direction, nothing is checked first.
     */
    public AddressData transform(AddressBiz addressBiz) {
        AddressData AddressData = new AddressData();
        AddressData.setFirstName(addressBiz.getFirstName());
        AddressData.setLastName(addressBiz.getLastName());
        AddressData.setContactNumber(addressBiz.getContactNumber());
        AddressData.setCountry(addressBiz.getCountry());
        AddressData.setEmail(addressBiz.getEmail());
        AddressData.setId(addressBiz.getId());
        AddressData.setJmId(addressBiz.getJmId());
        AddressData.setPostCode(addressBiz.getPostCode());
        AddressData.setState(addressBiz.getState());
        AddressData.setStreetAddress(addressBiz.getStreetAddress());
        AddressData.setSuburb(addressBiz.getSuburb());
        AddressData.setCompany(addressBiz.getCompany());
        AddressData.setRegion(addressBiz.getRegion());
        AddressData.setCountryId(addressBiz.getCountryId());
        AddressData.setDefaultBilling(addressBiz.isDefaultBilling());
        AddressData.setDefaultShipping(addressBiz.isDefaultShipping());
        return AddressData;
    }

    /**
     * Same as the AddressData list conversion but builds AddressData2 objects through transform2;
     * the input list must be non-null.
     */
    public List<AddressData2> transformJmAddress2(List<AddressBiz> addressBizs) {
        List<AddressData2> addressEntityList = new ArrayList<>();
        for (AddressBiz addressBiz : addressBizs) {
            AddressData2 addressEntity = transform2(addressBiz);
            addressEntityList.add(addressEntity);
        }
        return addressEntityList;
    }

    /**
     * Produces the reduced AddressData2 shape: it copies the name, contact, location and id fields
     * but not the jm id or the default billing and shipping flags. The argument must be non-null.
     */
    public AddressData2 transform2(AddressBiz addressBiz) {
        AddressData2 addressEntity = new AddressData2();
        addressEntity.setFirstName(addressBiz.getFirstName());
        addressEntity.setLastName(addressBiz.getLastName());
        addressEntity.setContactNumber(addressBiz.getContactNumber());
        addressEntity.setCountry(addressBiz.getCountry());
        addressEntity.setEmail(addressBiz.getEmail());
        addressEntity.setId(addressBiz.getId());
        addressEntity.setPostCode(addressBiz.getPostCode());
        addressEntity.setState(addressBiz.getState());
        addressEntity.setStreetAddress(addressBiz.getStreetAddress());
        addressEntity.setSuburb(addressBiz.getSuburb());
        addressEntity.setCompany(addressBiz.getCompany());
        addressEntity.setRegion(addressBiz.getRegion());
        addressEntity.setCountryId(addressBiz.getCountryId());
        return addressEntity;
    }

    /**
     * A null list gives an empty list rather than null, so callers can iterate the result
     * directly. Each element goes through transform(AddressData), which turns a null element into
     * an empty AddressBiz instead of skipping it.
     */
    public List<AddressBiz> transformAddressEntity(List<AddressData> addressEntities) {
        List<AddressBiz> addressBizList;
        if (addressEntities == null) {
            addressBizList = new ArrayList<>();
        } else {
            addressBizList = new ArrayList<>();
            for (AddressData entity : addressEntities) {
                AddressBiz addressBiz = transform(entity);
                addressBizList.add(addressBiz);
            }
        }

        return addressBizList;
    }

    /**
     * Always returns a new AddressBiz; for a null argument it comes back with no fields set, so a
     * missing address shows up as an empty object and not as null.
     */
    public AddressBiz transform(AddressData addressData) {
        AddressBiz addressBiz = new AddressBiz();
        if (addressData != null) {
            addressBiz.setFirstName(addressData.getFirstName());
            addressBiz.setLastName(addressData.getLastName());
            addressBiz.setContactNumber(addressData.getContactNumber());
            addressBiz.setCountry(addressData.getCountry());
            addressBiz.setEmail(addressData.getEmail());
            addressBiz.setId(addressData.getId());
            addressBiz.setJmId(addressData.getJmId());
            addressBiz.setPostCode(addressData.getPostCode());
            addressBiz.setState(addressData.getState());
            addressBiz.setStreetAddress(addressData.getStreetAddress());
            addressBiz.setSuburb(addressData.getSuburb());
            addressBiz.setCompany(addressData.getCompany());
            addressBiz.setRegion(addressData.getRegion());
            addressBiz.setCountryId(addressData.getCountryId());
            addressBiz.setIsDefaultBilling(addressData.isDefaultBilling());
            addressBiz.setIsDefaultShipping(addressData.isDefaultShipping());
        }

        return addressBiz;
    }

    /**
     * get default address
     */
    public List<Address2Biz> getDefaultAddress(List<AddressData> addressEntities) {
        // Keeps only the addresses flagged as default billing or default shipping, converted to
        // Address2Biz. For example, three addresses where only the second is default billing give
        // a one-element list. A null list gives an empty list; null elements are not allowed
        // because their flags are read.
        List<Address2Biz> jmAddressList;
        if (addressEntities == null) {
            jmAddressList = new ArrayList<>();
        } else {
            jmAddressList = new ArrayList<>();
            for (AddressData entity : addressEntities) {
                // An address that is both default billing and default shipping passes once, so it
                // is never added twice.
                if (entity.isDefaultBilling() || entity.isDefaultShipping()) {
                    Address2Biz address2Biz = transform2JmAddress2(entity);
                    jmAddressList.add(address2Biz);
                } else {
                    continue;
                }
            }
        }

        return jmAddressList;
    }

    /**
     * transform AddressData to Address2Biz
     */
    public Address2Biz transform2JmAddress2(AddressData addressData) {
        // Maps onto the Address2Biz field names: contact number becomes telephone, suburb becomes
        // city and street address becomes street. A null argument gives an empty Address2Biz.
        Address2Biz address2Biz = new Address2Biz();
        if (addressData != null) {
            address2Biz.setFirstname(addressData.getFirstName());
            address2Biz.setLastname(addressData.getLastName());
            address2Biz.setTelephone(addressData.getContactNumber());
            address2Biz.setCountryId(addressData.getCountry());
            address2Biz.setId(addressData.getId());
            address2Biz.setPostcode(addressData.getPostCode());
            address2Biz.setCity(addressData.getSuburb());
            address2Biz.setStreet(addressData.getStreetAddress());
            address2Biz.setCompany(addressData.getCompany());
            address2Biz.setRegion(addressData.getRegion());
            address2Biz.setCountryId(addressData.getCountryId());
            address2Biz.setIsDefaultShipping(addressData.isDefaultShipping());
            address2Biz.setIsDefaultBilling(addressData.isDefaultBilling());
        }
        return address2Biz;
    }

    /**
     * Assembles the combined response from three independent conversions. The response itself must
     * be non-null. A null success block becomes an empty SuccessBiz, a null account becomes a null
     * UserBiz, and a null address list becomes an empty list.
     */
    public UserAndAddressResponseBiz transform(UserAndAddressResponseData userAndAddressResponseData) {
        UserAndAddressResponseBiz userAndAddressResponseBiz = new UserAndAddressResponseBiz();
        userAndAddressResponseBiz.setSuccessBiz(transform2SuccessBiz(userAndAddressResponseData
                .getSuccessEntity()));
        userAndAddressResponseBiz.setUserBiz(transform(userAndAddressResponseData.getAccount()));
        userAndAddressResponseBiz
                .setAddressBizs(transformAddressEntity(userAndAddressResponseData.getAddresses()));

        return userAndAddressResponseBiz;
    }

    /**
     * Copies code, message and type; a null entity yields a SuccessBiz with none of them set, so
     * the combined response always carries a success object.
     */
    private SuccessBiz transform2SuccessBiz(SuccessEntity successEntity) {
        SuccessBiz successBiz = new SuccessBiz();
        if (successEntity != null) {
            successBiz.setCode(successEntity.getCode());
            successBiz.setMessage(successEntity.getMessage());
            successBiz.setType(successEntity.getType());
        }
        return successBiz;
    }

    /**
     * Unwraps the address list from the response and reuses the null-tolerant list conversion, so
     * a missing list gives an empty result. The response object itself must be non-null.
     */
    public List<AddressBiz> transform(AddressListResponseData addressListResponseData) {
        List<AddressBiz> addressList =
                transformAddressEntity(addressListResponseData.getAddresses());

        return addressList;
    }

    /**
     * A null response and a response with a null order list both give an empty list. Otherwise
     * each Magento order is converted in order by transform(MagentoHistoryOrderData).
     */
    public List<MagentoHistoryOrderBiz> transformHistoryOrdersEntity(MangentoOrderHistoryResponseData
                                                                             orderResponse) {
        List<MagentoHistoryOrderBiz> jmOrderList;
        if (orderResponse == null) {
            jmOrderList = new ArrayList<>();
        } else {
            List<MagentoHistoryOrderData> orderDataList = orderResponse.getOrderList();

            // Substituting an empty list here lets the loop below run without a separate branch
            // for a missing list.
            if (orderDataList == null) {
                orderDataList = new ArrayList<>();
            }

            jmOrderList = new ArrayList<>();
            for (MagentoHistoryOrderData magentoHistoryOrderData : orderDataList) {
                MagentoHistoryOrderBiz magentoHistoryOrderBiz
                        = transform(magentoHistoryOrderData);
                jmOrderList.add(magentoHistoryOrderBiz);
            }
        }
        return jmOrderList;
    }

    /**
     * A null response gives an empty list. Otherwise each OrderData is converted by the injected
     * checkout mapper, not by the private OrderData conversion in this class, so changes to
     * Galririo order mapping for history belong there.
     */
    public List<GalririoOrderBiz> transformHistoryOrdersEntity(GalririoOrderHistoryResponseData orderResponse) {
        List<GalririoOrderBiz> jmOrderList;
        if (orderResponse == null) {
            jmOrderList = new ArrayList<>();
        } else {
            List<OrderData> orderDataList = orderResponse.getOrderList();
            jmOrderList = new ArrayList<>();
            // The order list is iterated without a null check, so the response must carry a
            // non-null list when the response itself is non-null.
            for (OrderData entity : orderDataList) {
                GalririoOrderBiz galririoOrder = mCheckOutEntityDataMapper.transform(entity);
                jmOrderList.add(galririoOrder);
            }
        }
        return jmOrderList;
    }

    /**
     * Builds a MagentoHistoryOrderBiz from the order entity; a null entity gives an empty biz
     * rather than null, so order-detail and history callers always receive an object.
     */
    public MagentoHistoryOrderBiz transform(MagentoHistoryOrderData orderEntity) {
        MagentoHistoryOrderBiz jmOrder;
        if (orderEntity == null) {
            jmOrder = new MagentoHistoryOrderBiz();
        } else {
            jmOrder = new MagentoHistoryOrderBiz();
            jmOrder.setOrderIncrementId(orderEntity.getOrderIncrementId());
            jmOrder.setUpdatedAt(orderEntity.getUpdatedAt());
            jmOrder.setStatus(orderEntity.getStatus());
            jmOrder.setGrandTotal(orderEntity.getGrandTotal());
            jmOrder.setOrderCurrencyCode(orderEntity.getOrderCurrencyCode());
            // Both addresses use the private Address2Data conversion, which returns an empty
            // Address2Biz for a missing address, so the biz never holds null addresses from this
            // path.
            jmOrder.setShippingAddress(transform(orderEntity.getShippingAddress()));
            jmOrder.setBillingAddress(transform(orderEntity.getBillingAddress()));
            jmOrder.setShippingMethod(orderEntity.getShippingMethod());
            // Product lines are delegated to the product mapper; their null handling is decided
            // there.
            jmOrder.setOrderProductBizs(mProductEntityDataMapper.transformProductOrderItems(orderEntity.getOrderProductEntities()));
            jmOrder.setPaymentMethod(orderEntity.getPaymentMethod());

            // The discount and shipping amounts are converted with Double.valueOf only when
            // present; when absent, the biz keeps whatever its field held after construction.
            if (orderEntity.getDiscountAmount() != null) {
                jmOrder.setDiscountAmount(Double.valueOf(orderEntity.getDiscountAmount()));
            }

            if (orderEntity.getShippingAmount() != null) {
                jmOrder.setShippingAmount(Double.valueOf(orderEntity.getShippingAmount()));
            }
            jmOrder.setTaxAmount(orderEntity.getTaxAmount());
            jmOrder.setSubtotal(orderEntity.getSubTotal());
            jmOrder.setCustomerId(orderEntity.getCustomerId());
            // Reads the grand total back from the biz, so this line must stay after the grand
            // total is set above; it stores a numeric copy alongside the original value.
            jmOrder.setGrandTotalVal(Double.valueOf(jmOrder.getGrandTotal()));

            // Both display forms of the update date are produced only when a date exists, so
            // formatting is never attempted on null and the display fields stay unset for orders
            // without one.
            if (orderEntity.getUpdatedAt() != null) {
                jmOrder.setDisplayedUpdatedDateObj(
                                DateStringUtils.formatDate(orderEntity.getUpdatedAt()));
                jmOrder.setDisplayedUpdatedDateStr(
                        StringUtils.formatDate(orderEntity.getUpdatedAt()));
            }
        }
        return jmOrder;
    }

    /**
     * Converts each Address2Biz, keeping order and size. The list must be non-null; a null element
     * becomes an empty Address2Data instead of being dropped.
     */
    public List<Address2Data> transforms(List<Address2Biz> address2Bizs) {
        List<Address2Data> address2Entities = new ArrayList<>();
        for (Address2Biz address2Biz : address2Bizs) {
            Address2Data address2Entity = transform(address2Biz);
            address2Entities.add(address2Entity);
        }

        return address2Entities;
    }

    /**
     * Decides success from the error block: no error block, or an error with code 0, is a success
     * that carries the top-level message. Any other code is an error that carries the error's own
     * message. For example, code 0 gives isError false, and code 5 gives isError true with the
     * error message. The entity must be non-null.
     */
    public ForgotPasswordResponseBiz transform(ForgotPasswordResponseData entity) {
        ForgotPasswordResponseBiz jm = new ForgotPasswordResponseBiz();
        if (entity.getError() != null) {
            // A code of 0 is read as no error even though an error object is present.
            if (entity.getError().getCode() == 0) {
                jm.setIsError(false);
                jm.setMessage(entity.getMessage());
            } else {
                jm.setIsError(true);
                jm.setMessage(entity.getError().getMessage());
            }
        } else {
            jm.setIsError(false);
            jm.setMessage(entity.getMessage());
        }
        return jm;
    }

    /**
     * Any error object, whatever its code, marks the result as an error with its message. On
     * success no message is set, so callers should not expect text in that case. The entity must
     * be non-null.
     */
    public ChangePasswordResponseBiz transform(ChangePasswordResponseData entity) {
        ChangePasswordResponseBiz jm = new ChangePasswordResponseBiz();
        if (entity.getError() != null) {
            jm.setIsError(true);
            jm.setMessage(entity.getError().getMessage());
        } else {
            jm.setIsError(false);
        }
        return jm;
    }

    /**
     * Unwraps the single order from a details response. A null response gives an empty biz, and a
     * response whose order is null also gives an empty biz through
     * transform(MagentoHistoryOrderData).
     */
    public MagentoHistoryOrderBiz transformOrderDetailsEntity(OrderDetailsResponseData
                                                                      orderResponseEntity) {
        MagentoHistoryOrderBiz jmOrder;
        if (orderResponseEntity == null) {
            jmOrder = new MagentoHistoryOrderBiz();
        } else {
            // The order is not checked here because the called conversion already handles null.
            MagentoHistoryOrderData orderEntity = orderResponseEntity.getOrder();
            jmOrder = transform(orderEntity);
        }

        return jmOrder;
    }

    /**
     * Builds the customer record from a stored user. The user must be non-null. The id is parsed
     * to an int, the mobile number defaults to an empty string, and the mode is derived from the
     * user type.
     */
    public CustomerData transformCustomerEntity(UserData userData) {
        CustomerData customerData = new CustomerData();

        int customerId;
        try {
            // A non-numeric id such as "abc" makes Integer.valueOf throw NumberFormatException, so
            // the customer id falls back to 0 instead of failing the whole conversion; "42" gives
            // 42.
            customerId = Integer.valueOf(userData.getId());
        } catch (NumberFormatException e) {
            customerId = 0;
        }
        customerData.setId(customerId);

        customerData.setEmail(userData.getEmailAddress());
        customerData.setFirstName(userData.getFirstName());
        customerData.setLastName(userData.getLastName());
        // An empty string replaces a missing mobile number, so the customer record never carries
        // null there.
        customerData.setMobile(userData.getMobile() != null ? userData.getMobile() : "");

        // The type comparison ignores case: "magento" gives customer mode, and "magento_guest" or
        // "MAGENTO_GUEST" gives guest mode. Any other value, including null, gives customer mode,
        // so only the guest type changes the result.
        if (userData.getType() != null
                && userData.getType().equalsIgnoreCase("magento")) {
            customerData.setMode("customer");
        } else if (userData.getType() != null
                && userData.getType().equalsIgnoreCase("magento_guest")) {
            customerData.setMode("guest");
        } else {
            customerData.setMode("customer");
        }

        return customerData;
    }

    /**
     * Wraps the converted token list in a new response. The entity and its token list must both be
     * non-null.
     */
    public ThirdPartyLoginResponseBiz transform(ResponseThirdPartyDevLogin entity) {
        ThirdPartyLoginResponseBiz response = new ThirdPartyLoginResponseBiz();
        response.setTokens(transformTokenEntity(entity.getTokenEntities()));
        return response;
    }

    /**
     * Converts a Galririo order with its nested pickup address, shipping and billing info, items
     * and status history. Unlike most single-object conversions here, a null order gives null
     * rather than an empty object.
     */
    private GalririoOrderBiz transform(OrderData orderData) {
        GalririoOrderBiz galririoOrderBiz;

        if (orderData == null) {
            galririoOrderBiz = null;
        } else {
            galririoOrderBiz = new GalririoOrderBiz();
            galririoOrderBiz.setOrderId(orderData.getOrderId());
            galririoOrderBiz.setContactName(orderData.getContactName());
            galririoOrderBiz.setContactNumber(orderData.getContactNumber());
            galririoOrderBiz.setEmail(orderData.getEmail());
            galririoOrderBiz.setDeliverySelected(orderData.getDeliverySelected());
            // The nested conversions each turn null input into an empty object or empty list, so a
            // non-null order always gets non-null nested members.
            galririoOrderBiz.setPickupAddressBiz(transform(orderData.getPickupAddress()));
            galririoOrderBiz.setPickupDeliveryTime(orderData.getPickupDeliveryTime());
            galririoOrderBiz.setShippingInfo(transFormsToJmAddressInfo(orderData.getShippingInfo()));
            galririoOrderBiz.setBillingInfo(transFormsToJmAddressInfo(orderData.getBillingInfo()));
            galririoOrderBiz.setTotalPrice(orderData.getTotalPrice());
            galririoOrderBiz.setCurrency(orderData.getCurrency());
            galririoOrderBiz.setBuyerComments(orderData.getBuyerComments());
            galririoOrderBiz.setOrderItemBizs(transformOrderItems(orderData.getOrderItems()));
            galririoOrderBiz.setStatusHistory(transform(orderData.getStatusHistory()));
            galririoOrderBiz.setShippingFee(orderData.getShippingFee());
            galririoOrderBiz.setPaymentMethod(orderData.getPaymentMethod());
            galririoOrderBiz.setPaymentRecord(orderData.getPaymentRecord());
            galririoOrderBiz.setType(orderData.getType());
        }

        return galririoOrderBiz;
    }

    /**
     * Copies the contact and location fields into a new AddressInfoBiz; a null argument gives an
     * empty one, so orders always have shipping and billing info objects.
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
            addressInfoBiz.setState(addressInfoData.getPostCode());
            addressInfoBiz.setStreetAddress(addressInfoData.getStreetAddress());
            addressInfoBiz.setSuburb(addressInfoData.getSuburb());
        }

        return addressInfoBiz;
    }

    /**
     * Full copy of an Address2Data, including fax, mode, jm id and both default flags; a null
     * argument gives an empty Address2Biz.
     */
    private Address2Biz transform(Address2Data shippingAddress) {
        Address2Biz address2Biz;
        if(shippingAddress == null) {
            address2Biz = new Address2Biz();
        } else {
            address2Biz = new Address2Biz();
            address2Biz.setCity(shippingAddress.getCity());
            address2Biz.setCompany(shippingAddress.getCompany());
            address2Biz.setCountryId(shippingAddress.getCountryId());
            address2Biz.setFax(shippingAddress.getFax());
            address2Biz.setFirstname(shippingAddress.getFirstname());
            address2Biz.setLastname(shippingAddress.getLastname());
            address2Biz.setIsDefaultBilling(shippingAddress.isDefaultBilling());
            address2Biz.setIsDefaultShipping(shippingAddress.isDefaultShipping());
            address2Biz.setJmId(shippingAddress.getJmId());
            address2Biz.setMode(shippingAddress.getMode());
            address2Biz.setPostcode(shippingAddress.getPostcode());
            address2Biz.setStreet(shippingAddress.getStreet());
            address2Biz.setId(shippingAddress.getId());
            address2Biz.setTelephone(shippingAddress.getTelephone());
            address2Biz.setRegion(shippingAddress.getRegion());
        }

        return address2Biz;
    }

    /**
     * Mirror of the Address2Data-to-Address2Biz copy over the same fifteen fields, so a round trip
     * keeps them all; a null argument gives an empty Address2Data.
     */
    public Address2Data transform(Address2Biz address2Biz) {
        Address2Data address2Data;
        if(address2Biz == null) {
            address2Data = new Address2Data();
        } else {
            address2Data = new Address2Data();
            address2Data.setCity(address2Biz.getCity());
            address2Data.setCompany(address2Biz.getCompany());
            address2Data.setCountryId(address2Biz.getCountryId());
            address2Data.setFax(address2Biz.getFax());
            address2Data.setFirstname(address2Biz.getFirstname());
            address2Data.setLastname(address2Biz.getLastname());
            address2Data.setIsDefaultBilling(address2Biz.isDefaultBilling());
            address2Data.setIsDefaultShipping(address2Biz.isDefaultShipping());
            address2Data.setJmId(address2Biz.getJmId());
            address2Data.setMode(address2Biz.getMode());
            address2Data.setPostcode(address2Biz.getPostcode());
            address2Data.setStreet(address2Biz.getStreet());
            address2Data.setId(address2Biz.getId());
            address2Data.setTelephone(address2Biz.getTelephone());
            address2Data.setRegion(address2Biz.getRegion());
        }

        return address2Data;
    }

    /**
     * Each token's display text becomes its name and its value is copied unchanged; order and
     * count follow the input. The list and its elements must be non-null.
     */
    private List<TokenBiz> transformTokenEntity(List<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> entities) {
        List<TokenBiz> tokens = new ArrayList<>();

        for (ResponseThirdPartyDevLogin.ThirdPartyTokenEntity entity : entities) {
            TokenBiz tokenBiz = new TokenBiz();
            tokenBiz.setName(entity.getDisplay());
            tokenBiz.setValue(entity.getValue());
            tokens.add(tokenBiz);
        }

        return tokens;
    }

    /**
     * Same mapping as the private success conversion used for the combined user response: a null
     * entity gives a SuccessBiz with no fields set.
     */
    public SuccessBiz transform(SuccessEntity successEntity) {
        SuccessBiz successBiz = new SuccessBiz();
        if (successEntity != null) {
            successBiz.setType(successEntity.getType());
            successBiz.setMessage(successEntity.getMessage());
            successBiz.setCode(successEntity.getCode());
        }

        return successBiz;
    }

    /**
     * Copies address, instruction, phone number and store name; a null argument gives an empty
     * PickupAddressBiz, so orders without pickup details still get an object.
     */
    public PickupAddressBiz transform(PickupAddressData pickupAddressData) {
        PickupAddressBiz pickupAddressBiz;
        if(pickupAddressData == null) {
            pickupAddressBiz = new PickupAddressBiz();
        } else {
            pickupAddressBiz = new PickupAddressBiz();
            pickupAddressBiz.setAddress(pickupAddressData.getAddress());
            pickupAddressBiz.setInstruction(pickupAddressData.getInstruction());
            pickupAddressBiz.setPhoneNumber(pickupAddressData.getPhoneNumber());
            pickupAddressBiz.setStoreName(pickupAddressData.getStoreName());
        }

        return pickupAddressBiz;
    }

    /**
     * A null list gives an empty list. Otherwise each item's module id, item id, quantity, status,
     * text, image, external id and price are copied in order. Null elements are not allowed
     * because their fields are read.
     */
    public List<OrderItemBiz> transformOrderItems(List<OrderItemData> orderItemsEntities) {
        ArrayList<OrderItemBiz> orderItems;
        if(orderItemsEntities == null) {
            orderItems = new ArrayList<>();
        } else {
            orderItems = new ArrayList<>();
            for (OrderItemData orderItemsEntity : orderItemsEntities) {
                OrderItemBiz orderItemBiz = new OrderItemBiz();
                orderItemBiz.setModuleId(orderItemsEntity.getModuleId());
                orderItemBiz.setItemId(orderItemsEntity.getItemId());
                orderItemBiz.setQuantity(orderItemsEntity.getQuantity());
                orderItemBiz.setProductStatus(orderItemsEntity.getProductStatus());
                orderItemBiz.setDescription(orderItemsEntity.getDescription());
                orderItemBiz.setTitle(orderItemsEntity.getTitle());
                orderItemBiz.setImage(orderItemsEntity.getImage());
                orderItemBiz.setExternalId(orderItemsEntity.getExternalId());
                orderItemBiz.setPrice(orderItemsEntity.getPrice());
                orderItems.add(orderItemBiz);
            }
        }

        return orderItems;
    }

    /**
     * A null list gives an empty list. Otherwise each status entry is copied in its original
     * order, so any chronological order in the source is kept. Null elements are not allowed
     * because their fields are read.
     */
    public List<OrderStatusHistoryBiz> transform(List<OrderStatusHistoryData> orderStatusHistoryEntities) {
        List<OrderStatusHistoryBiz> orderStatusHistories;
        if(orderStatusHistoryEntities == null) {
            orderStatusHistories = new ArrayList<>();
        } else {
            orderStatusHistories = new ArrayList<>();
            for (OrderStatusHistoryData orderStatusHistoryData : orderStatusHistoryEntities) {
                OrderStatusHistoryBiz orderStatusHistoryBiz = new OrderStatusHistoryBiz();
                orderStatusHistoryBiz.setSellerComments(orderStatusHistoryData.getSellerComments());
                orderStatusHistoryBiz.setStatus(orderStatusHistoryData.getStatus());
                orderStatusHistoryBiz.setStatusDisplay(orderStatusHistoryData.getStatusDisplay());
                orderStatusHistoryBiz.setTimeStamp(orderStatusHistoryData.getTimeStamp());
                orderStatusHistories.add(orderStatusHistoryBiz);
            }
        }

        return orderStatusHistories;
    }
}
