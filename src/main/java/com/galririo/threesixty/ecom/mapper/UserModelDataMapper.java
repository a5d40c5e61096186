/*
 * Converts domain-layer objects into the app's presentation models and back: users, PayPal
 * profiles, third-party login tokens, errors, several address shapes, and orders from two sources.
 * The order mappers build on private helpers for pickup addresses, address info, order items and
 * status history, and they compute display strings such as currency-prefixed prices and formatted
 * update dates while mapping. The only shared state is the injected product mapper, which handles
 * Magento order items. Nested helpers return empty objects or lists for null input. Several public
 * methods dereference their argument without a null check.
 */
package com.galririo.threesixty.ecom.mapper;

import android.text.TextUtils;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.data.utils.DateStringUtils;
import com.galririo.threesixty.data.utils.StringUtils;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.IJmOrderBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.ThirdPartyLoginResponseBiz;
import com.galririo.threesixty.domain.model.user.TokenBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.model.ErrorModel2;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.user.AddressModel2;
import com.galririo.threesixty.ecom.model.user.PayPalUser;
import com.galririo.threesixty.ecom.model.user.ThirdPartyResponseModel;
import com.galririo.threesixty.ecom.model.user.TokenModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressInfoModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.model.user.order.OrderStatusHistoryModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 *          UserModelDataMapper is class used transform between {@link UserBiz}
 *          to {@link UserModel} or vice versa.
 */
public class UserModelDataMapper {

    /**
     * Product mapper supplied by injection; only the Magento order transform uses it, to convert
     * that order's product list.
     */
    private final ProductModelDataMapper productModelDataMapper;

    /**
     * Constructor injection means the mapper has no other setup step, and every method is usable
     * as soon as it is built.
     */
    @Inject
    public UserModelDataMapper(ProductModelDataMapper productModelDataMapper){
        this.productModelDataMapper = productModelDataMapper;
    }

    /**
     * Runs the single-argument order transform first, then sets the thank-you message and payment
     * method name from the caller. The payment name given here replaces the one copied from the
     * domain order. A null order yields null, and the extra values are dropped.
     */
    public GalririoOrderModel transform(GalririoOrderBiz jmOrder, String thankyouMessage, String paymentMethodName) {
        GalririoOrderModel galririoOrderModel = transform(jmOrder);
        if (galririoOrderModel != null){
            galririoOrderModel.setThankYouMessage(thankyouMessage);
            galririoOrderModel.setPaymentMethodName(paymentMethodName);
        }
        return galririoOrderModel;
    }


    /**
     * Transform a {@link UserBiz} into an {@link UserModel}.
     *
     * @param userBiz Object to be transformed.
     * @return {@link UserModel} if valid {@link UserBiz} otherwise null.
     */
    public UserModel transform (UserBiz userBiz) {
        // Copies only identity, credentials, token, type, name and email. Mobile, server type and
        // token secret are not carried into the model in this direction.
        UserModel userModel;

        if (userBiz == null) {
            userModel = null;
        } else {
            userModel = new UserModel();
            userModel.setUserId(userBiz.getId());
            userModel.setUsername(userBiz.getUsername());
            userModel.setPassword(userBiz.getPassword());
            userModel.setAccessToken(userBiz.getAccessToken());
            userModel.setType(userBiz.getType());
            userModel.setFirstName(userBiz.getFirstName());
            userModel.setLastName(userBiz.getLastName());
            userModel.setEmail(userBiz.getEmailAddress());
        }

        return userModel;
    }

    /**
     * Has no null check, so a null model throws. It copies more fields than the reverse mapping:
     * server type, access token secret and mobile are set here but never read back by it.
     */
    public UserBiz transform (UserModel userModel) {
        UserBiz userBiz = new UserBiz();
        userBiz.setId(userModel.getUserId());
        userBiz.setUsername(userModel.getUsername());
        userBiz.setPassword(userModel.getPassword());
        userBiz.setServerType(userModel.getServerType());
        userBiz.setType(userModel.getType());
        userBiz.setFirstName(userModel.getFirstName());
        userBiz.setLastName(userModel.getLastName());
        userBiz.setEmailAddress(userModel.getEmail());
        userBiz.setAccessToken(userModel.getAccessToken());
        userBiz.setAccessTokenSecret(userModel.getAccessTokenSecret());
        userBiz.setMobile(userModel.getMobile());

        return userBiz;
    }

