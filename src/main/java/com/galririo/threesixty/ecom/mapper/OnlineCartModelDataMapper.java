/*
 * Converts online-cart data between the domain Biz classes and the presentation Model classes, and
 * turns cart price, shipping and payment models into checkout models. Each single-object transform
 * overload copies fields one by one, and the Biz/Model overloads return null for null input. The
 * list methods wrap those overloads, so converting a CartBiz descends through prices, addresses,
 * payment methods, shipping groups with their methods and addresses, and items. The only state is
 * the two injected mappers, used for item products, item messages and the cart success value, so
 * injection must finish before a cart or cart item is converted.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.onlinecart.CartAddressBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPaymentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingGroupBiz;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemSelectionModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPaymentModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnlineCartModelDataMapper {

    /**
     * Field injection: Dagger's members injector sets these after the no-argument constructor
     * runs, which is why they are not private; until then they are null.
     */
    @Inject
    public CommonModelDataMapper mCommonModelDataMapper;

    @Inject
    public ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public OnlineCartModelDataMapper() {

    }

    /**
     * Null in gives null out; otherwise the five price fields, including the display price, are
     * copied unchanged into a new model.
     */
    public CartPriceModel transform(CartPriceBiz bizItem) {
        if (bizItem == null) {
            return null;
        }

        CartPriceModel item = new CartPriceModel();

        item.setTitle(bizItem.getTitle());
        item.setPrice(bizItem.getPrice());
        item.setCode(bizItem.getCode());
        item.setPosition(bizItem.getPosition());
        item.setDisplayPrice(bizItem.getDisplayPrice());

        return item;
    }

    /**
     * Reverse direction builds a fresh CartPriceBiz from title, price, code and position; null
     * input gives null.
     */
    public CartPriceBiz transform(CartPriceModel item) {
        if (item == null) {
            return null;
        }

        CartPriceBiz bizItem = new CartPriceBiz();

        bizItem.setTitle(item.getTitle());
        bizItem.setPrice(item.getPrice());
        bizItem.setCode(item.getCode());
        bizItem.setPosition(item.getPosition());

        return bizItem;
    }

    /**
     * Unlike the other list converters, this returns null rather than an empty list when the input
     * is null or empty. For example, an empty price list yields null, while an empty address list
     * passed to transformCartAddress yields an empty ArrayList, so CartModel prices can be null.
     */
    public List<CartPriceModel> transformPriceList(List<CartPriceBiz> bizList) {
        List<CartPriceModel> itemList = null;

        if (bizList != null && !bizList.isEmpty()) {
            itemList = new ArrayList<>();
            for (CartPriceBiz bizItem : bizList) {
                // A null element in the input becomes a null element in the output, because
                // transform returns null for it; the same holds for the other Biz/Model list
                // converters below.
                itemList.add(this.transform(bizItem));
            }
        }

        return itemList;
    }

    //Map Model list to Biz data
    public List<CartPriceBiz> transformPriceList2(List<CartPriceModel> itemList) {
        // Always returns a new list: empty for null or empty input, otherwise one CartPriceBiz per
        // model in the same order.
        List<CartPriceBiz> bizList = new ArrayList<>();

        if (itemList != null && !itemList.isEmpty()) {
            for (CartPriceModel item : itemList) {
                bizList.add(this.transform(item));
            }
        }

        return bizList;
    }

    /**
     * All eleven address fields are copied one to one, and the reverse overload below copies the
     * same eleven, so an address survives a round trip unchanged.
     */
    public CartAddressModel transform(CartAddressBiz bizItem) {
        if (bizItem == null) {
            return null;
        }

        CartAddressModel item = new CartAddressModel();

        item.setId(bizItem.getId());
        item.setFirstname(bizItem.getFirstname());
        item.setLastname(bizItem.getLastname());
        item.setTelephone(bizItem.getTelephone());
        item.setStreet(bizItem.getStreet());
        item.setStreet2(bizItem.getStreet2());
        item.setPostcode(bizItem.getPostcode());
        item.setCity(bizItem.getCity());
        item.setRegion(bizItem.getRegion());
        item.setCountryId(bizItem.getCountryId());
        item.setMode(bizItem.getMode());

        return item;
    }

    public CartAddressBiz transform(CartAddressModel item) {
        if (item == null) {
            return null;
        }

        CartAddressBiz bizItem = new CartAddressBiz();

        bizItem.setId(item.getId());
        bizItem.setFirstname(item.getFirstname());
        bizItem.setLastname(item.getLastname());
        bizItem.setTelephone(item.getTelephone());
        bizItem.setStreet(item.getStreet());
        bizItem.setStreet2(item.getStreet2());
        bizItem.setPostcode(item.getPostcode());
        bizItem.setCity(item.getCity());
        bizItem.setRegion(item.getRegion());
        bizItem.setCountryId(item.getCountryId());
        bizItem.setMode(item.getMode());

        return bizItem;
    }

    /**
     * Returns an empty list rather than null for null or empty input, so a shipping method
     * converted below always gets a non-null address list.
     */
    public List<CartAddressModel> transformCartAddress(List<CartAddressBiz> bizList) {
        List<CartAddressModel> itemList = new ArrayList<>();

        if (bizList != null && !bizList.isEmpty()) {
            for (CartAddressBiz bizItem : bizList) {
                itemList.add(this.transform(bizItem));
            }
        }

        return itemList;
    }

    public List<CartAddressBiz> transformCartAddress2(List<CartAddressModel> itemList) {
        List<CartAddressBiz> bizList = new ArrayList<>();

        if (itemList != null && !itemList.isEmpty()) {
            for (CartAddressModel item : itemList) {
                bizList.add(this.transform(item));
            }
        }

        return bizList;
    }

    /**
     * Payment fields, including the payment and result URLs, are copied unchanged;
     * transform2PaymentMethodModel later reads the key, title and both URLs from the resulting
     * model.
     */
    public CartPaymentModel transform(CartPaymentBiz bizItem) {
        if (bizItem == null) {
            return null;
        }

        CartPaymentModel item = new CartPaymentModel();

        item.setTitle(bizItem.getTitle());
        item.setActive(bizItem.isActive());
        item.setInstruction(bizItem.getInstruction());
        item.setKey(bizItem.getKey());
        item.setType(bizItem.getType());
        item.setPaymentUrl(bizItem.getPaymentUrl());
        item.setResultUrl(bizItem.getResultUrl());

        return item;
    }

    public CartPaymentBiz transform(CartPaymentModel item) {
        if (item == null) {
            return null;
        }

        CartPaymentBiz bizItem = new CartPaymentBiz();

        bizItem.setTitle(item.getTitle());
        bizItem.setActive(item.isActive());
        bizItem.setInstruction(item.getInstruction());
        bizItem.setKey(item.getKey());
        bizItem.setType(item.getType());
        bizItem.setPaymentUrl(item.getPaymentUrl());
        bizItem.setResultUrl(item.getResultUrl());

        return bizItem;
    }

    public List<CartPaymentModel> transformPaymentMethods(List<CartPaymentBiz> bizList) {
        List<CartPaymentModel> itemList = new ArrayList<>();

        if (bizList != null && !bizList.isEmpty()) {
            for (CartPaymentBiz bizItem : bizList) {
                itemList.add(this.transform(bizItem));
            }
        }

        return itemList;
    }

    public List<CartPaymentBiz> transformPaymentMethods2(List<CartPaymentModel> itemList) {
        List<CartPaymentBiz> bizList = new ArrayList<>();

        if (itemList != null && !itemList.isEmpty()) {
            for (CartPaymentModel item : itemList) {
                bizList.add(this.transform(item));
            }
        }

        return bizList;
    }

    /**
     * Besides the flat fields, the nested address list goes through transformCartAddress. A biz
     * shipping method with a null address list therefore ends up with an empty list on the model.
     */
    public CartShippingModel transform(CartShippingBiz bizItem) {
        if (bizItem == null) {
            return null;
        }

        CartShippingModel item = new CartShippingModel();

        item.setCode(bizItem.getCode());
        item.setTitle(bizItem.getTitle());
        item.setActive(bizItem.isActive());
        item.setSelected(bizItem.isSelected());
        item.setMode(bizItem.getMode());
        item.setSpecificerrMsg(bizItem.getSpecificerrMsg());
        item.setShippingCost(bizItem.getShippingCost());
        item.setDisplayPrice(bizItem.getDisplayPrice());
        item.setDescription(bizItem.getDescription());
        item.setAddress(this.transformCartAddress(bizItem.getAddress()));

        return item;
    }

    /**
     * Mirror of the overload above; addresses go back through transformCartAddress2, which also
     * yields an empty list for null.
     */
    public CartShippingBiz transform(CartShippingModel item) {
        if (item == null) {
            return null;
        }

        CartShippingBiz bizItem = new CartShippingBiz();

        bizItem.setCode(item.getCode());
        bizItem.setTitle(item.getTitle());
        bizItem.setActive(item.isActive());
        bizItem.setSelected(item.isSelected());
        bizItem.setMode(item.getMode());
        bizItem.setSpecificerrMsg(item.getSpecificerrMsg());
        bizItem.setShippingCost(item.getShippingCost());
        bizItem.setDisplayPrice(item.getDisplayPrice());
        bizItem.setDescription(item.getDescription());
        bizItem.setAddress(this.transformCartAddress2(item.getAddress()));

        return bizItem;
    }

    /**
     * A group owns its shipping methods, so conversion recurses from the group through
     * transformShippingMethods and transform(CartShippingBiz) down to transformCartAddress for
     * each method's addresses.
     */
    public CartShippingGroupModel transform(CartShippingGroupBiz bizItem) {
        if (bizItem == null) {
            return null;
        }

        CartShippingGroupModel item = new CartShippingGroupModel();

        item.setTitle(bizItem.getTitle());
        item.setCode(bizItem.getCode());
        item.setShippingMethods(this.transformShippingMethods(bizItem.getShippingMethods()));

        return item;
    }

    public CartShippingGroupBiz transform(CartShippingGroupModel item) {
        if (item == null) {
            return null;
        }

        CartShippingGroupBiz bizItem = new CartShippingGroupBiz();

        bizItem.setTitle(item.getTitle());
        bizItem.setCode(item.getCode());
        bizItem.setShippingMethods(this.transformShippingMethods2(item.getShippingMethods()));

        return bizItem;
    }

    public List<CartShippingGroupModel> transformShippingGroups(List<CartShippingGroupBiz> bizList) {
        List<CartShippingGroupModel> itemList = new ArrayList<>();

        if (bizList != null && !bizList.isEmpty()) {
            for (CartShippingGroupBiz bizItem : bizList) {
                itemList.add(this.transform(bizItem));
            }
        }

        return itemList;
    }

    public List<CartShippingGroupBiz> transformShippingGroups2(List<CartShippingGroupModel> itemList) {
        List<CartShippingGroupBiz> bizList = new ArrayList<>();

        if (itemList != null && !itemList.isEmpty()) {
            for (CartShippingGroupModel item : itemList) {
                bizList.add(this.transform(item));
            }
        }

        return bizList;
    }

    /**
     * Used by the shipping-group overload; it returns an empty list for null or empty input, so a
     * converted group never has a null method list.
     */
    public List<CartShippingModel> transformShippingMethods(List<CartShippingBiz> bizList) {
        List<CartShippingModel> itemList = new ArrayList<>();

        if (bizList != null && !bizList.isEmpty()) {
            for (CartShippingBiz bizItem : bizList) {
                itemList.add(this.transform(bizItem));
            }
        }

        return itemList;
    }

    public List<CartShippingBiz> transformShippingMethods2(List<CartShippingModel> itemList) {
        List<CartShippingBiz> bizList = new ArrayList<>();

        if (itemList != null && !itemList.isEmpty()) {
            for (CartShippingModel item : itemList) {
                bizList.add(this.transform(item));
            }
        }

        return bizList;
    }

    /**
     * Bundle options, super attribute, options and grouped products are handed from getter to
     * setter without any conversion by this mapper.
     */
    public CartItemSelectionModel transform(CartItemSelectionBiz bizItem) {
        if (bizItem == null) {
            return null;
        }

        CartItemSelectionModel item = new CartItemSelectionModel();

        item.setBundleOption(bizItem.getBundleOption());
        item.setBundleOptionQty(bizItem.getBundleOptionQty());
        item.setSuperAttribute(bizItem.getSuperAttribute());
        item.setOptions(bizItem.getOptions());
        item.setGroupedProducts(bizItem.getGroupedProducts());
        item.setQty(bizItem.getQty());
        item.setPrice(bizItem.getPrice());
        item.setDisplayPrice(bizItem.getDisplayPrice());
        item.setDisplayTotalPrice(bizItem.getDisplayTotalPrice());

        return item;
    }

    public CartItemSelectionBiz transform(CartItemSelectionModel item) {
        if (item == null) {
            return null;
        }

        CartItemSelectionBiz bizItem = new CartItemSelectionBiz();

        bizItem.setBundleOption(item.getBundleOption());
        bizItem.setBundleOptionQty(item.getBundleOptionQty());
        bizItem.setSuperAttribute(item.getSuperAttribute());
        bizItem.setOptions(item.getOptions());
        bizItem.setGroupedProducts(item.getGroupedProducts());
        bizItem.setQty(item.getQty());
        bizItem.setDisplayPrice(item.getDisplayPrice());
        bizItem.setDisplayTotalPrice(item.getDisplayTotalPrice());

        return bizItem;
    }

    /**
     * Depends on both injected mappers: the product goes through ProductModelDataMapper.transform2
     * and the messages through CommonModelDataMapper.transform. Calling this on an instance whose
     * fields were never injected throws NullPointerException at the product step.
     */
    public CartItemModel transform(CartItemBiz bizItem) {
        if (bizItem == null) {
            return null;
        }

        CartItemModel item = new CartItemModel();

        item.setId(bizItem.getId());
        item.setQuoteId(bizItem.getQuoteId());

        item.setProduct(mProductModelDataMapper.transform2(bizItem.getProduct()));

        // Resolves to the CartItemSelectionBiz overload, so a null selection stays null on the
        // model.
        item.setItemSelection(this.transform(bizItem.getItemSelection()));
        item.setHasError(bizItem.isHasError());
        item.setHasMessages(mCommonModelDataMapper.transform(bizItem.getHasMessages()));

        return item;
    }

    /**
     * Returns an empty list for null or empty input. Each element goes through
     * transform(CartItemBiz) and so needs the injected mappers.
     */
    public List<CartItemModel> transformCartItems(List<CartItemBiz> bizList) {
        List<CartItemModel> itemList = new ArrayList<>();

        if (bizList != null && !bizList.isEmpty()) {
            for (CartItemBiz bizItem : bizList) {
                itemList.add(this.transform(bizItem));
            }
        }

        return itemList;
    }

    /**
     * Top-level entry point. Scalar fields are copied first, then each collection is converted by
     * its list method. Cart prices come from transformPriceList and may be null. Addresses,
     * payment methods, shipping groups and items come from converters that always create a list,
     * so they are never null.
     */
    public CartModel transform(CartBiz bizItem) {
        if (bizItem == null) {
            return null;
        }

        CartModel item = new CartModel();

        item.setId(bizItem.getId());
        item.setCreatedAt(bizItem.getCreatedAt());
        item.setUpdatedAt(bizItem.getUpdatedAt());
        item.setActive(bizItem.isActive());
        item.setItemCount(bizItem.getItemCount());
        item.setCurrencyCode(bizItem.getCurrencyCode());
        item.setCouponCode(bizItem.getCouponCode());
        item.setGuest(bizItem.isGuest());
        item.setCartPrices(this.transformPriceList(bizItem.getCartPrices()));
        item.setAddresses(this.transformCartAddress(bizItem.getAddresses()));
        item.setPaymentMethods(this.transformPaymentMethods(bizItem.getPaymentMethods()));
        item.setShippingGroups(this.transformShippingGroups(bizItem.getShippingGroups()));
        item.setItems(this.transformCartItems(bizItem.getItems()));
        item.setCheckoutUrl(bizItem.getCheckoutUrl());
        item.setTotalPriceInCart(bizItem.getTotalPriceInCart());
        item.setDisplayTotalPriceInCart(bizItem.getDisplayTotalPriceInCart());
        // Runs even when the cart has no items, so mCommonModelDataMapper must be injected before
        // any cart is converted.
        item.setSuccess(mCommonModelDataMapper.transform(bizItem.getSuccess()));

        return item;
    }

    /**
     * Both branches create a new list, so callers always receive a non-null list, empty for null
     * or empty input. It is the only transform overload taking a List, so it does not collide with
     * the single-object overloads.
     */
    public List<AmountModel> transform(List<CartPriceModel> cartPriceModels) {
        List<AmountModel> amountModels;
        if (cartPriceModels != null && !cartPriceModels.isEmpty()) {
            amountModels = new ArrayList<>();
            for (CartPriceModel cartPriceModel : cartPriceModels) {
                amountModels.add(transform2AmountModel(cartPriceModel));
            }
        } else {
            amountModels = new ArrayList<>();
        }
        return amountModels;
    }

    /**
     * A null price yields an empty AmountModel instead of null, so the list built above never
     * holds nulls. The display price becomes displayAmount, price becomes amount, title and code
     * carry over, and position is dropped.
     */
    public AmountModel transform2AmountModel(CartPriceModel cartPriceModel) {
        if (cartPriceModel == null) {
            return new AmountModel();
        } else {
            AmountModel amountModel = new AmountModel();

            amountModel.setTitle(cartPriceModel.getTitle());
            amountModel.setDisplayAmount(cartPriceModel.getDisplayPrice());
            amountModel.setAmount(cartPriceModel.getPrice());
            amountModel.setCode(cartPriceModel.getCode());
            return amountModel;
        }
    }

    /**
     * No emptiness check is needed, because an empty input simply skips the loop. Null input also
     * gives an empty list.
     */
    public List<ShippingMethodModel> transforms(List<CartShippingModel> shippingModels) {
        List<ShippingMethodModel> shippingMethodModels = new ArrayList<>();
        if (shippingModels != null) {
            for (CartShippingModel shippingModel : shippingModels) {
                shippingMethodModels.add(transform2ShippingMethodModel(shippingModel));
            }
        }
        return shippingMethodModels;
    }

    /**
     * The result is never null: a null shipping model gives a ShippingMethodModel with no fields
     * set. shippingCost is stored as price and title as methodTitle. Selection state, mode and
     * addresses are not carried over.
     */
    public ShippingMethodModel transform2ShippingMethodModel(CartShippingModel shippingModel) {
        ShippingMethodModel methodModel = new ShippingMethodModel();
        if (shippingModel != null) {
            methodModel.setCode(shippingModel.getCode());
            methodModel.setDisplayPrice(shippingModel.getDisplayPrice());
            methodModel.setPrice(shippingModel.getShippingCost());
            methodModel.setMethodTitle(shippingModel.getTitle());
        }
        return methodModel;
    }

    /**
     * Returns an empty list for null or empty input. Null entries become empty PaymentMethodModels
     * rather than nulls, because of the helper below.
     */
    public List<PaymentMethodModel> transforms2PaymentMethodModels(List<CartPaymentModel> cartPaymentModels) {
        List<PaymentMethodModel> paymentMethodModels = new ArrayList<>();

        if (cartPaymentModels != null && !cartPaymentModels.isEmpty()) {
            for (CartPaymentModel bizItem : cartPaymentModels) {
                paymentMethodModels.add(this.transform2PaymentMethodModel(bizItem));
            }
        }

        return paymentMethodModels;
    }

    /**
     * The payment key becomes the checkout code and paymentUrl becomes hostingUrl. Active state,
     * instruction and type are not carried into the checkout model.
     */
    public PaymentMethodModel transform2PaymentMethodModel(CartPaymentModel paymentModel) {
        PaymentMethodModel paymentMethodModel = new PaymentMethodModel();
        if (paymentModel != null) {
            paymentMethodModel.setCode(paymentModel.getKey());
            paymentMethodModel.setHostingUrl(paymentModel.getPaymentUrl());
            paymentMethodModel.setResultUrl(paymentModel.getResultUrl());
            paymentMethodModel.setTitle(paymentModel.getTitle());
        }
        return paymentMethodModel;
    }

}
