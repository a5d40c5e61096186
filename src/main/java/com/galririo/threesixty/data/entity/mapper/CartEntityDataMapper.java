/*
 * Converts shopping cart, cart item and order objects between the domain models and the data
 * entities, and builds the request and order payloads that leave the cart. Cart lists and items
 * arrive as entities and become domain objects. Product conversion in both directions goes through
 * the injected ProductEntityDataMapper. At checkout, createOrderEntity and createJmOrder take the
 * cart items and a CheckoutBiz, total the prices through a PriceRule chosen per product type, and
 * build either an OrderData or a GalririoOrderBiz. transformCartItemRequest flattens a cart item's
 * product into a CartItemRequestData of ids and chosen option values, while product options inside
 * orders travel as JSON text written and read with Gson.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.cart.submit.CartItemRequestData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.bundle.BundleSelectionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AttributeValueData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableOptionData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.simple.SimpleSelectionData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.melridex.common.StringHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no mutable state of its own apart from the injected product mapper, so one shared instance
 * can serve every conversion; each Gson instance is created inside the method that needs it.
 */
@Singleton
public class CartEntityDataMapper implements BaseMapper {

    /**
     * Filled in by field injection after the constructor runs, so the constructor must not use it;
     * every conversion that involves a product goes through it, in both directions.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Empty constructor marked for injection so the injector can create the singleton and then set
     * the product mapper field.
     */
    @Inject
    public CartEntityDataMapper() {
    }

    /**
     * Copies the cart id and count, then converts each entry of the items map through the
     * CartItemData overload. A null or empty map gives an empty list rather than null. The map
     * keys are dropped, so list order follows the map's iteration order.
     */
    public ShoppingCartBiz transform(CartListData cartListData) {
        ShoppingCartBiz shoppingCartBiz = new ShoppingCartBiz();
        shoppingCartBiz.setCartId(cartListData.getCartId());
        shoppingCartBiz.setCount(cartListData.getCount());

        Map<String, CartItemData> items = cartListData.getItems();
        List<ShoppingCartItemBiz> shoppingCartItemBizList = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (CartItemData cartItemData : items.values()) {
                shoppingCartItemBizList.add(transform(cartItemData));
            }
        }
        shoppingCartBiz.setShoppingCartItemBizList(shoppingCartItemBizList);