    /**
     * Maps a shop order field by field, then derives the status, display dates and display total.
     * A null order returns null rather than an empty model, unlike the nested helpers below.
     */
    public GalririoOrderModel transform(GalririoOrderBiz jmOrder){
        GalririoOrderModel jmOrderModel;
        if (jmOrder == null){
            jmOrderModel = null;
        } else {
            jmOrderModel = new GalririoOrderModel();
            jmOrderModel.setOrderId(jmOrder.getOrderId());
            jmOrderModel.setContactName(jmOrder.getContactName());
            jmOrderModel.setContactNumber(jmOrder.getContactNumber());
            jmOrderModel.setEmail(jmOrder.getEmail());
            jmOrderModel.setDeliverySelected(jmOrder.getDeliverySelected());
            // The pickup helper returns an empty PickupAddressModel for a null pickup address, so
            // this field is never null.
            jmOrderModel.setPickupAddress(transform(jmOrder.getPickupAddressBiz()));
            jmOrderModel.setPickupDeliveryTime(jmOrder.getPickupDeliveryTime());
            jmOrderModel.setShippingInfo(transformToAddressInfoModel(jmOrder.getShippingInfo()));
            jmOrderModel.setBillingInfo(transformToAddressInfoModel(jmOrder.getBillingInfo()));
            jmOrderModel.setTotalPrice(jmOrder.getTotalPrice());
            jmOrderModel.setCurrency(jmOrder.getCurrency());
            jmOrderModel.setBuyerComments(jmOrder.getBuyerComments());
            // Items are formatted with the order's currency, so each item's display prices use the
            // same symbol as the order total.
            jmOrderModel.setOrderItems(transformOrderItems(jmOrder.getOrderItemBizs(), jmOrder.getCurrency()));
            jmOrderModel.setStatusHistory(transform(jmOrder.getStatusHistory()));
            jmOrderModel.setShippingFee(jmOrder.getShippingFee());
            jmOrderModel.setPaymentMethod(jmOrder.getPaymentMethod());
            jmOrderModel.setPaymentMethodName(jmOrder.getPaymentMethodName());
            jmOrderModel.setPaymentRecord(jmOrder.getPaymentRecord());
            jmOrderModel.setType(jmOrder.getType());

            // The last entry of the history list is treated as the current state. This block is
            // skipped for an empty or null history, which leaves the status and displayed date
            // fields unset.
            if (jmOrder.getStatusHistory() != null && !jmOrder.getStatusHistory().isEmpty()) {

                List<OrderStatusHistoryBiz> listOfStatusHistory = jmOrder.getStatusHistory();
                // For a history of three entries, index is 2, the final element.
                int index = listOfStatusHistory.size() - 1;

                OrderStatusHistoryBiz lastestStateFromHistory = listOfStatusHistory.get(index);

                // The display text fills both the order status and the displayed payment status,
                // while the numeric status code is kept separately.
                jmOrderModel.setStatus(lastestStateFromHistory.getStatusDisplay());
                jmOrderModel.setDisplayedPaymentStatus(lastestStateFromHistory.getStatusDisplay());
                jmOrderModel.setStatusNumber(lastestStateFromHistory.getStatus());

                // Timestamps arrive as ISO-like text with a numeric zone offset, matched by sdf.
                // They are re-rendered as day-month-year plus hour and minute by df.
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

                // Reads the timestamp from the model's history rather than the domain list. The
                // index is valid because the status history helper builds one model per domain
                // entry, in the same order.
                String fromDate = jmOrderModel.getStatusHistory().get(index).getTimeStamp();
                Date upDateDate = null;
                try {
                    // If parsing fails, the exception goes to the crash reporter and upDateDate
                    // stays null, so the displayed date becomes an empty string instead of
                    // aborting the mapping.
                    upDateDate = sdf.parse(fromDate);
                } catch (ParseException e) {
                    Crittercism.logHandledException(e);
                    e.printStackTrace();
                }

                String finalDate = "";
                if (upDateDate != null){
                    finalDate = df.format(upDateDate);
                    // Replacing the single space splits the formatted value into a date line and a
                    // time line, for example the date, then a line break, then " 14:30".
                    finalDate = finalDate.replace(" ", "\r\n ");
                }

                jmOrderModel.setDisplayedUpdatedDate(finalDate);
                // The date object is derived from the same raw timestamp through DateStringUtils,
                // independently of the string parse above.
                jmOrderModel.setDisplayedUpdatedDateObj(DateStringUtils.formatDate3(fromDate));
            }

            // "%.2f" rounds to two decimals using the default locale, so a total of 12.5 becomes
            // "12.50". The currency symbol from PriceHelper is then prefixed, giving something
            // like "$12.50".
            String totalPriceStr = String.format("%.2f", jmOrderModel.getTotalPrice());
            jmOrderModel.setDisplayedTotalPrice(PriceHelper.getDisplayCurrencySymbol(jmOrderModel.getCurrency()) + totalPriceStr);
            // The total is also stored as the grand total value. The Magento mapping fills the
            // same setter from its own grand total.
            jmOrderModel.setGrandTotalVal(jmOrderModel.getTotalPrice());

        }
        return jmOrderModel;
    }

