/*
 * Converts checkout data between screen models and domain objects: addresses for the cart and for
 * orders, and the cart response with its amounts, shipping and payment methods and addresses. It
 * also converts contact details, Nab transact parameters and Magento settings. The cart-response
 * conversion first replaces missing lists with empty ones. It then hands each element to a private
 * transforms overload chosen by the element type, so the screen model always gets non-null lists
 * and a non-null shipping code. Null handling differs per method: several return an empty object
 * for null input, the contact-detail conversion returns null, and others read their argument
 * directly and need it non-null.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ContactDetailBiz;
import com.galririo.threesixty.domain.model.checkout.PaymentMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.payment.NabParameterBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.ecom.model.checkout.NabParameterModel;
import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckoutModelDataMapper {

    private final ProductModelDataMapper productModelDataMapper;

    @Inject
    public CheckoutModelDataMapper(ProductModelDataMapper productModelDataMapper) {
        this.productModelDataMapper = productModelDataMapper;
    }

    /**
     * Builds the domain address with the given type stored as its mode. Field names differ between
     * the layers: suburb goes to city, contactNumber to telephone and streetAddress to street, the
     * inverse of the private transforms(Address2Biz) below. addressModel must be non-null.
     */
    public Address2Biz transforms(AddressModel addressModel,String type) {
        Address2Biz address2Biz = new Address2Biz();
        address2Biz.setMode(type);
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
        address2Biz.setJmId(addressModel.getJmId());
        return address2Biz;
    }

    /**
     * The response itself must be non-null. Each missing list is replaced by an empty one, and a
     * missing shipping-method code by an empty string, so the loops below do not throw and the
     * model never carries null. For example, a response with two amounts and no payment methods
     * gives two AmountModels and an empty payment list. Each element must be non-null, because the
     * private overloads read it directly.
     */
    public CartResponseModel transforms(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        CartResponseModel cartResponseModel = new CartResponseModel();
        List<AmountBiz> jmAmounts = shoppingCartResponseBiz.getAmounts();
        List<ShippingMethodBiz> jmShippingMethods = shoppingCartResponseBiz.getShippingMethods();
        List<PaymentMethodBiz> jmPaymentMethods = shoppingCartResponseBiz.getPaymentMethods();
        List<Address2Biz> address2Bizs = shoppingCartResponseBiz.getAddress2s();
        List<AmountModel> amountModels = new ArrayList<>();
        List<ShippingMethodModel> shippingMethodModels = new ArrayList<>();
        List<PaymentMethodModel> paymentMethodModels = new ArrayList<>();
        List<AddressModel> addressModels = new ArrayList<>();
        String shippingMethodCode = shoppingCartResponseBiz.getShippingMethodCode();

        if (jmAmounts == null) {
            jmAmounts = new ArrayList<>();
        }

        if (jmShippingMethods == null) {
            jmShippingMethods = new ArrayList<>();
        }

        if (jmPaymentMethods == null) {
            jmPaymentMethods = new ArrayList<>();
        }

        if (address2Bizs == null) {
            address2Bizs = new ArrayList<>();
        }

        if (shippingMethodCode == null) {
            shippingMethodCode = "";
        }

        for (AmountBiz jmAmount : jmAmounts) {
            AmountModel amountModel = transforms(jmAmount);
            amountModels.add(amountModel);
        }

        for (ShippingMethodBiz jmShippingMethod : jmShippingMethods) {
            ShippingMethodModel shippingMethodModel = transforms(jmShippingMethod);
            shippingMethodModels.add(shippingMethodModel);
        }

        for (PaymentMethodBiz jmPaymentMethod : jmPaymentMethods) {
            PaymentMethodModel paymentMethodModel = transforms(jmPaymentMethod);
            paymentMethodModels.add(paymentMethodModel);
        }

        for (Address2Biz address2Biz : address2Bizs) {
            AddressModel addressModel = transforms(address2Biz);
            addressModels.add(addressModel);
        }

        cartResponseModel.setAmountModels(amountModels);
        cartResponseModel.setShippingMethodModels(shippingMethodModels);
        cartResponseModel.setPaymentMethodModels(paymentMethodModels);
        cartResponseModel.setAddressModels(addressModels);
        cartResponseModel.setShippingMethodCode(shippingMethodCode);
        return cartResponseModel;
    }

    /**
     * A null address gives an empty AddressInfoBiz, not null. The name is the first and last name
     * joined by one space, so Ann and Lee give Ann Lee; a null part is concatenated as the text
     * null. The country falls back to countryId when country is null, and the region fills the
     * state.
     */
    public AddressInfoBiz transform(AddressModel addressModel) {
        AddressInfoBiz addressInfoBiz = new AddressInfoBiz();

        if (addressModel != null) {
            addressInfoBiz.setEmailAddress(addressModel.getEmail());
            addressInfoBiz.setName(addressModel.getFirstName() + " " + addressModel.getLastName());
            addressInfoBiz.setContactNumber(addressModel.getContactNumber());
            addressInfoBiz.setCountry(addressModel.getCountry() == null ? addressModel.getCountryId() : addressModel.getCountry());
            addressInfoBiz.setPostCode(addressModel.getPostCode());
            addressInfoBiz.setState(addressModel.getRegion());
            addressInfoBiz.setStreetAddress(addressModel.getStreetAddress());
            addressInfoBiz.setSuburb(addressModel.getSuburb());
        }

        return addressInfoBiz;
    }

    /**
     * A null pickup address yields an empty PickupAddressBiz with none of the four fields set.
     */
    public PickupAddressBiz transform(PickupAddressModel pickupAddressModel) {
        PickupAddressBiz pickupAddressBiz = new PickupAddressBiz();

        if (pickupAddressModel != null) {
            pickupAddressBiz.setStoreName(pickupAddressModel.getStoreName());
            pickupAddressBiz.setPhoneNumber(pickupAddressModel.getPhoneNumber());
            pickupAddressBiz.setAddress(pickupAddressModel.getAddress());
            pickupAddressBiz.setInstruction(pickupAddressModel.getInstruction());
        }

        return pickupAddressBiz;
    }

    /**
     * ======================= CART CONTACT DETAIL =======================
     */
    public ContactDetailBiz transform(ContactDetailModel contactDetailModel) {
        ContactDetailBiz contactDetailBiz = new ContactDetailBiz();

        // Unlike the other conversions in this mapper, a null input returns null: the empty object
        // created above is discarded, so callers must null-check the result.
        if (contactDetailModel == null) {
            contactDetailBiz = null;
        } else {
            contactDetailBiz.setEmail(contactDetailModel.getEmail());
            contactDetailBiz.setName(contactDetailModel.getName());
            contactDetailBiz.setPhone(contactDetailModel.getPhone());
        }

        return contactDetailBiz;
    }

    /**
     * The email address is copied, the first and last names are joined by a space into the name,
     * and the mobile becomes the phone. A null user yields an empty model rather than null.
     */
    public ContactDetailModel transform(UserBiz userBiz) {
        ContactDetailModel contactDetailModel = new ContactDetailModel();

        if (userBiz != null) {
            contactDetailModel.setEmail(userBiz.getEmailAddress());
            contactDetailModel.setName(userBiz.getFirstName() + " " + userBiz.getLastName());
            contactDetailModel.setPhone(userBiz.getMobile());
        }

        return contactDetailModel;
    }

    /**
     * =================== NAB TRANSACT ===================
     */
    public NabTransactParametersModel transform(NabTransactParameterResponseBiz nabTransactParameterResponseBiz) {
        // The response must be non-null. Its post URL is copied, and its parameter list goes
        // through the private list overload, which turns a null list into an empty one.
        NabTransactParametersModel nabTransactParametersModel = new NabTransactParametersModel();
        nabTransactParametersModel.setPostUrl(nabTransactParameterResponseBiz.getPostUrl());
        nabTransactParametersModel.setParameters(transform(nabTransactParameterResponseBiz.getParameters()));
        return nabTransactParametersModel;
    }

    /**
     * This private overload is picked for the List argument; it keeps the order and maps a null
     * list to an empty list.
     */
    private List<NabParameterModel> transform(List<NabParameterBiz> nabParameterBizs) {
        List<NabParameterModel> nabParameterModels = new ArrayList<>();

        if (nabParameterBizs != null) {
            for (NabParameterBiz nabParameterBiz : nabParameterBizs) {
                nabParameterModels.add(transform(nabParameterBiz));
            }
        }

        return nabParameterModels;
    }

    /**
     * A null element becomes a parameter model with no key or value instead of being skipped, so
     * the output list length always matches the input.
     */
    private NabParameterModel transform(NabParameterBiz nabParameterBiz) {
        NabParameterModel nabParameterModel = new NabParameterModel();

        if (nabParameterBiz != null) {
            nabParameterModel.setKey(nabParameterBiz.getKey());
            nabParameterModel.setValue(nabParameterBiz.getValue());
        }

        return nabParameterModel;
    }

    /**
     * =======================MAGENTO SETTING MODEL=======================
     */
    public MagentoSettingModel transform(MagentoSettingBiz magentoSettingBiz) {
        // A null setting yields a model with no fields set, leaving each flag at the model's own
        // default.
        MagentoSettingModel magentoSettingModel = new MagentoSettingModel();

        if (magentoSettingBiz != null) {
            magentoSettingModel.setUsername(magentoSettingBiz.getUsername());
            magentoSettingModel.setBaseUrl(magentoSettingBiz.getBaseUrl());
            magentoSettingModel.setApiKey(magentoSettingBiz.getApiKey());
            magentoSettingModel.setCheckoutType(magentoSettingBiz.getCheckoutType());
            magentoSettingModel.setSupportAutoLogin(magentoSettingBiz.isSupportAutoLogin());
            magentoSettingModel.setUsingBuitInPaymentMethods(magentoSettingBiz.isUsingBuitInPaymentMethods());
            magentoSettingModel.setUsingMagentoPaymentMethods(magentoSettingBiz.isUsingMagentoPaymentMethods());
            magentoSettingModel.setEnableOnlineWishlist(magentoSettingBiz.isEnableOnlineWishlist());
            magentoSettingModel.setEnableProductApiV2(magentoSettingBiz.isEnableProductApiV2());
        }

        return magentoSettingModel;
    }

    /**
     * Copies the amount, title and display amount; the cart-response conversion calls it once per
     * element.
     */
    private AmountModel transforms(AmountBiz jmAmount) {
        AmountModel amountModel = new AmountModel();
        amountModel.setAmount(jmAmount.getAmount());
        amountModel.setTitle(jmAmount.getTitle());
        amountModel.setDisplayAmount(jmAmount.getDisplayAmount());
        return amountModel;
    }

    /**
     * Copies the carrier, code, method, their titles, the price and the display price unchanged.
     */
    private ShippingMethodModel transforms(ShippingMethodBiz jmShippingMethod) {
        ShippingMethodModel shippingMethodModel = new ShippingMethodModel();
        shippingMethodModel.setCarrier(jmShippingMethod.getCarrier());
        shippingMethodModel.setCode(jmShippingMethod.getCode());
        shippingMethodModel.setCarrierTitle(jmShippingMethod.getCarrierTitle());
        shippingMethodModel.setMethod(jmShippingMethod.getMethod());
        shippingMethodModel.setMethodTitle(jmShippingMethod.getMethodTitle());
        shippingMethodModel.setPrice(jmShippingMethod.getPrice());
        shippingMethodModel.setDisplayPrice(jmShippingMethod.getDisplayPrice());
        return shippingMethodModel;
    }

    /**
     * Copies the code, the title and the hosting and result URLs.
     */
    private PaymentMethodModel transforms(PaymentMethodBiz jmPaymentMethod) {
        PaymentMethodModel paymentMethodModel = new PaymentMethodModel();
        paymentMethodModel.setCode(jmPaymentMethod.getCode());
        paymentMethodModel.setHostingUrl(jmPaymentMethod.getHostingUrl());
        paymentMethodModel.setResultUrl(jmPaymentMethod.getResultUrl());
        paymentMethodModel.setTitle(jmPaymentMethod.getTitle());
        return paymentMethodModel;
    }

    /**
     * Maps back from transforms(AddressModel, String) in a different shape: countryId fills both
     * country and countryId, region fills both region and state, and city becomes suburb. The mode
     * and jmId are not copied back.
     */
    private AddressModel transforms(Address2Biz address2Biz) {
        AddressModel addressModel = new AddressModel();
        addressModel.setCompany(address2Biz.getCompany());
        addressModel.setContactNumber(address2Biz.getTelephone());
        addressModel.setCountry(address2Biz.getCountryId());
        addressModel.setCountryId(address2Biz.getCountryId());
        addressModel.setFirstName(address2Biz.getFirstname());
        addressModel.setId(address2Biz.getId());
        addressModel.setLastName(address2Biz.getLastname());
        addressModel.setPostCode(address2Biz.getPostcode());
        addressModel.setRegion(address2Biz.getRegion());
        addressModel.setState(address2Biz.getRegion());
        addressModel.setStreetAddress(address2Biz.getStreet());
        addressModel.setSuburb(address2Biz.getCity());
        return addressModel;
    }

}