        return shoppingCartBiz;
    }

    /**
     * A missing product becomes an empty ProductBiz instead of null, so later steps such as
     * calculateTotalPrice and domainTransform can read the product of a converted item without a
     * null check; hash code and quantity are copied as they are.
     */
    public ShoppingCartItemBiz transform(CartItemData cartItemData) {
        ShoppingCartItemBiz shoppingCartItemBiz = new ShoppingCartItemBiz();

        if (cartItemData.getProduct() != null) {
            shoppingCartItemBiz.setProductBiz(mProductEntityDataMapper.transform(cartItemData.getProduct()));
        } else {
            shoppingCartItemBiz.setProductBiz(new ProductBiz());
        }
        shoppingCartItemBiz.setHashCode(cartItemData.getHashCode());
        shoppingCartItemBiz.setQuantity(cartItemData.getQuantity());

        return shoppingCartItemBiz;
    }

    /**
     * Null or empty input yields a new empty list, so the result is never null.
     */
    public List<ShoppingCartItemBiz> transform(List<CartItemData> cartItemDataList) {
        List<ShoppingCartItemBiz> shoppingCartItemBizList = new ArrayList<>();
        if (cartItemDataList != null && !cartItemDataList.isEmpty()) {
            for (CartItemData itemEntity : cartItemDataList) {
                shoppingCartItemBizList.add(transform(itemEntity));
            }
        }
        return shoppingCartItemBizList;
    }

    /**
     * Reverse of the CartItemData overload of transform: the product goes back through the product
     * mapper, and hash code and quantity are copied.
     */
    public CartItemData jmTransform(ShoppingCartItemBiz shoppingCartItemBiz){
        CartItemData cartItemData = new CartItemData();

        ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
        ProductItemData productItemEntity = mProductEntityDataMapper.transform(productBiz);

        cartItemData.setHashCode(shoppingCartItemBiz.getHashCode());
        cartItemData.setProduct(productItemEntity);
        cartItemData.setQuantity(shoppingCartItemBiz.getQuantity());

        return cartItemData;
    }

    /**
     * Null input gives an empty list; otherwise each item goes through jmTransform in list order.
     */
    public List<CartItemData> transform2(List<ShoppingCartItemBiz> shoppingCartItemBizList){
        List<CartItemData> cartItemDataList = new ArrayList<>();
        if (shoppingCartItemBizList != null){
            for (ShoppingCartItemBiz cartItem : shoppingCartItemBizList) {
                cartItemDataList.add(jmTransform(cartItem));
            }
        }
        return cartItemDataList;
    }

    /**
     * Maps an order domain object field by field onto an OrderData. Billing, shipping and pickup
     * addresses become empty entities when they are null. Item options arrive as JSON text, which
     * transform(OrderItemBiz) parses into option objects.
     */
    public OrderData transform(GalririoOrderBiz galririoOrderBiz) {

        OrderData orderData = new OrderData();

        orderData.setEmail(galririoOrderBiz.getEmail());
        orderData.setBillingInfo(transFormsToJmAddressInfo(galririoOrderBiz.getBillingInfo()));
        orderData.setShippingInfo(transFormsToJmAddressInfo(galririoOrderBiz.getShippingInfo()));
        orderData.setBuyerComments(galririoOrderBiz.getBuyerComments());
        orderData.setContactName(galririoOrderBiz.getContactName());
        orderData.setContactNumber(galririoOrderBiz.getContactNumber());
        orderData.setCurrency(galririoOrderBiz.getCurrency());
        orderData.setDeliverySelected(galririoOrderBiz.getDeliverySelected());
        orderData.setOrderId(galririoOrderBiz.getOrderId());
        orderData.setOrderItems(transformOrderItems(galririoOrderBiz.getOrderItemBizs()));
        orderData.setStatusHistory(transforms(galririoOrderBiz.getStatusHistory()));
        orderData.setPaymentMethod(galririoOrderBiz.getPaymentMethod());
        orderData.setPaymentMethodName(galririoOrderBiz.getPaymentMethodName());
        orderData.setPaymentRecord(galririoOrderBiz.getPaymentRecord());
        orderData.setPickupAddress(transform(galririoOrderBiz.getPickupAddressBiz()));
        orderData.setPickupDeliveryTime(galririoOrderBiz.getPickupDeliveryTime());
        orderData.setShippingFee(galririoOrderBiz.getShippingFee());
        orderData.setTotalPrice(galririoOrderBiz.getTotalPrice());
        orderData.setType(galririoOrderBiz.getType());

        return orderData;

    }


    /**
     * Null or empty input gives an empty list; otherwise each item is converted in order by the
     * OrderItemBiz overload of transform.
     */
    public List<OrderItemData> transformOrderItems(List<OrderItemBiz> orderItemBizs) {
        List<OrderItemData> orderItemEntities;

        if (orderItemBizs == null || orderItemBizs.size() == 0) {
            orderItemEntities = new ArrayList<>();
        } else {
            orderItemEntities = new ArrayList<>();
            for (OrderItemBiz orderItemBiz : orderItemBizs) {
                orderItemEntities.add(transform(orderItemBiz));
            }
        }
        return orderItemEntities;
    }


    /**
     * A null item still yields an empty OrderItemData, so the list keeps one entry per input. The
     * options field holds JSON text, as written by domainTransform, and is parsed here into
     * ProductOption objects.
     */
    public OrderItemData transform(OrderItemBiz orderItemBiz) {
        OrderItemData orderItemData;

        if (orderItemBiz == null) {
            orderItemData = new OrderItemData();
        } else {
            orderItemData = new OrderItemData();
            orderItemData.setDescription(orderItemBiz.getDescription());
            orderItemData.setExternalId(orderItemBiz.getExternalId());
            orderItemData.setImage(orderItemBiz.getImage());
            orderItemData.setItemId(orderItemBiz.getItemId());
            orderItemData.setModuleId(orderItemBiz.getModuleId());
            orderItemData.setOptions(parserListJmOption(orderItemBiz.getOptions()));
            orderItemData.setPrice(orderItemBiz.getPrice());
            orderItemData.setProductStatus(orderItemBiz.getProductStatus());
            orderItemData.setQuantity(orderItemBiz.getQuantity());
            orderItemData.setTitle(orderItemBiz.getTitle());
        }


        return orderItemData;

    }

    /**
     * Parses a JSON array into SimpleOptionData objects; the anonymous TypeToken subclass carries
     * the generic element type that a plain List.class would lose to erasure. Malformed JSON makes
     * Gson throw JsonSyntaxException.
     */
    public List<SimpleOptionData> parserListSimpleOption(String option) {
        Type listType = new TypeToken<List<SimpleOptionData>>() {
        }.getType();
        Gson gson = new Gson();
        List<SimpleOptionData> simpleOptionEntities = gson.fromJson(option, listType);
        return simpleOptionEntities;
    }

    /**
     * Same parsing as parserListSimpleOption but into order item ProductOption objects; Gson fills
     * their fields by matching names in the JSON.
     */
    public List<OrderItemData.ProductOption> parserListJmOption(String option) {
        Type listType = new TypeToken<List<OrderItemData.ProductOption>>() {

        }.getType();
        Gson gson = new Gson();
        List<OrderItemData.ProductOption> simpleOption = gson.fromJson(option, listType);
        return simpleOption;
    }

    /**
     * Serialises the options to a JSON string with Gson; this is the text that
     * transform(OrderItemBiz) later reads back through parserListJmOption.
     */
    public String domainParserListSimpleOption(List<SimpleOptionBiz> simpleOptionBizs) {
        String simpleOptionJson;
        Gson gson = new Gson();
        simpleOptionJson = gson.toJson(simpleOptionBizs);
        return simpleOptionJson;

    }


    /**
     * Converts each status history entry in list order through the OrderStatusHistoryBiz overload
     * of transform.
     */
    public List<OrderStatusHistoryData> transforms(List<OrderStatusHistoryBiz> jmOrderStatusHistories) {
        List<OrderStatusHistoryData> orderStatusHistoryEntities = new ArrayList<>();
        for (OrderStatusHistoryBiz orderStatusHistoryBiz : jmOrderStatusHistories) {
            orderStatusHistoryEntities.add(transform(orderStatusHistoryBiz));
        }

        return orderStatusHistoryEntities;

    }

    /**
     * A null entry gives an empty OrderStatusHistoryData rather than null.
     */
    public OrderStatusHistoryData transform(OrderStatusHistoryBiz orderStatusHistoryBiz) {
        OrderStatusHistoryData orderStatusHistoryData = new OrderStatusHistoryData();

        if (orderStatusHistoryBiz != null) {
            orderStatusHistoryData.setSellerComments(orderStatusHistoryBiz.getSellerComments());
            orderStatusHistoryData.setStatus(orderStatusHistoryBiz.getStatus());
            orderStatusHistoryData.setStatusDisplay(orderStatusHistoryBiz.getStatusDisplay());
            orderStatusHistoryData.setTimeStamp(orderStatusHistoryBiz.getTimeStamp());
        }

        return orderStatusHistoryData;
    }

    /**
     * A null pickup address gives an empty PickupAddressData, so the order always carries a pickup
     * address object.
     */
    public PickupAddressData transform(PickupAddressBiz pickupAddressBiz) {
        PickupAddressData pickupAddressData = new PickupAddressData();


        if (pickupAddressBiz != null) {

            pickupAddressData.setAddress(pickupAddressBiz.getAddress());
            pickupAddressData.setInstruction(pickupAddressBiz.getInstruction());
            pickupAddressData.setPhoneNumber(pickupAddressBiz.getPhoneNumber());
            pickupAddressData.setStoreName(pickupAddressBiz.getStoreName());
        }
        return pickupAddressData;
    }

    /**
     * Converts each cart item in list order into one request item through
     * transformCartItemRequest.
     */
    public List<CartItemRequestData> transformToRequest(List<CartItemData> cartItemDataList) {
        List<CartItemRequestData> cartItemRequestDataList = new ArrayList<>();

        for (CartItemData cartItemData : cartItemDataList) {
            CartItemRequestData cartItemRequestData = transformCartItemRequest(cartItemData);
            cartItemRequestDataList.add(cartItemRequestData);
        }

        return cartItemRequestDataList;
    }

    /**
     * Flattens a cart item's product into the request shape: a numeric item id, the quantity,
     * simple option values, configurable attribute pairs, grouped item quantities and bundle
     * selections.
     */
    public CartItemRequestData transformCartItemRequest(CartItemData cartItemData) {
        CartItemRequestData cartItemRequestData = new CartItemRequestData();

        ProductItemData productItemEntity = cartItemData.getProduct();
        // The id stays 0 when both the product id and the external id are null or blank. Whichever
        // is used must be a decimal integer, since Integer.valueOf throws NumberFormatException
        // otherwise.
        int productId = 0;
        String id = productItemEntity.get_id();
        // Prefers the product's own id and falls back to the external id only when the own id is
        // null or blank; for example an id of "123" gives 123 and the external id is never read.
        if (id != null && !id.trim().isEmpty()) {
            productId = Integer.valueOf(id);
        } else {
            id = productItemEntity.getExternalId();
            if (id != null && !id.trim().isEmpty()) {
                productId = Integer.valueOf(id);
            }
        }

        cartItemRequestData.setItemId(productId);
        cartItemRequestData.setQuantity(cartItemData.getQuantity());
        cartItemRequestData.setOptions(transformSimpleOptions(productItemEntity.getOptions()));
        cartItemRequestData.setAttributes(transformConfigurableAttributes(productItemEntity.getAssociatedAttributes()));
        cartItemRequestData.setAttributes(transformConfigurableAttributes2(productItemEntity.getConfigurableAttributes()));
        cartItemRequestData.setGroupedItems(transformGroupedItems(productItemEntity.getGroupedItems()));

        // The bundle converter returns a map rather than a dedicated type. Both keys are present
        // only when the product has a non-empty bundle option list, so for other products the
        // request's bundle fields are left unset. The casts are unchecked and rely on
        // transformBundleOptions storing lists of exactly these types.
        Map<String, Object> bundleValues = transformBundleOptions(productItemEntity.getBundleOptions());
        if (bundleValues != null && bundleValues.containsKey("bundleOptions")) {
            List<CartItemRequestData.BundleOption> cartBundleOptionList
                    = (List<CartItemRequestData.BundleOption>) bundleValues.get("bundleOptions");
            cartItemRequestData.setBundleOptions(cartBundleOptionList);
        }
        if (bundleValues != null && bundleValues.containsKey("bundleQuantities")) {
            List<CartItemRequestData.BundleOptionQty> bundleOptionQty
                    = (List<CartItemRequestData.BundleOptionQty>) bundleValues.get("bundleQuantities");
            cartItemRequestData.setBundleOptionQties(bundleOptionQty);
        }

        return cartItemRequestData;
    }

    /**
     * Converts the cart ID string to an integer.
     *
     * @param cartIdStr Cart ID
     * @return Cart ID (Integer), or -1 if it is not a positive number.
     */
    public int convertCartId(String cartIdStr) {
        // Stays -1 for zero, negative and unparseable input. For example "42" gives 42 and "0"
        // gives -1, while "abc" or null makes Integer.valueOf throw NumberFormatException, which
        // is swallowed, so -1 is returned.
        int cartIdInt = -1;
        try {
            int tempId = convertStringToInt(cartIdStr);
            if (tempId > 0) {
                cartIdInt = tempId;
            }
        } catch (NumberFormatException ignored) {
        }

        return cartIdInt;
    }


    /**
     * Builds an order entity from the cart items, the checkout info and the currency.
     **/

    public OrderData createOrderEntity(List<ShoppingCartItemBiz> shoppingCartItemBizList,
                                       CheckoutBiz checkoutBiz,
                                       String currency) {
        AddressInfoBiz shippingAddress;
        AddressInfoBiz billingAddress;
        OrderData orderData = new OrderData();

        shippingAddress = checkoutBiz.getShippingAddress();
        billingAddress = checkoutBiz.getBillingAddress();

        // Contact name, number and email are copied only when a contact detail exists; otherwise
        // those fields stay unset on the order.
        if (checkoutBiz.getContactDetail() != null) {
            orderData.setContactNumber(checkoutBiz.getContactDetail().getPhone());
            orderData.setContactName(checkoutBiz.getContactDetail().getName());
            orderData.setEmail(checkoutBiz.getContactDetail().getEmail());
        }

        // The total is the priced cart items plus the shipping fee only when delivery is selected.
        // For example, items totalling 36 with a fee of 5 give 41 with delivery and 36 without it,
        // while the fee itself is recorded on the order either way.
        double totalPrice = calculateTotalPrice(shoppingCartItemBizList);

        if (checkoutBiz.isDeliverySelected()) {
            totalPrice += checkoutBiz.getShippingFee();
        }

        orderData.setShippingInfo(transFormsToJmAddressInfo(shippingAddress));
        orderData.setBillingInfo(transFormsToJmAddressInfo(billingAddress));
        orderData.setType(checkoutBiz.getType());
        orderData.setTotalPrice(totalPrice);
        orderData.setBuyerComments(checkoutBiz.getBuyerComment());
        orderData.setCurrency(currency);
        orderData.setDeliverySelected(checkoutBiz.isDeliverySelected());
        orderData.setOrderId(checkoutBiz.getOrderId());
        // Items are converted by the private ShoppingCartItemBiz overload of transform, chosen by
        // argument type, which keeps only the selected option values.
        orderData.setOrderItems(transformJmCartItems(shoppingCartItemBizList));
        orderData.setPaymentMethod(checkoutBiz.getPaymentMethod());
        orderData.setPaymentMethodName("");
        orderData.setPaymentRecord(checkoutBiz.getPaymentRecord());
        orderData.setPickupAddress(transform(checkoutBiz.getPickupAddress()));
        orderData.setPickupDeliveryTime(checkoutBiz.getPickupDeliveryTime());
        orderData.setShippingFee(checkoutBiz.getShippingFee());

        return orderData;
    }


    /**
     * Builds the same order as createOrderEntity but as a domain object. The checkout's address
     * and pickup objects go to the order's setters unconverted. Item options are stored as JSON
     * text through domainTransformCartItems.
     */
    public GalririoOrderBiz createJmOrder(List<ShoppingCartItemBiz> shoppingCartItemBizList,
                                        CheckoutBiz checkoutBiz,
                                        String currency) {

        GalririoOrderBiz order = new GalririoOrderBiz();

        if (checkoutBiz.getContactDetail() != null) {
            order.setContactNumber(checkoutBiz.getContactDetail().getPhone());
            order.setContactName(checkoutBiz.getContactDetail().getName());
            order.setEmail(checkoutBiz.getContactDetail().getEmail());
        }

        // Same total rule as createOrderEntity: the cart items are priced through
        // calculateTotalPrice, and the shipping fee is added only when delivery is selected.
        double totalPrice = calculateTotalPrice(shoppingCartItemBizList);

        if (checkoutBiz.isDeliverySelected()) {
            totalPrice += checkoutBiz.getShippingFee();
        }

        order.setShippingInfo(checkoutBiz.getShippingAddress());
        order.setBillingInfo(checkoutBiz.getBillingAddress());
        order.setType(checkoutBiz.getType());
        order.setTotalPrice(totalPrice);
        order.setBuyerComments(checkoutBiz.getBuyerComment());
        order.setCurrency(currency);
        order.setDeliverySelected(checkoutBiz.isDeliverySelected());
        order.setOrderId(checkoutBiz.getOrderId());
        order.setOrderItemBizs(domainTransformCartItems(shoppingCartItemBizList));
        order.setPaymentMethod(checkoutBiz.getPaymentMethod());
        order.setPaymentMethodName("");
        order.setPaymentRecord(checkoutBiz.getPaymentRecord());
        order.setPickupAddressBiz(checkoutBiz.getPickupAddress());
        order.setPickupDeliveryTime(checkoutBiz.getPickupDeliveryTime());
        order.setShippingFee(checkoutBiz.getShippingFee());

        return order;
    }


    /**
     * A null address yields an empty AddressInfoData, so billing and shipping info are never null
     * on the order entity.
     */
    private AddressInfoData transFormsToJmAddressInfo(AddressInfoBiz addressInfoBiz) {
        AddressInfoData addressInfoData = new AddressInfoData();

        if (addressInfoBiz != null) {
            addressInfoData.setEmailAddress(addressInfoBiz.getEmailAddress());
            addressInfoData.setName(addressInfoBiz.getName());
            addressInfoData.setContactNumber(addressInfoBiz.getContactNumber());
            addressInfoData.setCountry(addressInfoBiz.getCountry());
            addressInfoData.setEmpty(addressInfoBiz.getEmpty());
            addressInfoData.setPostCode(addressInfoBiz.getPostCode());
            addressInfoData.setState(addressInfoBiz.getState());
            addressInfoData.setStreetAddress(addressInfoBiz.getStreetAddress());
            addressInfoData.setSuburb(addressInfoBiz.getSuburb());
        }

        return addressInfoData;
    }

    /**
     * Builds one request option for each product option that has at least one selection; options
     * with a null or empty selection list are left out.
     */
    private List<CartItemRequestData.ProductOption> transformSimpleOptions(
            List<SimpleOptionData> optionEntityList) {
        List<CartItemRequestData.ProductOption> optionList = new ArrayList<>();

        if (optionEntityList != null && !optionEntityList.isEmpty()) {
            for (SimpleOptionData simpleOptionData : optionEntityList) {
                List<SimpleSelectionData> selectionEntityList = simpleOptionData.getSelections();
                if (selectionEntityList != null && !selectionEntityList.isEmpty()) {
                    String optionType = simpleOptionData.getInputType();
                    CartItemRequestData.ProductOption productOption = new CartItemRequestData.ProductOption();

                    productOption.setOptionId(simpleOptionData.getOptionId());

                    // Values for one option are collected in a StringHelper built with a comma as
                    // separator, and its text becomes the option value. For the input types "area"
                    // and "field", compared ignoring case, the typed input value is used; for any
                    // other type the selection's value id is used.
                    StringHelper strHelper = new StringHelper(",");
                    for (SimpleSelectionData selectionEntity : selectionEntityList) {
                        if ("area".equalsIgnoreCase(optionType)
                                || "field".equalsIgnoreCase(optionType)) {
                            // custom option.
                            strHelper.add(selectionEntity.getInputValue());
                        } else {
                            // select one or more option
                            strHelper.add(selectionEntity.getValueId());
                        }
                    }

                    productOption.setValue(strHelper.toString());
                    optionList.add(productOption);
                }
            }
        }
        return optionList;
    }

    /**
     * Only selections marked selected are copied, so an option whose selections are all unselected
     * is still added with an empty selection list; options with no selections at all are skipped.
     */
    private List<OrderItemData.ProductOption> transformToOrderItemEntityOptions(
            List<SimpleOptionBiz> simpleOptionBizs) {
        List<OrderItemData.ProductOption> optionList = new ArrayList<>();

        if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
            for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {

                List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();

                if (simpleSelectionBizs != null && !simpleSelectionBizs.isEmpty()) {
                    OrderItemData.ProductOption productOption = new OrderItemData.ProductOption();
                    List<OrderItemData.Selections> selections = new ArrayList<>();

                    productOption.setOptionId(simpleOptionBiz.getOptionId());
                    productOption.setTitle(simpleOptionBiz.getTitle());
                    for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                        OrderItemData.Selections selections1 = new OrderItemData.Selections();
                        if (simpleSelectionBiz.isSelected()) {
                            selections1.setName(simpleSelectionBiz.getName());
                            selections1.setPrice(simpleSelectionBiz.getPrice());
                            selections1.setValueId(simpleSelectionBiz.getValueId());
                            selections.add(selections1);
                        }
                    }
                    productOption.setSelections(selections);
                    optionList.add(productOption);
                }
            }
        }
        return optionList;
    }

    /**
     * Each grouped item becomes a request item with its product id and the quantity the user
     * entered, zero quantities included.
     */
    private List<CartItemRequestData.CartProductItem> transformGroupedItems(
            List<GroupedItemData> groupedItemDataList) {
        List<CartItemRequestData.CartProductItem> groupProductItemList = new ArrayList<>();

        if (groupedItemDataList != null && !groupedItemDataList.isEmpty()) {
            for (GroupedItemData groupedItemData : groupedItemDataList) {
                CartItemRequestData.CartProductItem cartProductItem
                        = new CartItemRequestData.CartProductItem();

                cartProductItem.setItemId(groupedItemData.getProductId());
                cartProductItem.setQuantity(groupedItemData.getInputQuantity());
                groupProductItemList.add(cartProductItem);
            }
        }
        return groupProductItemList;
    }

    /**
     * Returns an empty map for null or empty input; otherwise both keys are set, each possibly to
     * an empty list. Within one option, each selection with a positive input quantity adds an
     * option and selection id pair. The option's single quantity entry takes the last such
     * positive quantity and is included only if the last selection in the list allows quantity
     * changes.
     */
    private Map<String, Object> transformBundleOptions(List<BundleOptionData> bundleOptionDataList) {
        Map<String, Object> result = new HashMap<>();
        if (bundleOptionDataList != null && !bundleOptionDataList.isEmpty()) {
            List<CartItemRequestData.BundleOption> optionList = new ArrayList<>();
            List<CartItemRequestData.BundleOptionQty> quantityList = new ArrayList<>();

            for (BundleOptionData bundleOptionData : bundleOptionDataList) {
                List<BundleSelectionData> selectionEntityList = bundleOptionData.getSelections();
                if (selectionEntityList != null && !selectionEntityList.isEmpty()) {
                    String optionId = String.valueOf(bundleOptionData.getOptionId());
                    List<CartItemRequestData.BundleOption> bundleOptionList = new ArrayList<>();
                    CartItemRequestData.BundleOptionQty requestQty = new CartItemRequestData.BundleOptionQty();

                    requestQty.setOptionId(optionId);
                    boolean isCanChangeQuantity = true;

                    // For example, option 7 with selection 3 (quantity 2, changeable) followed by
                    // selection 4 (quantity 0, not changeable) adds the pair 7 and 3 with quantity
                    // "2", but the flag ends false from selection 4, so no quantity entry is added
                    // for option 7.
                    for (BundleSelectionData selectionEntity : selectionEntityList) {
                        isCanChangeQuantity = selectionEntity.isCanChangeQty();
                        int inputQuantity = selectionEntity.getInputQuantity();
                        if (inputQuantity > 0) {
                            String selectionId = String.valueOf(selectionEntity.getSelectionId());
                            CartItemRequestData.BundleOption bundleOption
                                    = new CartItemRequestData.BundleOption();

                            bundleOption.setOptionId(optionId);
                            bundleOption.setSelectionId(selectionId);
                            bundleOptionList.add(bundleOption);
                            requestQty.setQuantity(String.valueOf(inputQuantity));
                        }
                    }
                    // An option where every selection has a quantity of 0 or less contributes
                    // neither pairs nor a quantity.
                    if (!bundleOptionList.isEmpty()) {
                        optionList.addAll(bundleOptionList);
                        if (isCanChangeQuantity) quantityList.add(requestQty);
                    }
                }
            }

            result.put("bundleOptions", optionList);
            result.put("bundleQuantities", quantityList);
        }
        return result;
    }

    /**
     * Pairs the attribute id with every value in its value list, with no filter on selection.
     */
    private List<CartItemRequestData.NameValuePair> transformConfigurableAttributes(
            List<AssociatedAttributeData> attributeEntityList) {
        List<CartItemRequestData.NameValuePair> nameValuePairs = new ArrayList<>();

        if (attributeEntityList != null && !attributeEntityList.isEmpty()) {
            for (AssociatedAttributeData attributeEntity : attributeEntityList) {
                List<AttributeValueData> valueEntityList = attributeEntity.getValueList();
                if (valueEntityList != null && !valueEntityList.isEmpty()) {
                    for (AttributeValueData valueEntity : valueEntityList) {
                        nameValuePairs.add(new CartItemRequestData.NameValuePair(attributeEntity.getId(),
                                valueEntity.getId()));
                    }
                }
            }
        }
        return nameValuePairs;
    }

    /**
     * Same pairing as transformConfigurableAttributes but keeps only the options marked selected.
     */
    private List<CartItemRequestData.NameValuePair> transformConfigurableAttributes2(
            List<ConfigurableAttributeData> attributeEntityList) {
        List<CartItemRequestData.NameValuePair> nameValuePairs = new ArrayList<>();

        if (attributeEntityList != null && !attributeEntityList.isEmpty()) {
            for (ConfigurableAttributeData attributeEntity : attributeEntityList) {
                List<ConfigurableOptionData> valueEntityList = attributeEntity.getOptions();
                if (valueEntityList != null && !valueEntityList.isEmpty()) {
                    for (ConfigurableOptionData valueEntity : valueEntityList) {
                        if (valueEntity.isSelected()) {
                            nameValuePairs.add(new CartItemRequestData.NameValuePair(attributeEntity.getId(),
                                    valueEntity.getId()));
                        }
                    }
                }
            }
        }
        return nameValuePairs;
    }

    /**
     * Parses a decimal integer; the NumberFormatException from Integer.valueOf reaches the caller
     * unchanged.
     */
    private int convertStringToInt(String input) throws NumberFormatException {
        int tempId;
        try {
            tempId = Integer.valueOf(input);
            return tempId;
        } catch (NumberFormatException ex) {
            throw ex;
        }
    }

    /**
     * Calculates the total price for all items in the cart.
     *
     * @param shoppingCartItemBizList - shopping cart items.
     * @return - total price.
     */

    private Double calculateTotalPrice(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        // An empty list gives 0. Every item needs a non-null product; items converted by the
        // CartItemData overload of transform always have one.
        double amount = 0;

        for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
            ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
            int quantity = shoppingCartItemBiz.getQuantity();
            String type = productBiz.getType();
            // The price rule is picked per item from its product type, using the GALRIRIO app type.
            PriceRule priceRule = PriceRuleBuilder.build(type, PriceRuleBuilder.AppType.GALRIRIO);
            // For each item, the unit price is the rule's sell price plus its subtotal price,
            // multiplied by the quantity and floored at 0. For example, a sell price of 10, a
            // subtotal of 2 and a quantity of 3 give 36, and a negative result adds nothing. The
            // sum is returned as a boxed Double that the callers unbox.
            double sellPrice = priceRule.calculateSellPrice(productBiz, quantity);
            double subTotalPrice = priceRule.calculateSubTotalPrice(productBiz);
            double finalPrice = sellPrice + subTotalPrice;
            double itemPrice = finalPrice * quantity;
            if (itemPrice < 0) {
                itemPrice = 0;
            }

            amount += itemPrice;
        }
        return amount;
    }

    /**
     * Null input gives an empty list; otherwise each cart item becomes an OrderItemBiz through
     * domainTransform.
     */
    private List<OrderItemBiz> domainTransformCartItems(
            List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        List<OrderItemBiz> orderItem = new ArrayList<>();

        if (shoppingCartItemBizList != null) {
            for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
                orderItem.add(domainTransform(shoppingCartItemBiz));
            }
        }

        return orderItem;

    }


    /**
     * Null input gives an empty list; otherwise each cart item becomes an OrderItemData through
     * the private ShoppingCartItemBiz overload of transform.
     */
    private List<OrderItemData> transformJmCartItems(
            List<ShoppingCartItemBiz> shoppingCartItemBizList) {

        List<OrderItemData> orderItemEntities = new ArrayList<>();

        if (shoppingCartItemBizList != null) {
            for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
                orderItemEntities.add(transform(shoppingCartItemBiz));
            }
        }
        return orderItemEntities;
    }


    /**
     * Copies product fields into an order item; the product and its price object must be non-null.
     * Product options are turned into JSON text by domainParserListSimpleOption with the whole
     * option list, whereas the entity path keeps only selected values.
     */
    private OrderItemBiz domainTransform(ShoppingCartItemBiz shoppingCartItemBiz) {
        OrderItemBiz orderItemBiz = new OrderItemBiz();
        orderItemBiz.setTitle(shoppingCartItemBiz.getProductBiz().getTitle());
        orderItemBiz.setQuantity(shoppingCartItemBiz.getQuantity());
        orderItemBiz.setPrice(shoppingCartItemBiz.getProductBiz().getPriceBiz().getPrice());
        orderItemBiz.setDescription(shoppingCartItemBiz.getProductBiz().getDescription());
        orderItemBiz.setExternalId(shoppingCartItemBiz.getProductBiz().getExternalId());
        orderItemBiz.setImage(shoppingCartItemBiz.getProductBiz().getImage());
        orderItemBiz.setItemId(shoppingCartItemBiz.getProductBiz().getId());
        orderItemBiz.setOptions(domainParserListSimpleOption(
                shoppingCartItemBiz.getProductBiz().getProductOptions()));


        return orderItemBiz;
    }


    /**
     * A negative product price is recorded as 0. Options are converted by
     * transformToOrderItemEntityOptions, so only selected values reach the order item.
     */
    private OrderItemData transform(ShoppingCartItemBiz shoppingCartItemBiz) {
        double itemPrice = shoppingCartItemBiz.getProductBiz().getPriceBiz().getPrice();
        if (itemPrice < 0) {
            itemPrice = 0;
        }

        OrderItemData orderItemData = new OrderItemData();
        orderItemData.setTitle(shoppingCartItemBiz.getProductBiz().getTitle());
        orderItemData.setQuantity(shoppingCartItemBiz.getQuantity());
        orderItemData.setPrice(itemPrice);
        orderItemData.setDescription(shoppingCartItemBiz.getProductBiz().getDescription());
        orderItemData.setExternalId(shoppingCartItemBiz.getProductBiz().getExternalId());
        orderItemData.setImage(shoppingCartItemBiz.getProductBiz().getImage());
        orderItemData.setItemId(shoppingCartItemBiz.getProductBiz().getId());
        orderItemData.setOptions(transformToOrderItemEntityOptions(
                shoppingCartItemBiz.getProductBiz().getProductOptions()));

        return orderItemData;
    }


    /**
     * Null input gives an empty list; otherwise each option is converted by the SimpleOptionBiz
     * overload of transform.
     */
    private List<SimpleOptionData> transformsJmOption(List<SimpleOptionBiz> simpleOptionBizs) {
        List<SimpleOptionData> simpleOptionEntities = new ArrayList<>();

        if (simpleOptionBizs != null) {
            for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                simpleOptionEntities.add(transform(simpleOptionBiz));
            }
        }

        return simpleOptionEntities;
    }

    /**
     * A null option yields an empty SimpleOptionData; the selections of a non-null option go
     * through transformsJmSimpleSelections.
     */
    private SimpleOptionData transform(SimpleOptionBiz simpleOptionBiz) {
        SimpleOptionData simpleOptionData = new SimpleOptionData();
        if (simpleOptionBiz != null) {
            simpleOptionData.setTitle(simpleOptionBiz.getTitle());
            simpleOptionData.setOptionId(simpleOptionBiz.getOptionId());
            simpleOptionData.setSelections(transformsJmSimpleSelections(simpleOptionBiz.getSelections()));
        }
        return simpleOptionData;
    }


    /**
     * Returns a new list holding the same selection objects, not converted ones; null input gives
     * an empty list.
     */
    private List<SimpleSelectionBiz> domainTransformJmSimpleSelections(
            List<SimpleSelectionBiz> simpleSelectionBizs) {
        List<SimpleSelectionBiz> simpleSelection = new ArrayList<>();

        if (simpleSelectionBizs != null) {
            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                simpleSelection.add(simpleSelectionBiz);
            }
        }

        return simpleSelection;
    }

    /**
     * Null input gives an empty list; otherwise each selection is converted by the
     * SimpleSelectionBiz overload of transform.
     */
    private List<SimpleSelectionData> transformsJmSimpleSelections(List<SimpleSelectionBiz> simpleSelectionBizs) {
        List<SimpleSelectionData> simpleSelectionEntities = new ArrayList<>();

        if (simpleSelectionBizs != null) {
            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                simpleSelectionEntities.add(transform(simpleSelectionBiz));
            }
        }

        return simpleSelectionEntities;
    }

    /**
     * Only price, value id and name are copied, and a null selection gives an empty
     * SimpleSelectionData.
     */
    private SimpleSelectionData transform(SimpleSelectionBiz simpleSelectionBiz) {
        SimpleSelectionData simpleSelectionData = new SimpleSelectionData();

        if (simpleSelectionBiz != null) {
            simpleSelectionData.setPrice(simpleSelectionBiz.getPrice());
            simpleSelectionData.setValueId(simpleSelectionBiz.getValueId());
            simpleSelectionData.setName(simpleSelectionBiz.getName());
        }
        return simpleSelectionData;
    }


}