    /**
     * A null pickup address produces an empty model instead of null, so callers can read its
     * fields without a null check.
     */
    private PickupAddressModel transform(PickupAddressBiz pickupAddressBiz) {
        PickupAddressModel pickupAddressModel;
        if (pickupAddressBiz == null) {
            pickupAddressModel = new PickupAddressModel();
        } else {
            pickupAddressModel = new PickupAddressModel();
            pickupAddressModel.setAddress(pickupAddressBiz.getAddress());
            pickupAddressModel.setInstruction(pickupAddressBiz.getInstruction());
            pickupAddressModel.setPhoneNumber(pickupAddressBiz.getPhoneNumber());
            pickupAddressModel.setStoreName(pickupAddressBiz.getStoreName());
        }
        return pickupAddressModel;
    }

    /**
     * Builds one mixed list from history orders, choosing the mapper by application type. Entries
     * whose type is not 0, 1 or 3 are silently skipped, and a null input list throws.
     */
    public List<IOrderModel> transformHistoryOrders (List<IJmOrderBiz> jmHistoryOrders, boolean isQuotesOrder) {
        List<IOrderModel> magentoHistoryOrders = new ArrayList<>();

        for (IJmOrderBiz jmOrder : jmHistoryOrders){
            // application types 1 and 3 are Magento orders, 0 is a GalriRio order
            if (jmOrder.getApplicationType() == 1 || jmOrder.getApplicationType() == 3){
                // The cast relies on application types 1 and 3 always being carried by
                // MagentoHistoryOrderBiz instances. Any other class with those types throws
                // ClassCastException.
                MagentoHistoryOrderBiz magentoHistoryOrderBiz = (MagentoHistoryOrderBiz)jmOrder;
                magentoHistoryOrders.add(transform(magentoHistoryOrderBiz));
            }
            // A non-null GalririoOrderBiz never maps to null, so setOrderType below cannot hit a
            // null model.
            if (jmOrder.getApplicationType() == 0){
                GalririoOrderBiz galririoHistoryOrder = (GalririoOrderBiz)jmOrder;
                GalririoOrderModel galririoOrderModel = transform(galririoHistoryOrder);
                // Order type 2 marks entries loaded as quotes and 0 marks ordinary orders, based
                // solely on the caller's flag rather than on the order data.
                if (isQuotesOrder){
                    galririoOrderModel.setOrderType(2);
                } else {
                    galririoOrderModel.setOrderType(0);
                }
                magentoHistoryOrders.add(galririoOrderModel);
            }
        }
        return magentoHistoryOrders;
    }

