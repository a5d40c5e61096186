/*
 * Converts wish list data between the entity classes exchanged with the server and the domain
 * classes used by the rest of the app, and builds an item request payload from a stored item.
 * Products inside items are converted by the injected ProductEntityDataMapper, so that field must
 * be set before any conversion reaches a product. The first-version path turns a WishListData item
 * map into a WishListBiz list. The second-version path converts WishListV2Biz to WishListDataV2
 * and back, going down through items, options and option values. Request building passes from
 * transformToRequest to private helpers that keep only selected values or positive quantities.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.google.gson.internal.LinkedTreeMap;
import com.galririo.threesixty.data.entity.mapper.BaseMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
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
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2Value;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemRequestData;
import com.galririo.threesixty.data.entity.wishlist.WishListOptionsData;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.wishlist.ProductOptionBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListOptionBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListOptionValueV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WishListDataMapper implements BaseMapper {

    /**
     * Set by field injection after construction, not by the constructor; until it is set, any call
     * that converts a product throws NullPointerException.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Takes no arguments; the product mapper arrives afterwards through the field above.
     */
    @Inject
    public WishListDataMapper() {
    }

    /**
     * Delegates straight to the product mapper and adds no null handling of its own.
     */
    public ProductItemData transform(ProductBiz productBiz) {
        return mProductEntityDataMapper.transform(productBiz);
    }

    /**
     * Returns an empty WishListBiz, with its item list left unset, when the input is null or holds
     * no items, so callers must allow for an unset list.
     */
    public WishListBiz transform(WishListData wishListData) {
        WishListBiz wishListBiz = new WishListBiz();

        if (wishListData != null) {
            Map<String, WishListItemData> itemEntityMap = wishListData.getItems();
            if (itemEntityMap != null && !itemEntityMap.isEmpty()) {
                List<WishListItemBiz> itemList = new ArrayList<>();
                WishListItemBiz jmItem;
                // Only the map values are read; keys are dropped, and items come out in the map's
                // iteration order.
                for (WishListItemData itemEntity : itemEntityMap.values()) {
                    jmItem = new WishListItemBiz();
                    jmItem.setProductId(itemEntity.getProductId());
                    // Only the product id and the converted product are copied into each domain
                    // item.
                    jmItem.setProductBiz(mProductEntityDataMapper.transform(itemEntity.getProductItemEntity()));
                    itemList.add(jmItem);
                }
                wishListBiz.setItemList(itemList);
            }
        }

        return wishListBiz;
    }

    public WishListItemData transform(WishListItemV2Biz wishListItemV2Biz) {
        // A null domain item gives an empty entity; otherwise the product is converted by the
        // product mapper and id, item id and quantity are copied.
        WishListItemData wishListItemData = new WishListItemData();
        if (wishListItemV2Biz != null) {
            ProductBiz productBiz = wishListItemV2Biz.getProduct();
            ProductItemData productItemEntity = mProductEntityDataMapper.transform(productBiz);

            wishListItemData.setProductItemEntity(productItemEntity);
            wishListItemData.setProductId(productBiz.getId());
            wishListItemData.setItemId(wishListItemV2Biz.getItemId());
            wishListItemData.setQuantity(wishListItemV2Biz.getQty());
        }

        return wishListItemData;
    }

    /**
     * A null entity yields an empty request and never reaches transformWishListItemRequest, which
     * reads from its argument at once.
     */
    public WishListItemRequestData transformToRequest(WishListItemData itemEntity) {
        WishListItemRequestData itemRequestData = new WishListItemRequestData();
        if (itemEntity != null) {
            itemRequestData = transformWishListItemRequest(itemEntity);
        }
        return itemRequestData;
    }

    public WishListItemRequestData transformWishListItemRequest(WishListItemData itemEntity) {
        // Requires a non-null item whose product entity is also non-null; each helper below
        // returns an empty list when its input is absent, so list fields are never set to null
        // here.
        WishListItemRequestData itemRequestData = new WishListItemRequestData();
        ProductItemData productItemEntity = itemEntity.getProductItemEntity();
        // Stays 0 when neither identifier is present, so the request then carries product id 0.
        int productId = 0;
        String rawId = productItemEntity.get_id();
        // Prefers _id and falls back to externalId only when _id is null or blank; for example, a
        // blank _id with externalId "42" gives 42.
        if ((rawId == null) || rawId.trim().isEmpty()) {
            rawId = productItemEntity.getExternalId();
            if ((rawId != null) && !rawId.trim().isEmpty()) {
                // The chosen text is parsed without trimming, so surrounding spaces or any
                // non-numeric text throw NumberFormatException.
                productId = Integer.valueOf(rawId);
            }
        } else {
            productId = Integer.valueOf(rawId);
        }

        // The wish item id is copied only when the entity has one, so otherwise the request field
        // keeps its default.
        if (itemEntity.getItemId() != null) {
            itemRequestData.setWishItemId(itemEntity.getItemId());
        }

        itemRequestData.setItemId(productId);
        itemRequestData.setQuantity(itemEntity.getQuantity());
        itemRequestData.setOptions(
                transformSimpleOptions(productItemEntity.getOptions()));
        // Pairs from the associated attributes take precedence; the configurable attributes are
        // read only when the first source yields no selected pair at all.
        List<WishListItemRequestData.NameValuePair> attributes =
                transformConfigurableAttributes(productItemEntity.getAssociatedAttributes());
        // A simple-configurable product keeps its choice in the configurable attributes only, as
        // the cart's request mapper reads it.
        if (attributes.isEmpty()) {
            attributes = transformConfigurableAttributes2(productItemEntity.getConfigurableAttributes());
        }
        itemRequestData.setAttributes(attributes);
        itemRequestData.setGroupedItems(
                transformGroupedItems(productItemEntity.getGroupedItems()));

        // The helper returns both lists under the keys bundleOptions and bundleQuantities when the
        // product has bundle options, and an empty map otherwise, in which case both bundle fields
        // of the request stay unset.
        Map<String, Object> bundleValues = transformBundleOptions(productItemEntity.getBundleOptions());
        if (bundleValues != null) {
            List<WishListItemRequestData.BundleOption> cartBundleOptionList;
            if (bundleValues.containsKey("bundleOptions")) {
                // The unchecked cast holds because transformBundleOptions stores exactly this list
                // type under this key; the key strings here must match those written there.
                cartBundleOptionList = (List<WishListItemRequestData.BundleOption>) bundleValues.get("bundleOptions");
                itemRequestData.setBundleOptions(cartBundleOptionList);
            }

            if (bundleValues.containsKey("bundleQuantities")) {
                List<WishListItemRequestData.BundleOptionQty> bundleOptionQty = (List<WishListItemRequestData.BundleOptionQty>) bundleValues.get("bundleQuantities");
                itemRequestData.setBundleOptionQties(bundleOptionQty);
            }
        }

        return itemRequestData;
    }

    //v2

    public WishListDataV2 transform(WishListV2Biz wishListV2Biz) {
        // A null domain list gives an entity whose items map is left unset.
        WishListDataV2 wishListDataV2 = new WishListDataV2();
        if (wishListV2Biz != null) {
            // Gson's LinkedTreeMap iterates in insertion order, so items keep the order of the
            // domain list; a repeated item id replaces the earlier value but keeps its first
            // position.
            Map<String, WishListItemDataV2> items = new LinkedTreeMap<>();
            for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                WishListItemDataV2 wishListItemDataV2 = transform2EntityV2(wishListItemV2Biz);
                items.put(wishListItemV2Biz.getItemId(), wishListItemDataV2);
            }
            wishListDataV2.setItems(items);
        }
        return wishListDataV2;
    }

    public WishListV2Biz transformV2(WishListDataV2 mWishListEntity) {
        WishListV2Biz wishListV2Biz = new WishListV2Biz();

        // Unlike the first-version transform, an item list, possibly empty, is set whenever the
        // entity is non-null; only a null entity leaves it unset.
        List<WishListItemV2Biz> itemList = new ArrayList<>();
        if (mWishListEntity != null) {
            Map<String, WishListItemDataV2> data = mWishListEntity.getItems();
            if (data != null && !data.isEmpty()) {

                for (WishListItemDataV2 itemEntityV2 : data.values()) {
                    // Keys are ignored; each value goes through the item-level transformV2
                    // overload chosen by argument type.
                    itemList.add(transformV2(itemEntityV2));
                }
            }
            wishListV2Biz.setItemList(itemList);
        }

        return wishListV2Biz;
    }

    /**
     * Transform response entity to Biz
     */
    public WishListItemV2Biz transformV2(WishListItemDataV2 wishListItemDataV2) {
        // Mirror of transform2EntityV2: the scalar fields are copied one to one, the product goes
        // through the product mapper and the options through transformWishListOptionV2; a null
        // entity yields an empty domain item.
        WishListItemV2Biz wishListItemV2Biz = new WishListItemV2Biz();
        if (wishListItemDataV2 != null) {
            ProductBiz productBiz = mProductEntityDataMapper.transform(wishListItemDataV2.getProduct());
            wishListItemV2Biz.setAddedAt(wishListItemDataV2.getAddedAt());
            wishListItemV2Biz.setDescription(wishListItemDataV2.getDescription());
            wishListItemV2Biz.setItemId(wishListItemDataV2.getItemId());
            wishListItemV2Biz.setPrice(wishListItemDataV2.getPrice());
            wishListItemV2Biz.setProduct(productBiz);
            wishListItemV2Biz.setQty(wishListItemDataV2.getQty());
            wishListItemV2Biz.setWishlistId(wishListItemDataV2.getWishlistId());
            wishListItemV2Biz.setOptions(transformWishListOptionV2(wishListItemDataV2.getOptions()));
        }
        return wishListItemV2Biz;
    }

    /**
     * *****create RequestData****
     */

    /**
     * Transform simple option entity to request data
     */
    private List<WishListItemRequestData.ProductOption> transformSimpleOptions(List<SimpleOptionData> optionEntityList) {
        // Emits one ProductOption per selected selection, so an option with two chosen values
        // becomes two entries sharing one option id; options without selections add nothing.
        List<WishListItemRequestData.ProductOption> optionList = new ArrayList<>();

        if (optionEntityList != null && !optionEntityList.isEmpty()) {
            for (SimpleOptionData simpleOptionData : optionEntityList) {
                List<SimpleSelectionData> selectionEntityList = simpleOptionData.getSelections();

                if (selectionEntityList != null && !selectionEntityList.isEmpty()) {

                    String optionType = simpleOptionData.getInputType();
                    WishListItemRequestData.ProductOption productOption;

                    for (SimpleSelectionData selectionEntity : selectionEntityList) {

                        if (selectionEntity.isSelected()) {

                            productOption = new WishListItemRequestData.ProductOption();
                            productOption.setOptionId(simpleOptionData.getOptionId());

                            // Free-input types send what the user typed, and every other type
                            // sends the chosen value id; the comparison ignores case, and a null
                            // input type falls through to the value id branch.
                            if ("field".equalsIgnoreCase(optionType)
                                    || "area".equalsIgnoreCase(optionType)
                                    || "date".equalsIgnoreCase(optionType)
                                    || "date_time".equalsIgnoreCase(optionType)
                                    || "time".equalsIgnoreCase(optionType)) {
                                /*
                                    These options may be create value is null so we use value input code to create
                                */
                                productOption.setValue(selectionEntity.getInputValue());
                            } else {
                                productOption.setValue(selectionEntity.getValueId());
                            }
                            optionList.add(productOption);
                        }
                    }
                }
            }
        }
        return optionList;
    }

    /**
     * Transform attribute entity to Name - Value Pair
     */
    private List<WishListItemRequestData.NameValuePair> transformConfigurableAttributes(List<AssociatedAttributeData> attributeEntityList) {
        // Produces one pair of attribute id and value id per selected value; for example,
        // attribute 93 with values 12 and 13, where only 13 is selected, yields the single pair
        // (93, 13), and an attribute with nothing selected yields none.
        List<WishListItemRequestData.NameValuePair> nameValuePairs = new ArrayList<>();

        if (attributeEntityList != null && !attributeEntityList.isEmpty()) {
            for (AssociatedAttributeData attributeEntity : attributeEntityList) {
                List<AttributeValueData> valueEntityList = attributeEntity.getValueList();

                if (valueEntityList != null && !valueEntityList.isEmpty()) {

                    for (AttributeValueData valueEntity : valueEntityList) {
                        if (valueEntity.isSelected()) {
                            nameValuePairs.add(new WishListItemRequestData.NameValuePair(attributeEntity.getId(), valueEntity.getId()));
                        }
                    }
                }
            }
        }

        return nameValuePairs;
    }

    private List<WishListItemRequestData.NameValuePair> transformConfigurableAttributes2(
            List<ConfigurableAttributeData> attributeEntityList) {
        // Same pairing as transformConfigurableAttributes, but read from the configurable
        // attribute model, whose values sit in getOptions; a null attribute list or null option
        // list contributes nothing.
        List<WishListItemRequestData.NameValuePair> nameValuePairs = new ArrayList<>();

        if (attributeEntityList != null) {
            for (ConfigurableAttributeData attributeEntity : attributeEntityList) {
                if (attributeEntity.getOptions() != null) {
                    for (ConfigurableOptionData valueEntity : attributeEntity.getOptions()) {
                        if (valueEntity.isSelected()) {
                            nameValuePairs.add(new WishListItemRequestData.NameValuePair(attributeEntity.getId(),
                                    valueEntity.getId()));
                        }
                    }
                }
            }
        }
        return nameValuePairs;
    }

    /**
     * Transform grouped item data to cart product items
     */
    private List<WishListItemRequestData.CartProductItem> transformGroupedItems(List<GroupedItemData> groupedItemDataList) {
        // Only children with a positive typed quantity are sent; for example, quantities 0, 2 and
        // 1 give two items, with quantities 2 and 1.
        List<WishListItemRequestData.CartProductItem> groupProductItemList = new ArrayList<>();

        if (groupedItemDataList != null && !groupedItemDataList.isEmpty()) {
            for (GroupedItemData groupedItemData : groupedItemDataList) {
                if (groupedItemData.getInputQuantity() > 0) {
                    groupProductItemList.add(new WishListItemRequestData.CartProductItem(groupedItemData.getProductId(), groupedItemData.getInputQuantity()));
                }
            }
        }

        return groupProductItemList;
    }

    /**
     * Transform bundle option data to request bundle options and quantities
     */
    private Map<String, Object> transformBundleOptions(List<BundleOptionData> bundleOptionDataList) {
        // Stays empty when there are no bundle options, which tells the caller to set neither
        // bundle field.
        Map<String, Object> result = new HashMap<>();

        if (bundleOptionDataList != null && !bundleOptionDataList.isEmpty()) {
            List<WishListItemRequestData.BundleOption> cartBundleOptionList = new ArrayList<>();
            List<WishListItemRequestData.BundleOptionQty> cartBundleOptionQtyList = new ArrayList<>();

            for (BundleOptionData bundleOptionData : bundleOptionDataList) {

                List<BundleSelectionData> selectionEntityList = bundleOptionData.getSelections();

                if (selectionEntityList != null && !selectionEntityList.isEmpty()) {
                    for (BundleSelectionData selectionEntity : selectionEntityList) {
                        // Both flags and the quantity entry are created fresh for each selection,
                        // so every selection is judged on its own.
                        boolean hasSelection = false;
                        boolean canChangeQuantity = true;
                        WishListItemRequestData.BundleOptionQty requestQty = new WishListItemRequestData.BundleOptionQty();
                        requestQty.setOptionId(bundleOptionData.getOptionId());

                        if(!selectionEntity.isCanChangeQty()) {
                            canChangeQuantity = false;
                        }
                        int inputQuantity = selectionEntity.getInputQuantity();

                        // A selection counts as chosen only with a positive quantity; zero or a
                        // negative value keeps it out of both lists.
                        if (inputQuantity > 0) {
                            WishListItemRequestData.BundleOption requestOption = new WishListItemRequestData.BundleOption();

                            hasSelection = true;

                            requestQty.setQuantity(selectionEntity.getInputQuantity());


                            // The request option carries ids as strings, while the quantity entry
                            // keeps the option id as set from bundleOptionData.getOptionId()
                            // above.
                            requestOption.setOptionId(String.valueOf(bundleOptionData.getOptionId()));
                            requestOption.setSelectionId(String.valueOf(selectionEntity.getSelectionId()));

                            cartBundleOptionList.add(requestOption);
                        }
                        // A quantity entry is added only for a chosen selection whose quantity may
                        // change; a chosen selection with a fixed quantity adds an option entry
                        // but no quantity entry.
                        if(hasSelection && canChangeQuantity) {
                            cartBundleOptionQtyList.add(requestQty);
                        }

                    }
                }
            }

            // Both keys are written whenever the input list was non-empty, even if neither list
            // gained an entry.
            result.put("bundleOptions", cartBundleOptionList);
            result.put("bundleQuantities", cartBundleOptionQtyList);
        }

        return result;
    }

    /**
     * *****V2****
     */

    /**
     * Transform Biz to response entity
     */
    private WishListItemDataV2 transform2EntityV2(WishListItemV2Biz wishListItemV2Biz) {
        // A null domain item yields an empty entity; otherwise scalar fields are copied one to one
        // and the product and options go through their own converters.
        WishListItemDataV2 wishListItemDataV2 = new WishListItemDataV2();
        if (wishListItemV2Biz != null) {
            ProductItemData productItemEntity = mProductEntityDataMapper.transform(wishListItemV2Biz.getProduct());
            wishListItemDataV2.setAddedAt(wishListItemV2Biz.getAddedAt());
            wishListItemDataV2.setDescription(wishListItemV2Biz.getDescription());
            wishListItemDataV2.setItemId(wishListItemV2Biz.getItemId());
            wishListItemDataV2.setOptions(transform(wishListItemV2Biz.getOptions()));
            wishListItemDataV2.setPrice(wishListItemV2Biz.getPrice());
            wishListItemDataV2.setProduct(productItemEntity);
            wishListItemDataV2.setQty(wishListItemV2Biz.getQty());
            wishListItemDataV2.setWishlistId(wishListItemV2Biz.getWishlistId());
        }
        return wishListItemDataV2;
    }

    private List<WishListOptionsData> transform(List<WishListOptionBiz> wishListOptionseBizs) {
        // A null option list gives an empty list, never null.
        List<WishListOptionsData> wishListOptionsEntities = new ArrayList<>();

        if (wishListOptionseBizs != null) {
            WishListOptionsData wishListOptionsData;
            for (WishListOptionBiz wishListOptionBiz : wishListOptionseBizs) {
                wishListOptionsData = new WishListOptionsData();
                wishListOptionsData.setCode(wishListOptionBiz.getCode());
                wishListOptionsData.setOptionId(wishListOptionBiz.getOptionId());
                // The value goes through the single-value transform overload below, picked by
                // argument type.
                wishListOptionsData.setValue(transform(wishListOptionBiz.getValue()));
                wishListOptionsEntities.add(wishListOptionsData);
            }
        }

        return wishListOptionsEntities;
    }

    private WishListDataV2Value transform(WishListOptionValueV2Biz wishListOptionValueV2Biz) {
        // Copies grouped products and quantity; a null domain value gives an empty entity value.
        WishListDataV2Value wishListDataV2Value = new WishListDataV2Value();
        if (wishListOptionValueV2Biz != null) {
            wishListDataV2Value.setGroupedProducts(wishListOptionValueV2Biz.getGroupedProducts());
            wishListDataV2Value.setQty(wishListOptionValueV2Biz.getQty());
        }
        return wishListDataV2Value;
    }

    private List<WishListOptionBiz> transformWishListOptionV2(List<WishListOptionsData> wishListOptionsEntities) {
        // A null entity list gives an empty domain list, never null.
        List<WishListOptionBiz> jmOptionList = new ArrayList<>();
        if (wishListOptionsEntities != null) {
            WishListOptionBiz wishListOptionBiz;
            for (WishListOptionsData wishListOptionsData : wishListOptionsEntities) {
                wishListOptionBiz = new WishListOptionBiz();
                wishListOptionBiz.setCode(wishListOptionsData.getCode());
                wishListOptionBiz.setOptionId(wishListOptionsData.getOptionId());
                // getOptionValue feeds the value overload of transformWishListOptionV2 below,
                // picked by argument type.
                wishListOptionBiz.setValue(transformWishListOptionV2(wishListOptionsData.getOptionValue()));
                jmOptionList.add(wishListOptionBiz);
            }
        }
        return jmOptionList;
    }

    private WishListOptionValueV2Biz transformWishListOptionV2(WishListDataV2Value wishListDataV2Value) {
        WishListOptionValueV2Biz wishListOptionValueV2Biz = new WishListOptionValueV2Biz();
        if (wishListDataV2Value != null) {
            // Simple and bundle options are wrapped in ProductOptionBiz through the two
            // transformProductOptionV2 overloads, and the remaining fields are passed across
            // through their setters.
            wishListOptionValueV2Biz.setSimpleOption(transformProductOptionV2(wishListDataV2Value.getOptions()));
            wishListOptionValueV2Biz.setBundleOption(transformProductOptionV2(wishListDataV2Value.getBundleOption()));
            wishListOptionValueV2Biz.setBundleOptionQuantity(wishListDataV2Value.getBundleOptionQuantity());
            wishListOptionValueV2Biz.setGroupedProducts(wishListDataV2Value.getGroupedProducts());
            wishListOptionValueV2Biz.setConfigurableProducts(wishListDataV2Value.getConfigurableProducts());
            wishListOptionValueV2Biz.setQty(wishListDataV2Value.getQty());

        }
        return wishListOptionValueV2Biz;
    }

    private ProductOptionBiz transformProductOptionV2(WishListDataV2Value.ProductOption productOption) {
        // A null input still yields a ProductOptionBiz with selections unset, so callers never
        // receive null here.
        ProductOptionBiz productOptionBiz = new ProductOptionBiz();
        if (productOption != null) {
            productOptionBiz.setSelections(productOption.getSelection());

        }
        return productOptionBiz;
    }

    private ProductOptionBiz transformProductOptionV2(Map<String, List<String>> productOption) {
        // Same contract as the overload above, for values that already arrive as a selection map.
        ProductOptionBiz productOptionBiz = new ProductOptionBiz();
        if (productOption != null) {
            productOptionBiz.setSelections(productOption);
        }
        return productOptionBiz;
    }

}
