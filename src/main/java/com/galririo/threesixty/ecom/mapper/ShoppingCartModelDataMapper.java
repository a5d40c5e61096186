/*
 * Converts shopping-cart data between the domain layer's Biz objects and the presentation Models,
 * in both directions. It also converts ordering settings, and turns the selected product options
 * into order item data. Product conversion is handed to the injected ProductModelDataMapper, which
 * stays null after the no-argument constructor until injection fills it. Cart conversion sends
 * each item through transform(ShoppingCartItemBiz), while response and settings conversion send
 * amounts and pickup addresses through private helpers. Empty input is handled per method: some
 * methods return null, some an empty list and some an object with unset fields.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingCartModelDataMapper {

    /**
     * Set by injection after construction. Item conversion in both directions calls it, so those
     * methods fail with a NullPointerException on an uninjected instance.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public ShoppingCartModelDataMapper() {
    }

    /**
     * The argument must be non-null because it is read at once. The cart's display amount goes
     * into the model's display price, and the other header fields are copied as they are.
     */
    public ShoppingCartModel transformShoppingCart(ShoppingCartBiz shoppingCartBiz) {
        ShoppingCartModel shoppingCartModel = new ShoppingCartModel();

        shoppingCartModel.setCartId(shoppingCartBiz.getCartId());
        shoppingCartModel.setAmount(shoppingCartBiz.getAmount());
        shoppingCartModel.setCount(shoppingCartBiz.getCount());
        shoppingCartModel.setDisplayPrice(shoppingCartBiz.getDisplayAmount());

        List<ShoppingCartItemBiz> shoppingCartItemBizs = shoppingCartBiz.getShoppingCartItemBizList();
        // A null or empty item list leaves the model with null items rather than an empty list;
        // for example, a cart with 0 items yields null. This differs from transformListItem, so
        // readers of the item models must check for null.
        if (shoppingCartItemBizs != null && !shoppingCartItemBizs.isEmpty()) {
            List<ShoppingCartItemModel> shoppingCartItemModels = new ArrayList<>();
            for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizs) {
                shoppingCartItemModels.add(transform(shoppingCartItemBiz));
            }
            shoppingCartModel.setShoppingCartItemModels(shoppingCartItemModels);
        } else {
            shoppingCartModel.setShoppingCartItemModels(null);
        }
        return shoppingCartModel;
    }

    /**
     * The argument must be non-null. The model's price and display price come from the final-price
     * getters, and the totals come from the total getters as given; nothing is recomputed from
     * quantity here.
     */
    public ShoppingCartItemModel transform(ShoppingCartItemBiz shoppingCartItemBiz) {
        ShoppingCartItemModel shoppingCartItemModel = new ShoppingCartItemModel();

        shoppingCartItemModel.setHashCode(shoppingCartItemBiz.getHashCode());

        // Product mapping goes through the injected mapper, so this is the line that needs
        // injection done first.
        ProductBaseModel productBaseModel = mProductModelDataMapper.transform(shoppingCartItemBiz.getProductBiz());
        shoppingCartItemModel.setProduct(productBaseModel);

        shoppingCartItemModel.setQuantity(shoppingCartItemBiz.getQuantity());
        shoppingCartItemModel.setPrice(shoppingCartItemBiz.getFinalPrice());
        shoppingCartItemModel.setDisplayPrice(shoppingCartItemBiz.getDisplayFinalPrice());
        shoppingCartItemModel.setTotalPrice(shoppingCartItemBiz.getTotalPrice());
        shoppingCartItemModel.setDisplayTotalPrice(shoppingCartItemBiz.getDisplayTotalPrice());

        return shoppingCartItemModel;
    }

    /**
     * Does the same per-item mapping as transformShoppingCart, but null or empty input returns an
     * empty list, never null.
     */
    public List<ShoppingCartItemModel> transformListItem(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        List<ShoppingCartItemModel> shoppingCartItemModelList = new ArrayList<>();
        if (shoppingCartItemBizList != null && !shoppingCartItemBizList.isEmpty()) {
            for (ShoppingCartItemBiz shoppingCartItemBiz :
                    shoppingCartItemBizList) {
                shoppingCartItemModelList.add(transform(shoppingCartItemBiz));
            }
        }
        return shoppingCartItemModelList;
    }

    /**
     * Null in gives null out, so a null amount yields a null model rather than an empty one.
     */
    private AmountModel transform(AmountBiz amountBiz) {
        AmountModel amountModel = null;
        if (amountBiz != null) {
            amountModel = new AmountModel();
            amountModel.setTitle(amountBiz.getTitle());
            amountModel.setAmount(amountBiz.getAmount());
            amountModel.setDisplayAmount(amountBiz.getDisplayAmount());
        }
        return amountModel;
    }

    /**
     * Null or empty input returns null, not an empty list. A null element is kept as a null entry,
     * because transform(AmountBiz) passes null through.
     */
    private List<AmountModel> transform(List<AmountBiz> amountBizList) {
        List<AmountModel> amountModelList = null;
        if (amountBizList != null && !amountBizList.isEmpty()) {
            amountModelList = new ArrayList<>();
            for (AmountBiz amountBiz : amountBizList) {
                amountModelList.add(transform(amountBiz));
            }
        }
        return amountModelList;
    }

    /**
     * Null-safe at the top level. The amount models are null when the response has no amounts.
     */
    public CartResponseModel transform(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        CartResponseModel responseModel = null;
        if (shoppingCartResponseBiz != null) {
            responseModel = new CartResponseModel();
            responseModel.setCartId(shoppingCartResponseBiz.getCartId());
            responseModel.setAmountModels(transform(shoppingCartResponseBiz.getAmounts()));
        }
        return responseModel;
    }

    /**
     * Builds a domain item from presentation data, keeping the given hash code on the item. The
     * quantity is passed through unchecked, so zero or negative values reach the Biz.
     */
    public ShoppingCartItemBiz transform(String hashCode, ProductBaseModel productModel, int quantity) {
        ShoppingCartItemBiz cartItemBiz = new ShoppingCartItemBiz();
        cartItemBiz.setHashCode(hashCode);
        cartItemBiz.setQuantity(quantity);
        cartItemBiz.setProductBiz(mProductModelDataMapper.transform2(productModel));
        return cartItemBiz;
    }

    /**
     * Same as transform(String, ProductBaseModel, int) but sets no hash code, so the item's hash
     * code keeps whatever default ShoppingCartItemBiz has.
     */
    public ShoppingCartItemBiz transformToJmCartItem(ProductBaseModel productModel,
            int qty) {
        ShoppingCartItemBiz cartItemBiz = new ShoppingCartItemBiz();
        cartItemBiz.setProductBiz(mProductModelDataMapper.transform2(productModel));
        cartItemBiz.setQuantity(qty);
        return cartItemBiz;
    }

    /**
     * A null list becomes an empty list, and each null entry becomes an empty PickupAddressModel
     * via transform(PickupAddressBiz).
     */
    private List<PickupAddressModel> transforms(List<PickupAddressBiz> pickupAddressBizs) {
        List<PickupAddressModel> pickupAddressModels = new ArrayList<>();
        if (pickupAddressBizs != null) {
            for (PickupAddressBiz pickupAddressBiz : pickupAddressBizs) {
                pickupAddressModels.add(transform(pickupAddressBiz));
            }
        }
        return pickupAddressModels;
    }

    /**
     * Always returns a non-null model. A null input yields one whose fields are all left unset.
     */
    private PickupAddressModel transform(PickupAddressBiz pickupAddressBiz) {
        PickupAddressModel pickupAddressModel = new PickupAddressModel();
        if (pickupAddressBiz != null) {
            pickupAddressModel.setAddress(pickupAddressBiz.getAddress());
            pickupAddressModel.setInstruction(pickupAddressBiz.getInstruction());
            pickupAddressModel.setPhoneNumber(pickupAddressBiz.getPhoneNumber());
            pickupAddressModel.setStoreName(pickupAddressBiz.getStoreName());
        }
        return pickupAddressModel;
    }

    /**
     * Product Ordering Settings map object
     * @param productOrderingSettingBiz
     */
    public ProductOrderingSettingModel transform(ProductOrderingSettingBiz productOrderingSettingBiz){
        // Unlike transform(ShoppingCartResponseBiz), a null input returns an object with default
        // values instead of null.
        ProductOrderingSettingModel pmtOrderSettingModel = new ProductOrderingSettingModel();
        if(productOrderingSettingBiz != null){
            pmtOrderSettingModel.setShowPrices(productOrderingSettingBiz.isShowPrices());
            pmtOrderSettingModel.setShippingFee(productOrderingSettingBiz.getShippingFee());
            pmtOrderSettingModel.setAllowGuestCheckout(productOrderingSettingBiz.isAllowGuestCheckout());
            pmtOrderSettingModel.setDeliveryEnabled(productOrderingSettingBiz.isDeliveryEnabled());
            pmtOrderSettingModel.setDeliveryTimeRequired(productOrderingSettingBiz.getDeliveryTimeRequired());
            pmtOrderSettingModel.setOrderSuccessMessage(productOrderingSettingBiz.getOrderSuccessMessage());
            // Because transforms never returns null, the pickup address list on the model is
            // always non-null here.
            pmtOrderSettingModel.setPickupAddresses(transforms(productOrderingSettingBiz.getPickupAddresses()));
            pmtOrderSettingModel.setPickupEnabled(productOrderingSettingBiz.isPickupEnabled());
            pmtOrderSettingModel.setPickupTimeRequired(productOrderingSettingBiz.getPickupTimeRequired());
            pmtOrderSettingModel.setShippingFeeDisplay(productOrderingSettingBiz.getShippingFeeDisplay());
            pmtOrderSettingModel.setCurrencySymbol(productOrderingSettingBiz.getCurrencySymbol());
            pmtOrderSettingModel.setDeliveryTotalPrice(productOrderingSettingBiz.getDeliveryTotalPrice());
            pmtOrderSettingModel.setPickupTotalPrice(productOrderingSettingBiz.getPickupTotalPrice());
            pmtOrderSettingModel.setCurrency(productOrderingSettingBiz.getCurrency());
        }

        return pmtOrderSettingModel;
    }

    /**
     * Convert List of SimpleOptionModel into List<ProductOption>
     * @param simpleOptions
     * @return List<ProductOption>
     */
    public List<OrderItemData.ProductOption> transforms2ProductOption(List<SimpleOptionModel> simpleOptions) {
        // simpleOptions and each option's selection list must be non-null, because both are
        // iterated directly. An option is kept only if at least one of its selections is selected.
        // For example, an option with three selections and none selected is dropped, while one
        // with a single selected value is kept with only that value.
        List<OrderItemData.ProductOption> productOptions = new ArrayList<>();
        for (SimpleOptionModel simpleOptionModel : simpleOptions) {
            List<OrderItemData.Selections> optionSelection = transform2Selection(simpleOptionModel.getSelections());
            if(optionSelection != null && optionSelection.size() > 0){
                OrderItemData.ProductOption productOption = new OrderItemData.ProductOption();
                productOption.setTitle(simpleOptionModel.getTitle());
                productOption.setOptionId(simpleOptionModel.getOptionId());
                productOption.setSelections(optionSelection);
                productOptions.add(productOption);
            }
        }
        return productOptions;
    }

    /**
     * Convert List of SimpleSelectionModel into List<Selections>
     * @param simpleSelectionModels
     * @return List<Selections>
     */
    private List<OrderItemData.Selections> transform2Selection(List<SimpleSelectionModel> simpleSelectionModels){
        // Copies only the selections whose isSelected is true. It returns an empty list, never
        // null, when none are selected.
        List<OrderItemData.Selections> selections = new ArrayList<>();
        for (SimpleSelectionModel simpleSelectionModel : simpleSelectionModels) {
            if(simpleSelectionModel.isSelected()){
                OrderItemData.Selections selection = new OrderItemData.Selections();
                selection.setValueId(simpleSelectionModel.getValueId());
                selection.setPrice(simpleSelectionModel.getPrice());
                selection.setName(simpleSelectionModel.getName());
                selections.add(selection);
            }
        }
        return selections;
    }
}