    /**
     * Copies each history entry in order and returns an empty list for null. The order transform
     * depends on this one-to-one, order-preserving mapping when it indexes the last entry.
     */
    private List<OrderStatusHistoryModel> transform(List<OrderStatusHistoryBiz> statusHistory) {
        List<OrderStatusHistoryModel> orderStatusHistoryModels;
        if (statusHistory == null) {
            orderStatusHistoryModels = new ArrayList<>();
        } else {
            orderStatusHistoryModels = new ArrayList<>();
            for (OrderStatusHistoryBiz jmOrderHistory : statusHistory){
                OrderStatusHistoryModel orderStatusHistory = new OrderStatusHistoryModel();
                orderStatusHistory.setSellerComments(jmOrderHistory.getSellerComments());
                orderStatusHistory.setStatus(jmOrderHistory.getStatus());
                orderStatusHistory.setStatusDisplay(jmOrderHistory.getStatusDisplay());
                orderStatusHistory.setTimeStamp(jmOrderHistory.getTimeStamp());
                orderStatusHistoryModels.add(orderStatusHistory);
            }
        }
        return orderStatusHistoryModels;
    }

    /**
     * Maps each item and adds two display strings, unit price and line total, both prefixed with
     * the order currency's symbol. A null item list gives an empty list.
     */
    private List<OrderItemModel> transformOrderItems(List<OrderItemBiz> orderItemBizs, String currency) {

        List<OrderItemModel> orderItemModels;
        if (orderItemBizs == null) {
            orderItemModels = new ArrayList<>();
        } else {
            orderItemModels = new ArrayList<>();
            for (OrderItemBiz jmItem : orderItemBizs){
                OrderItemModel orderItemModel = new OrderItemModel();
                orderItemModel.setModuleId(jmItem.getModuleId());
                orderItemModel.setItemId(jmItem.getItemId());
                orderItemModel.setQuantity(jmItem.getQuantity());
                orderItemModel.setProductStatus(jmItem.getProductStatus());
                orderItemModel.setDescription(jmItem.getDescription());
                orderItemModel.setTitle(jmItem.getTitle());
                orderItemModel.setImage(jmItem.getImage());
                orderItemModel.setExternalId(jmItem.getExternalId());
                orderItemModel.setPrice(jmItem.getPrice());
                orderItemModel.setOptions(jmItem.getOptions());

                // A price of 2.5 is shown as "2.50" after the currency symbol, rounded the same
                // way as the order total.
                String price = String.format("%.2f", orderItemModel.getPrice());
                orderItemModel.setDisplayedPrice(PriceHelper.getDisplayCurrencySymbol(currency) + price);
                // The line total is quantity times unit price. For example, 3 × 2.5 = 7.5, which
                // is displayed as "7.50" with the symbol.
                Double totalPrice = jmItem.getQuantity() * jmItem.getPrice();
                String totalPriceStr = String.format("%.2f", totalPrice);
                orderItemModel.setDisplayedTotalPrice(PriceHelper.getDisplayCurrencySymbol(currency) + totalPriceStr);

                orderItemModels.add(orderItemModel);
            }
        }
        return orderItemModels;

    }

    /**
     * Always returns a non-null model. With null input, every field is left at its default, so
     * shipping and billing info can be read safely.
     */
    private AddressInfoModel transformToAddressInfoModel(AddressInfoBiz addressInfoBiz) {
        AddressInfoModel addressInfoModel = new AddressInfoModel();
        if (addressInfoBiz != null){
            addressInfoModel.setEmailAddress(addressInfoBiz.getEmailAddress());
            addressInfoModel.setName(addressInfoBiz.getName());
            addressInfoModel.setContactNumber(addressInfoBiz.getContactNumber());
            addressInfoModel.setCountry(addressInfoBiz.getCountry());
            addressInfoModel.setEmpty(addressInfoBiz.getEmpty());
            addressInfoModel.setPostCode(addressInfoBiz.getPostCode());
            addressInfoModel.setState(addressInfoBiz.getState());
            addressInfoModel.setStreetAddress(addressInfoBiz.getStreetAddress());
            addressInfoModel.setSuburb(addressInfoBiz.getSuburb());
        }
        return addressInfoModel;

    }

