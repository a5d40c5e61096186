/*
 * Converts online-cart objects between the data-layer shapes (the Data classes) and the domain
 * shapes (the Biz classes) by copying each field through getters and setters. Single-object
 * transform overloads handle one value, and list helpers loop over those overloads. The cart-level
 * transform nests the calls: a CartData becomes a CartBiz by way of its price, address, payment,
 * shipping-group and item lists, and shipping groups descend into shipping methods, which descend
 * into address lists. Prices, addresses, payments, shipping groups, shipping methods and item
 * selections map both ways here, while items and whole carts map only from Data to Biz. Item
 * mapping depends on two mappers that must be injected into fields before the first use.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPaymentData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingGroupData;
import com.galririo.threesixty.domain.model.onlinecart.CartAddressBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPaymentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingGroupBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnlineCartEntityDataMapper {
    /**
     * Package-private so the members injector in the same package can assign it. It stays null
     * until injection runs, and transform(CartItemData) dereferences it, so a mapper built with
     * the plain constructor and never injected throws NullPointerException on any non-null item.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Used only to convert an item's messages; the same injection rule as for the product mapper
     * above applies.
     */
    @Inject
    CommonEntityMapper mCommonEntityMapper;

    /**
     * The constructor does no work itself. Dagger calls it and then fills the two fields, so they
     * are set only after construction has returned.
     */
    @Inject
    public OnlineCartEntityDataMapper() {
    }

    /**
     * Null in gives null out, so callers that may pass null must check the result. Otherwise a new
     * CartPriceBiz receives title, price, code and position exactly as the getters return them.
     */
    public CartPriceBiz transform(CartPriceData cartPriceData) {
        CartPriceBiz cartPriceBiz = null;
        if (cartPriceData == null) {
            return cartPriceBiz;
        } else {
            cartPriceBiz = new CartPriceBiz();
            cartPriceBiz.setTitle(cartPriceData.getTitle());
            cartPriceBiz.setPrice(cartPriceData.getPrice());
            cartPriceBiz.setCode(cartPriceData.getCode());
            cartPriceBiz.setPosition(cartPriceData.getPosition());
        }

        return cartPriceBiz;
    }

    /**
     * Mirror of the price mapping above in the Biz-to-Data direction, with the same null rule and
     * the same four fields.
     */
    public CartPriceData transform(CartPriceBiz cartPriceBiz) {
        CartPriceData cartPriceData = null;
        if (cartPriceBiz == null) {
            return cartPriceData;
        } else {
            cartPriceData = new CartPriceData();
            cartPriceData.setTitle(cartPriceBiz.getTitle());
            cartPriceData.setPrice(cartPriceBiz.getPrice());
            cartPriceData.setCode(cartPriceBiz.getCode());
            cartPriceData.setPosition(cartPriceBiz.getPosition());
        }

        return cartPriceData;
    }

    /**
     * Returns a fresh list in every case and never null: a null or empty input gives an empty
     * list. Each element goes through transform in order, so a null element stays a null entry at
     * the same position; for example, [p1, null, p2] yields three entries with the middle one
     * null.
     */
    public List<CartPriceBiz> transformPriceList(List<CartPriceData> cartPriceDataList) {
        List<CartPriceBiz> cartPriceBizList = new ArrayList<>();

        if (cartPriceDataList == null || cartPriceDataList.isEmpty()) {
            return cartPriceBizList;
        }

        for (CartPriceData cartPriceData : cartPriceDataList) {
            cartPriceBizList.add(transform(cartPriceData));
        }

        return cartPriceBizList;
    }

    /**
     * The "2" suffix is required because both price-list helpers take a List, and two methods with
     * the same name and the same erased parameter type will not compile. Null handling matches
     * transformPriceList.
     */
    public List<CartPriceData> transformPriceList2(List<CartPriceBiz> cartPriceBizList) {
        List<CartPriceData> cartPriceDataList = new ArrayList<>();

        if (cartPriceBizList == null || cartPriceBizList.isEmpty()) {
            return cartPriceDataList;
        }

        // The loop variable holds a CartPriceBiz despite its name, so this call resolves to the
        // Biz-to-Data overload.
        for (CartPriceBiz cartPriceData : cartPriceBizList) {
            cartPriceDataList.add(transform(cartPriceData));
        }

        return cartPriceDataList;
    }

    /**
     * Null maps to null. Otherwise id, first and last name, telephone, both street lines,
     * postcode, city, region, country id and mode are copied onto a new CartAddressBiz.
     */
    public CartAddressBiz transform(CartAddressData cartAddressData) {
        CartAddressBiz cartAddressBiz = null;
        if (cartAddressData == null) {
            return cartAddressBiz;
        } else {
            cartAddressBiz = new CartAddressBiz();
            cartAddressBiz.setId(cartAddressData.getId());
            cartAddressBiz.setFirstname(cartAddressData.getFirstname());
            cartAddressBiz.setLastname(cartAddressData.getLastname());
            cartAddressBiz.setTelephone(cartAddressData.getTelephone());
            cartAddressBiz.setStreet(cartAddressData.getStreet());
            cartAddressBiz.setStreet2(cartAddressData.getStreet2());
            cartAddressBiz.setPostcode(cartAddressData.getPostcode());
            cartAddressBiz.setCity(cartAddressData.getCity());
            cartAddressBiz.setRegion(cartAddressData.getRegion());
            cartAddressBiz.setCountryId(cartAddressData.getCountryId());
            cartAddressBiz.setMode(cartAddressData.getMode());
        }

        return cartAddressBiz;
    }

    /**
     * Reverse address mapping with the same null rule; each field set here is read from the domain
     * address and written to a new CartAddressData.
     */
    public CartAddressData transform(CartAddressBiz cartAddressBiz) {
        CartAddressData cartAddressData = null;
        if (cartAddressBiz == null) {
            return cartAddressData;
        } else {
            cartAddressData = new CartAddressData();
            cartAddressData.setFirstname(cartAddressBiz.getFirstname());
            cartAddressData.setLastname(cartAddressBiz.getLastname());
            cartAddressData.setTelephone(cartAddressBiz.getTelephone());
            cartAddressData.setStreet(cartAddressBiz.getStreet());
            cartAddressData.setStreet2(cartAddressBiz.getStreet2());
            cartAddressData.setPostcode(cartAddressBiz.getPostcode());
            cartAddressData.setCity(cartAddressBiz.getCity());
            cartAddressData.setRegion(cartAddressBiz.getRegion());
            cartAddressData.setCountryId(cartAddressBiz.getCountryId());
            cartAddressData.setMode(cartAddressBiz.getMode());
        }

        return cartAddressData;
    }

    /**
     * Follows the same empty-list and null-element rules as transformPriceList. It also converts
     * the address list nested inside each shipping method, not only the cart's own addresses.
     */
    public List<CartAddressBiz> transformCartAddress(List<CartAddressData> cartAddressDataList) {
        List<CartAddressBiz> cartAddressBizList = new ArrayList<>();

        if (cartAddressDataList == null || cartAddressDataList.isEmpty()) {
            return cartAddressBizList;
        }

        for (CartAddressData cartAddressData : cartAddressDataList) {
            cartAddressBizList.add(transform(cartAddressData));
        }

        return cartAddressBizList;
    }

    /**
     * Data-direction list helper. The reverse shipping-method mapping calls it, so nested
     * addresses convert along with their parent method.
     */
    public List<CartAddressData> transformCartAddress2(List<CartAddressBiz> cartAddressBizList) {
        List<CartAddressData> cartAddressDataList = new ArrayList<>();

        if (cartAddressBizList == null || cartAddressBizList.isEmpty()) {
            return cartAddressDataList;
        }

        for (CartAddressBiz cartAddressBiz : cartAddressBizList) {
            cartAddressDataList.add(transform(cartAddressBiz));
        }

        return cartAddressDataList;
    }

    /**
     * Null stays null. Otherwise title, active flag, instruction, key, type and both URL fields
     * are copied onto a new CartPaymentBiz.
     */
    public CartPaymentBiz transform(CartPaymentData cartPaymentData) {
        CartPaymentBiz cartPaymentBiz = null;
        if (cartPaymentData == null) {
            return cartPaymentBiz;
        } else {
            cartPaymentBiz = new CartPaymentBiz();
            cartPaymentBiz.setTitle(cartPaymentData.getTitle());
            cartPaymentBiz.setActive(cartPaymentData.isActive());
            cartPaymentBiz.setInstruction(cartPaymentData.getInstruction());
            cartPaymentBiz.setKey(cartPaymentData.getKey());
            cartPaymentBiz.setType(cartPaymentData.getType());
            cartPaymentBiz.setPaymentUrl(cartPaymentData.getPaymentUrl());
            cartPaymentBiz.setResultUrl(cartPaymentData.getResultUrl());
        }

        return cartPaymentBiz;
    }

    /**
     * Reverse payment mapping, carrying the same seven fields back onto a new CartPaymentData.
     */
    public CartPaymentData transform(CartPaymentBiz cartPaymentBiz) {
        CartPaymentData cartPaymentData = null;
        if (cartPaymentBiz == null) {
            return cartPaymentData;
        } else {
            cartPaymentData = new CartPaymentData();
            cartPaymentData.setTitle(cartPaymentBiz.getTitle());
            cartPaymentData.setActive(cartPaymentBiz.isActive());
            cartPaymentData.setInstruction(cartPaymentBiz.getInstruction());
            cartPaymentData.setKey(cartPaymentBiz.getKey());
            cartPaymentData.setType(cartPaymentBiz.getType());
            cartPaymentData.setPaymentUrl(cartPaymentBiz.getPaymentUrl());
            cartPaymentData.setResultUrl(cartPaymentBiz.getResultUrl());
        }

        return cartPaymentData;
    }

    /**
     * Converts the cart's payment methods in order; a null or empty source gives an empty list,
     * never null.
     */
    public List<CartPaymentBiz> transformPaymentMethods(List<CartPaymentData> cartPaymentDataList) {
        List<CartPaymentBiz> cartPaymentBizList = new ArrayList<>();

        if (cartPaymentDataList == null || cartPaymentDataList.isEmpty()) {
            return cartPaymentBizList;
        }

        for (CartPaymentData cartPaymentData : cartPaymentDataList) {
            cartPaymentBizList.add(transform(cartPaymentData));
        }

        return cartPaymentBizList;
    }

    /**
     * Domain-to-data counterpart of transformPaymentMethods, with identical empty and null-element
     * behaviour.
     */
    public List<CartPaymentData> transformPaymentMethods2(List<CartPaymentBiz> cartPaymentBizList) {
        List<CartPaymentData> cartPaymentDataList = new ArrayList<>();

        if (cartPaymentBizList == null || cartPaymentBizList.isEmpty()) {
            return cartPaymentDataList;
        }

        for (CartPaymentBiz cartPaymentBiz : cartPaymentBizList) {
            cartPaymentDataList.add(transform(cartPaymentBiz));
        }

        return cartPaymentDataList;
    }

    /**
     * Copies the method's scalar fields, then converts its address list through
     * transformCartAddress. The setter therefore always receives a list, which is empty when the
     * source has no addresses.
     */
    public CartShippingBiz transform(CartShippingData cartShippingData) {
        CartShippingBiz cartShippingBiz = null;
        if (cartShippingData == null) {
            return cartShippingBiz;
        } else {
            cartShippingBiz = new CartShippingBiz();
            cartShippingBiz.setCode(cartShippingData.getCode());
            cartShippingBiz.setTitle(cartShippingData.getTitle());
            cartShippingBiz.setActive(cartShippingData.isActive());
            cartShippingBiz.setSelected(cartShippingData.isSelected());
            cartShippingBiz.setMode(cartShippingData.getMode());
            cartShippingBiz.setSpecificerrMsg(cartShippingData.getSpecificerrMsg());
            cartShippingBiz.setShippingCost(cartShippingData.getShippingCost());
            cartShippingBiz.setDisplayPrice(cartShippingData.getDisplayPrice());
            cartShippingBiz.setDescription(cartShippingData.getDescription());
            cartShippingBiz.setAddress(transformCartAddress(cartShippingData.getAddress()));
        }

        return cartShippingBiz;
    }

    /**
     * Reverse shipping-method mapping. Its address list goes through transformCartAddress2, which
     * likewise always hands the setter a list, possibly empty.
     */
    public CartShippingData transform(CartShippingBiz cartShippingBiz) {
        CartShippingData cartShippingData = null;
        if (cartShippingBiz == null) {
            return cartShippingData;
        } else {
            cartShippingData = new CartShippingData();
            cartShippingData.setCode(cartShippingBiz.getCode());
            cartShippingData.setTitle(cartShippingBiz.getTitle());
            cartShippingData.setActive(cartShippingBiz.isActive());
            cartShippingData.setSelected(cartShippingBiz.isSelected());
            cartShippingData.setMode(cartShippingBiz.getMode());
            cartShippingData.setSpecificerrMsg(cartShippingBiz.getSpecificerrMsg());
            cartShippingData.setShippingCost(cartShippingBiz.getShippingCost());
            cartShippingData.setDisplayPrice(cartShippingBiz.getDisplayPrice());
            cartShippingData.setDescription(cartShippingBiz.getDescription());
            cartShippingData.setAddress(transformCartAddress2(cartShippingBiz.getAddress()));
        }

        return cartShippingData;
    }

    /**
     * Copies title and code, then converts the group's methods through transformShippingMethods.
     * Each method in turn converts its own addresses, giving a three-level descent: group, then
     * method, then address.
     */
    public CartShippingGroupBiz transform(CartShippingGroupData cartShippingGroupData) {
        CartShippingGroupBiz cartShippingGroupBiz = null;
        if (cartShippingGroupData == null) {
            return cartShippingGroupBiz;
        } else {
            cartShippingGroupBiz = new CartShippingGroupBiz();
            cartShippingGroupBiz.setTitle(cartShippingGroupData.getTitle());
            cartShippingGroupBiz.setCode(cartShippingGroupData.getCode());
            cartShippingGroupBiz.setShippingMethods(transformShippingMethods(cartShippingGroupData.getShippingMethods()));
        }

        return cartShippingGroupBiz;
    }

    /**
     * Reverse group mapping, descending through transformShippingMethods2 and, from there, into
     * transformCartAddress2.
     */
    public CartShippingGroupData transform(CartShippingGroupBiz cartShippingGroupBiz) {
        CartShippingGroupData cartShippingGroupData = null;
        if (cartShippingGroupBiz == null) {
            return cartShippingGroupData;
        } else {
            cartShippingGroupData = new CartShippingGroupData();
            cartShippingGroupData.setTitle(cartShippingGroupBiz.getTitle());
            cartShippingGroupData.setCode(cartShippingGroupBiz.getCode());
            cartShippingGroupData.setShippingMethods(transformShippingMethods2(cartShippingGroupBiz.getShippingMethods()));
        }

        return cartShippingGroupData;
    }

    /**
     * Called from the cart mapping; a cart without shipping groups ends up with an empty list
     * rather than null.
     */
    public List<CartShippingGroupBiz> transformShippingGroups(List<CartShippingGroupData> cartShippingGroupDataList) {
        List<CartShippingGroupBiz> cartShippingGroupBizList = new ArrayList<>();

        if (cartShippingGroupDataList == null || cartShippingGroupDataList.isEmpty()) {
            return cartShippingGroupBizList;
        }

        for (CartShippingGroupData cartShippingGroupData : cartShippingGroupDataList) {
            cartShippingGroupBizList.add(transform(cartShippingGroupData));
        }

        return cartShippingGroupBizList;
    }

    /**
     * Domain-to-data list of groups, following the same rules as transformShippingGroups.
     */
    public List<CartShippingGroupData> transformShippingGroups2(List<CartShippingGroupBiz> cartShippingGroupBizList) {
        List<CartShippingGroupData> cartShippingGroupDataList = new ArrayList<>();

        if (cartShippingGroupBizList == null || cartShippingGroupBizList.isEmpty()) {
            return cartShippingGroupDataList;
        }

        for (CartShippingGroupBiz cartShippingGroupBiz : cartShippingGroupBizList) {
            cartShippingGroupDataList.add(transform(cartShippingGroupBiz));
        }

        return cartShippingGroupDataList;
    }

    /**
     * Converts the shipping methods inside one group. A null method in the source becomes a null
     * entry, and its addresses are not visited.
     */
    public List<CartShippingBiz> transformShippingMethods(List<CartShippingData> cartShippingDataList) {
        List<CartShippingBiz> cartShippingBizList = new ArrayList<>();

        if (cartShippingDataList == null || cartShippingDataList.isEmpty()) {
            return cartShippingBizList;
        }

        for (CartShippingData cartShippingData : cartShippingDataList) {
            cartShippingBizList.add(transform(cartShippingData));
        }

        return cartShippingBizList;
    }

    /**
     * Domain-to-data counterpart of transformShippingMethods.
     */
    public List<CartShippingData> transformShippingMethods2(List<CartShippingBiz> cartShippingBizList) {
        List<CartShippingData> cartShippingDataList = new ArrayList<>();

        if (cartShippingBizList == null || cartShippingBizList.isEmpty()) {
            return cartShippingDataList;
        }

        for (CartShippingBiz cartShippingBiz : cartShippingBizList) {
            cartShippingDataList.add(transform(cartShippingBiz));
        }

        return cartShippingDataList;
    }

    /**
     * Null stays null. Bundle options and their quantities, super attributes, options, grouped
     * products, quantity, price and total price are passed to the new CartItemSelectionBiz exactly
     * as the getters return them, with no conversion.
     */
    public CartItemSelectionBiz transform(CartItemSelectionData cartItemSelectionData) {
        CartItemSelectionBiz cartItemSelectionBiz = null;
        if (cartItemSelectionData == null) {
            return cartItemSelectionBiz;
        } else {
            cartItemSelectionBiz = new CartItemSelectionBiz();
            cartItemSelectionBiz.setBundleOption(cartItemSelectionData.getBundleOption());
            cartItemSelectionBiz.setBundleOptionQty(cartItemSelectionData.getBundleOptionQty());
            cartItemSelectionBiz.setSuperAttribute(cartItemSelectionData.getSuperAttribute());
            cartItemSelectionBiz.setOptions(cartItemSelectionData.getOptions());
            cartItemSelectionBiz.setGroupedProducts(cartItemSelectionData.getGroupedProducts());
            cartItemSelectionBiz.setQty(cartItemSelectionData.getQty());
            cartItemSelectionBiz.setPrice(cartItemSelectionData.getPrice());
            cartItemSelectionBiz.setTotalPrice(cartItemSelectionData.getTotalPrice());
        }

        return cartItemSelectionBiz;
    }

    /**
     * Reverse selection mapping over the same eight fields.
     */
    public CartItemSelectionData transform(CartItemSelectionBiz cartItemSelectionBiz) {
        CartItemSelectionData cartItemSelectionData = null;
        if (cartItemSelectionBiz == null) {
            return cartItemSelectionData;
        } else {
            cartItemSelectionData = new CartItemSelectionData();
            cartItemSelectionData.setBundleOption(cartItemSelectionBiz.getBundleOption());
            cartItemSelectionData.setBundleOptionQty(cartItemSelectionBiz.getBundleOptionQty());
            cartItemSelectionData.setSuperAttribute(cartItemSelectionBiz.getSuperAttribute());
            cartItemSelectionData.setOptions(cartItemSelectionBiz.getOptions());
            cartItemSelectionData.setGroupedProducts(cartItemSelectionBiz.getGroupedProducts());
            cartItemSelectionData.setQty(cartItemSelectionBiz.getQty());
            cartItemSelectionData.setPrice(cartItemSelectionBiz.getPrice());
            cartItemSelectionData.setTotalPrice(cartItemSelectionBiz.getTotalPrice());
        }

        return cartItemSelectionData;
    }

    /**
     * Item mapping exists only in the Data-to-Biz direction here. The product goes through
     * mProductEntityDataMapper.transformV2 and the messages through mCommonEntityMapper.transform;
     * both are injected fields, so any non-null item needs injection to have run first.
     */
    public CartItemBiz transform(CartItemData cartItemData) {
        CartItemBiz cartItemBiz = null;
        if (cartItemData == null) {
            return cartItemBiz;
        } else {
            cartItemBiz = new CartItemBiz();
            cartItemBiz.setId(cartItemData.getId());
            cartItemBiz.setQuoteId(cartItemData.getQuoteId());
            cartItemBiz.setProduct(mProductEntityDataMapper.transformV2(cartItemData.getProduct()));
            // The argument's declared type selects transform(CartItemSelectionData), so a null
            // selection yields a null itemSelection.
            cartItemBiz.setItemSelection(transform(cartItemData.getItemSelection()));
            cartItemBiz.setHasError(cartItemData.getHasError());
            cartItemBiz.setHasMessages(mCommonEntityMapper.transform(cartItemData.getHasMessages()));
        }

        return cartItemBiz;
    }

    /**
     * Same empty-list and null-element rules as the other list helpers; a cart without items gets
     * an empty list.
     */
    public List<CartItemBiz> transformCartItems(List<CartItemData> cartItemDataList) {
        List<CartItemBiz> cartItemBizList = new ArrayList<>();

        if (cartItemDataList == null || cartItemDataList.isEmpty()) {
            return cartItemBizList;
        }

        for (CartItemData cartItemData : cartItemDataList) {
            cartItemBizList.add(transform(cartItemData));
        }

        return cartItemBizList;
    }

    /**
     * Top-level entry point; a null cart gives null. Scalars are copied first, then each nested
     * collection is built through its list helper, so prices, addresses, payment methods, shipping
     * groups and items are always set to lists, never null. For example, a CartData whose items
     * are null and that holds one shipping group with two methods yields a CartBiz with an empty
     * item list and one group whose method list has two entries, each carrying its own address
     * list.
     */
    public CartBiz transform(CartData cartData) {
        CartBiz cartBiz = null;
        if (cartData == null) {
            return cartBiz;
        } else {
            cartBiz = new CartBiz();
            cartBiz.setId(cartData.getId());
            cartBiz.setCreatedAt(cartData.getCreatedAt());
            cartBiz.setUpdatedAt(cartData.getUpdatedAt());
            cartBiz.setActive(cartData.isActive());
            cartBiz.setItemCount(cartData.getItemCount());
            cartBiz.setCurrencyCode(cartData.getCurrencyCode());
            cartBiz.setCouponCode(cartData.getCouponCode());
            cartBiz.setGuest(cartData.getGuest());
            cartBiz.setCartPrices(transformPriceList(cartData.getCartPrices()));
            cartBiz.setAddresses(transformCartAddress(cartData.getAddresses()));
            cartBiz.setPaymentMethods(transformPaymentMethods(cartData.getPaymentMethods()));
            cartBiz.setShippingGroups(transformShippingGroups(cartData.getShippingGroups()));
            cartBiz.setItems(transformCartItems(cartData.getItems()));
            cartBiz.setCheckoutUrl(cartData.getCheckoutUrl());
        }

        return cartBiz;
    }
}