    /**
     * Builds the Magento order model. Tax, shipping and discount are prefixed with the order
     * currency code, addresses and items are mapped, and finally the precomputed display strings
     * are copied from the domain object.
     */
    public MagentoOrderModel transform(MagentoHistoryOrderBiz jmOrder) {
        MagentoOrderModel model = new MagentoOrderModel();
        model.setCustomerId(jmOrder.getCustomerId());
        model.setSubtotal(jmOrder.getSubtotal());

        // Tax with the currency code
        if (!TextUtils.isEmpty(jmOrder.getTaxAmount())) {
            // Tax arrives as text, so it is not reformatted. The currency code is joined directly,
            // so "AUD" and "5.00" become "AUD5.00". An empty or null tax is stored as-is.
            model.setTaxAmount(jmOrder.getOrderCurrencyCode().concat(jmOrder.getTaxAmount()));
        }else {
            model.setTaxAmount(jmOrder.getTaxAmount());
        }

        // Shipping and discount are only set when present. They are rounded to two decimals and
        // prefixed with the currency code, for example "USD" and 4.5 giving "USD4.50".
        if (jmOrder.getShippingAmount() != null){
            model.setShippingAmount(jmOrder.getOrderCurrencyCode().concat(String.format("%.2f", jmOrder.getShippingAmount())));
        }
        model.setBillingAddress(transform(jmOrder.getBillingAddress()));
        if (jmOrder.getDiscountAmount() !=null){
            model.setDiscountAmount(jmOrder.getOrderCurrencyCode().concat(String.format("%.2f", jmOrder.getDiscountAmount())));
        }

        // The grand total string is parsed outside the try below, so a null or non-numeric value
        // throws out of this method.
        double grandTotal = Double.valueOf(jmOrder.getGrandTotal());

        String grandTotalDisplay = String.format("%.2f", grandTotal);

        // Parsing the subtotal string allows it to be shown with two decimals, so "10.5" becomes
        // the currency code followed by "10.50".
        try{
            double displaySubTotal = Double.valueOf(jmOrder.getSubtotal());
            String displaySubTotalDisplay = String.format("%.2f", displaySubTotal);
            model.setDisplaySubtotal(jmOrder.getOrderCurrencyCode().concat(displaySubTotalDisplay));

        }catch (Exception e) {
            // A null or unparseable subtotal lands here and is reported, and the raw subtotal text
            // is used without a currency code.
            Crittercism.logHandledException(e);
            String displaySubTotalDisplay = jmOrder.getSubtotal();
            model.setDisplaySubtotal(displaySubTotalDisplay);
        }

        // Item conversion is delegated to the injected product mapper, the only use of that
        // dependency.
        model.setItems(productModelDataMapper.transformOrderProductModels(jmOrder.getOrderProductBizs()));
        model.setOrderIncrementId(jmOrder.getOrderIncrementId());
        model.setUpdatedAt(jmOrder.getUpdatedAt());
        model.setShippingMethod(jmOrder.getShippingMethod());
        model.setGrandTotalVal(jmOrder.getGrandTotalVal());
        model.setShippingAddress(transform(jmOrder.getShippingAddress()));
        model.setPaymentMethod(jmOrder.getPaymentMethod());

        model.setStatus(jmOrder.getStatus());
        model.setDisplayedUpdatedDate(jmOrder.getDisplayedUpdatedDateStr());
        model.setDisplayedUpdatedDateObj(jmOrder.getDisplayedUpdatedDateObj());

        // These display strings come straight from the domain order and are set last, so this
        // subtotal value replaces the one formatted in the try block above.
        model.setDisplaySubtotal(jmOrder.getDisplaySubtotalAmount());
        model.setDisplayDiscount(jmOrder.getDisplayDiscountAmount());
        model.setDisplayTax(jmOrder.getDisplayTaxAmount());
        model.setDisplayShipping(jmOrder.getDisplayShippingAmount());
        model.setDisplayedGrandTotal(jmOrder.getDisplayedGrandTotal());


        return model;
    }

    /**
     * Returns an empty AddressModel2 for a null address, so billing and shipping addresses on a
     * Magento order model are never null.
     */
    private AddressModel2 transform(Address2Biz address) {
        AddressModel2 address2Model;
        if (address == null) {
            address2Model = new AddressModel2();
        } else {
            address2Model = new AddressModel2();
            address2Model.setCity(address.getCity());
            address2Model.setCompany(address.getCompany());
            address2Model.setCountryId(address.getCountryId());
            address2Model.setFax(address.getFax());
            address2Model.setFirstname(address.getFirstname());
            address2Model.setLastname(address.getLastname());
            address2Model.setIsDefaultBilling(address.isDefaultBilling());
            address2Model.setIsDefaultShipping(address.isDefaultShipping());
            address2Model.setJmId(address.getJmId());
            address2Model.setMode(address.getMode());
            address2Model.setPostcode(address.getPostcode());
            address2Model.setStreet(address.getStreet());
            address2Model.setId(address.getId());
            address2Model.setTelephone(address.getTelephone());
            address2Model.setRegion(address.getRegion());
        }
        return address2Model;
    }

    /**
     * Has no null check, and a null address throws. The list form transformJmAddresses calls this
     * for every element.
     */
    public AddressModel transform (AddressBiz addressBiz) {
        AddressModel addressModel = new AddressModel();

        addressModel.setId(addressBiz.getId());
        addressModel.setJmId(addressBiz.getJmId());
        addressModel.setFirstName(addressBiz.getFirstName());
        addressModel.setLastName(addressBiz.getLastName());
        addressModel.setContactNumber(addressBiz.getContactNumber());
        addressModel.setCountry(addressBiz.getCountry());
        addressModel.setCountryId(addressBiz.getCountryId());
        addressModel.setEmail(addressBiz.getEmail());
        addressModel.setPostCode(addressBiz.getPostCode());
        addressModel.setState(addressBiz.getState());
        addressModel.setStreetAddress(addressBiz.getStreetAddress());
        addressModel.setSuburb(addressBiz.getSuburb());
        addressModel.setRegion(addressBiz.getRegion());

        return addressModel;
    }

    /**
     * Reverse of transform(AddressBiz); the input must not be null.
     */
    public AddressBiz transform (AddressModel addressModel) {
        AddressBiz addressBiz = new AddressBiz();

        addressBiz.setId(addressModel.getId());
        addressBiz.setJmId(addressModel.getJmId());
        addressBiz.setFirstName(addressModel.getFirstName());
        addressBiz.setLastName(addressModel.getLastName());
        addressBiz.setContactNumber(addressModel.getContactNumber());
        addressBiz.setCountry(addressModel.getCountry());
        addressBiz.setCountryId(addressModel.getCountryId());
        addressBiz.setEmail(addressModel.getEmail());
        addressBiz.setPostCode(addressModel.getPostCode());
        addressBiz.setState(addressModel.getState());
        addressBiz.setStreetAddress(addressModel.getStreetAddress());
        addressBiz.setSuburb(addressModel.getSuburb());
        addressBiz.setRegion(addressModel.getRegion());

        return addressBiz;
    }

    /**
     * Maps a Magento-style address into the common AddressModel. Telephone becomes the contact
     * number, street becomes the street address, and the country code is resolved to a display
     * name.
     */
    public AddressModel transform2AddressModel (Address2Biz jmAddress) {
        AddressModel addressModel = new AddressModel();
        addressModel.setId(jmAddress.getId());
        addressModel.setFirstName(jmAddress.getFirstname());
        addressModel.setLastName(jmAddress.getLastname());
        addressModel.setContactNumber(jmAddress.getTelephone());
        addressModel.setSuburb(jmAddress.getCity());
        // A Locale built from an empty language and the country code turns an ISO code into a name
        // in the device's language, so "AU" reads "Australia" on an English device. A null country
        // id throws here, unlike the cart variant, which substitutes "".
        Locale locale = new Locale("", jmAddress.getCountryId());
        if(locale != null) {
            addressModel.setCountry(locale.getDisplayCountry());
        }else {
            addressModel.setCountry(jmAddress.getCountryId());
        }


        addressModel.setCountryId(jmAddress.getCountryId());
        addressModel.setId(jmAddress.getId());


        addressModel.setPostCode(jmAddress.getPostcode());

        addressModel.setState(jmAddress.getCity());
        addressModel.setStreetAddress(jmAddress.getStreet());
        addressModel.setRegion(jmAddress.getRegion());

        // The default billing and shipping flags are carried over only in this mapping. The
        // AddressBiz-based transform does not set them.
        addressModel.setIsDefaultShipping(jmAddress.isDefaultShipping());
        addressModel.setIsDefaultBilling(jmAddress.isDefaultBilling());

        return addressModel;
    }

    //region paypal
    public UserModel transform (PayPalUser payPalUser) {
        // Builds a user model from a PayPal profile. The username is the id extracted by
        // StringUtils from PayPal's user id, and the password is an empty string. A null profile
        // throws.
        UserModel userModel = new UserModel();
        String fullPaypalId = payPalUser.getUser_id();
        String parsePayPalId = StringUtils.parsePaypalIdFromURI(fullPaypalId);
        userModel.setUsername(parsePayPalId);
        userModel.setPassword("");
        userModel.setFirstName(payPalUser.getGiven_name());
        userModel.setLastName(payPalUser.getFamily_name());
        userModel.setEmail(payPalUser.getEmail());
        userModel.setMobile(payPalUser.getPhone_number());
        // The type is set to "paypal" so this user can be told apart from other account types that
        // share UserModel.
        userModel.setType("paypal");
        return userModel;
    }

    /**
     * Returns an empty list for a null profile, otherwise exactly one address built from the
     * profile's name, phone and email.
     */
    public List<AddressBiz> createAddressFromPaypalUser (PayPalUser payPalUser) {
        List<AddressBiz> addressBizList = new ArrayList<>();
        if(payPalUser != null) {
            AddressBiz address = new AddressBiz();
            address.setFirstName(payPalUser.getGiven_name());
            address.setLastName(payPalUser.getFamily_name());
            address.setContactNumber(payPalUser.getPhone_number());
            address.setEmail(payPalUser.getEmail());
            PayPalUser.PaypalAddress paypalAddress = payPalUser.getAddress();
            // Without a PayPal address, the location fields stay unset. Region maps to state and
            // locality maps to suburb.
            if (paypalAddress != null){
                address.setCountry(paypalAddress.getCountry());
                address.setPostCode(paypalAddress.getPostal_code());
                address.setState(paypalAddress.getRegion());
                address.setSuburb(paypalAddress.getLocality());
                address.setStreetAddress(paypalAddress.getStreet_address());
            }
            addressBizList.add(address);
        }
        return addressBizList;
    }

    /**
     * Transform the collection of {@link AddressBiz} to the collection of {@link AddressModel}
     */

    public List<AddressModel> transformJmAddresses (List<AddressBiz> addressBizs) {
        // Iterates the given list directly, so a null list throws. Each element must be non-null
        // for the single-address transform.
        List<AddressModel> addressModels = new ArrayList<>();
        for(AddressBiz address : addressBizs) {
            addressModels.add(transform(address));
        }
        return addressModels;
    }

    /**
     * List form of transform2AddressModel for Address2Biz. It keeps input order, and a null list
     * or element throws.
     */
    public List<AddressModel> transform2JmAddress2 (List<Address2Biz> address2Bizs) {
        List<AddressModel> addressModels2 = new ArrayList<>();
        for(Address2Biz address : address2Bizs) {
            addressModels2.add(transform2AddressModel(address));
        }
        return addressModels2;
    }

    /**
     * Transform the collection of {@link AddressModel} to the collection of {@link AddressBiz}
     */

    public List<AddressBiz> transformAddresses (List<AddressModel> addressModels) {
        List<AddressBiz> addressBizs = new ArrayList<>();
        for(AddressModel address : addressModels) {
            // Each element goes through the AddressModel overload.
            addressBizs.add(transform(address));
        }
        return addressBizs;
    }

    /**
     * Converts a cart address into AddressModel with the same field mapping as the Address2Biz
     * variant, except that the id is not copied.
     */
    public AddressModel transform2AddressModel (CartAddressModel addressModel) {
        AddressModel model = new AddressModel();
        model.setFirstName(addressModel.getFirstname());
        model.setLastName(addressModel.getLastname());
        model.setContactNumber(addressModel.getTelephone());
        model.setSuburb(addressModel.getCity());

        // Substituting "" for a null code avoids the exception the Locale constructor throws on
        // null. A missing id then yields an empty display country.
        String countryId = addressModel.getCountryId() == null ? "" : addressModel.getCountryId() ;

        Locale locale = new Locale("", countryId);
        if(locale != null) {
            model.setCountry(locale.getDisplayCountry());
        }else {
            model.setCountry(countryId);
        }
        // Whenever a country was set, StringUtils' lookup by code replaces the locale-derived
        // name. The raw, possibly null, id is stored below.
        if (model.getCountry() != null) {
            model.setCountry(StringUtils.getCountryName(countryId));
        }

        model.setCountryId(addressModel.getCountryId());

        model.setPostCode(addressModel.getPostcode());
        model.setState(addressModel.getCity());
        model.setStreetAddress(addressModel.getStreet());
        model.setRegion(addressModel.getRegion());
        return model;
    }

    /**
     * Reverse of transform2AddressModel, for sending an address back as Address2Biz. Suburb
     * becomes city and contact number becomes telephone. The model must be non-null.
     */
    public Address2Biz transforms(AddressModel addressModel, String addressMode) {
        Address2Biz address2Biz = new Address2Biz();
        // The mode is supplied by the caller rather than taken from the model, so the same address
        // can be sent under different modes.
        address2Biz.setMode(addressMode);
        address2Biz.setId(addressModel.getId());
        address2Biz.setFirstname(addressModel.getFirstName());
        address2Biz.setLastname(addressModel.getLastName());
        address2Biz.setCompany(addressModel.getCompany());
        address2Biz.setStreet(addressModel.getStreetAddress());
        address2Biz.setCity(addressModel.getSuburb());
        address2Biz.setRegion(addressModel.getRegion());
        address2Biz.setPostcode(addressModel.getPostCode());
        address2Biz.setCountryId(addressModel.getCountryId());
        address2Biz.setTelephone(addressModel.getContactNumber());
        return address2Biz;
    }

    /**
     * Only the token list is mapped. A null response or a null token list throws.
     */
    public ThirdPartyResponseModel transform (ThirdPartyLoginResponseBiz jm) {
        ThirdPartyResponseModel result = new ThirdPartyResponseModel();
        result.setTokenModels(transformJmToken(jm.getTokens()));
        return result;
    }

    /**
     * Each token's name becomes the display text and its value is kept, preserving list order.
     */
    private List<TokenModel> transformJmToken(List<TokenBiz> tokenBizs) {
        List<TokenModel> results = new ArrayList<>();
        for(TokenBiz tokenBiz : tokenBizs) {
            TokenModel item = new TokenModel();
            item.setDisplay(tokenBiz.getName());
            item.setValue(tokenBiz.getValue());
            results.add(item);
        }
        return results;
    }

    /**
     * Copies code and message only, and a null error throws.
     */
    public ErrorModel2 transform(ErrorBiz error) {
        ErrorModel2 errorModel = new ErrorModel2();
        errorModel.setCode(error.getCode());
        errorModel.setMessage(error.getMessage());
        return errorModel;
    }

}
//endregion
