/*
 * Converts product data between the network and storage entity classes (the …Data and V2 response
 * types) and the domain …Biz models, in both directions. Entry points take a whole list response,
 * a single product, a filter or a sort state. They fan out to private helpers and to injected
 * per-part mappers for prices, options, bundles, grouped items and attributes. Product lists pass
 * through a pre-step that rewrites attribute and bundle lists with Utils before each product is
 * converted. Null handling differs by method: some return empty objects or lists, some return
 * null, and some assume non-null input.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.OrderProductData;
import com.galririo.threesixty.data.entity.module.item.OrderProductOptionData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.ProductAttributeData;
import com.galririo.threesixty.data.entity.product.SortingData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.sort.ProductOrderData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.utils.Utils;
import com.galririo.threesixty.domain.model.product.CatalogDisplayBiz;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.domain.model.product.OrderProductOptionBiz;
import com.galririo.threesixty.domain.model.product.ProductAttributeBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.domain.model.product.SortingModelBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductOrderBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Product module - entity data mapper
 */
@Singleton
public class ProductEntityDataMapper {

    @Inject
    AssociatedAttributeMapper mAssociatedAttributeMapper;

    /**
     * Used only between ProductItemData and ProductBiz: transform2 builds the domain list, and
     * transform converts it back to entities.
     */
    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    /**
     * Its transform2 serves both ProductItemData and ProductFullData inputs; transform serves the
     * reverse direction.
     */
    @Inject
    BundleOptionMapper mBundleOptionMapper;

    /**
     * transformConfigurableAttributeEntity converts entity attributes inward, and
     * transformJmConfigurableAttribute converts them back onto an entity.
     */
    @Inject
    ConfigurableAttributeMapper mConfigurableAttributeMapper;

    /**
     * ProductItemData grouped items go through transform1. ProductFullData grouped items go
     * through transform2 after Utils.makeGroupedItemSortingIndex. The reverse direction uses
     * transform.
     */
    @Inject
    GroupedItemMapper mGroupedItemMapper;

    @Inject
    LayerNavigationEntityMapper mLayerNavigationEntityMapper;

    /**
     * The method depends on the source type: transformV2 for compact and full V2 products,
     * transform2 for ProductItemData, and transform(entity, priceBiz) when writing prices back
     * onto an entity.
     */
    @Inject
    PriceMapper mPriceMapper;

    /**
     * transform2 converts entity options into product options, and transform converts them back.
     */
    @Inject
    SimpleOptionMapper mSimpleOptionMapper;

    @Inject
    public ProductEntityDataMapper() {

    }

    /**
     * Converts each entity with transform(ProductItemData) and drops null results, which only come
     * from null elements. For example, [a, null, b] gives two products. A null or empty input
     * gives an empty, non-null list.
     */
    public List<ProductBiz> transform(List<ProductItemData> baseItemEntityList) {
        List<ProductBiz> baseTypeList = new ArrayList<ProductBiz>();
        if (baseItemEntityList != null && baseItemEntityList.size() > 0) {
            for (ProductItemData baseItemEntity : baseItemEntityList) {
                ProductBiz baseType = transform(baseItemEntity);
                if (baseType != null) {
                    baseTypeList.add(baseType);
                }
            }
        }

        return baseTypeList;
    }

    /**
     * Always returns a CatalogDisplayBiz: a null input yields an empty one rather than null.
     * Details and list are converted by whichever transform overload matches their types.
     */
    public CatalogDisplayBiz transform(CatalogDisplayData catalogDisplayData) {
        CatalogDisplayBiz catalogDisplayBiz = new CatalogDisplayBiz();
        if (catalogDisplayData != null) {
            catalogDisplayBiz.setDetails(transform(catalogDisplayData.getDetails()));
            catalogDisplayBiz.setList(transform(catalogDisplayData.getList()));
        }
        return catalogDisplayBiz;
    }

    /**
     * Copies desc, name and value one to one. A null input gives an empty attribute object, never
     * null.
     */
    public ProductAttributeBiz transform(ProductAttributeData productAttributeData) {
        ProductAttributeBiz productAttributeBiz = new ProductAttributeBiz();
        if (productAttributeData != null) {
            productAttributeBiz.setDesc(productAttributeData.getDesc());
            productAttributeBiz.setName(productAttributeData.getName());
            productAttributeBiz.setValue(productAttributeData.getValue());
        }

        return productAttributeBiz;
    }

    /**
     * Reverse of the CatalogDisplayData-to-Biz conversion, with the same rule: a null input yields
     * an empty CatalogDisplayData. Because of this, transform(ProductBiz) and
     * transform2(ProductBiz) always set a non-null catalog display.
     */
    public CatalogDisplayData transform(CatalogDisplayBiz catalogDisplayBiz) {
        CatalogDisplayData catalogDisplayData = new CatalogDisplayData();
        if (catalogDisplayBiz != null) {
            catalogDisplayData.setDetails(transform(catalogDisplayBiz.getDetails()));
            catalogDisplayData.setList(transform(catalogDisplayBiz.getList()));
        }
        return catalogDisplayData;
    }

    /**
     * Mirror of the attribute conversion above, again returning an empty object for null input.
     */
    public ProductAttributeData transform(ProductAttributeBiz productAttributeBiz) {
        ProductAttributeData productAttributeData = new ProductAttributeData();
        if (productAttributeBiz != null) {
            productAttributeData.setDesc(productAttributeBiz.getDesc());
            productAttributeData.setName(productAttributeBiz.getName());
            productAttributeData.setValue(productAttributeBiz.getValue());
        }

        return productAttributeData;
    }

    /**
     * Expects a non-null filter, since its getters are called without a check. Navigation layers
     * collapse into a HashMap holding one value per key, taken from the last item of each layer.
     * With no layers, filters is set to null rather than an empty map. transform2 differs only in
     * building an ordered list of pairs instead.
     */
    public ItemFilterData transform(ProductFilterBiz productFilterBiz) {
        ItemFilterData itemFilterData = new ItemFilterData();
        itemFilterData.setPageNumber(productFilterBiz.getPageNumber());
        itemFilterData.setModuleId(productFilterBiz.getModuleId());
        itemFilterData.setCategoryId(productFilterBiz.getCategoryId());
        itemFilterData.setFilters(transformLayerNavigationFilters(productFilterBiz.getProductNavigationLayerBiz()));
        itemFilterData.setPageSize(productFilterBiz.getPageSize());
        itemFilterData.setSortDirection(productFilterBiz.getSortDirection());
        itemFilterData.setSortBy(productFilterBiz.getSortBy());
        itemFilterData.setQuery(productFilterBiz.getQuery());
        return itemFilterData;
    }

    /**
     * Same copy as transform(ProductFilterBiz), but filters go to setFilters2 as NameValuePair
     * entries, which keep layer order and repeated keys. Example: two layers keyed "color" whose
     * last items are "red" and "blue" give [color=red, color=blue] here, while the map version
     * keeps only color=blue.
     */
    public ItemFilterData transform2(ProductFilterBiz productFilterBiz) {
        ItemFilterData itemFilterData = new ItemFilterData();
        itemFilterData.setPageNumber(productFilterBiz.getPageNumber());
        itemFilterData.setModuleId(productFilterBiz.getModuleId());
        itemFilterData.setCategoryId(productFilterBiz.getCategoryId());
        itemFilterData.setFilters2(transformLayerNavigationFilters2(productFilterBiz.getProductNavigationLayerBiz()));
        itemFilterData.setPageSize(productFilterBiz.getPageSize());
        itemFilterData.setSortDirection(productFilterBiz.getSortDirection());
        itemFilterData.setSortBy(productFilterBiz.getSortBy());
        itemFilterData.setQuery(productFilterBiz.getQuery());
        return itemFilterData;
    }

    /**
     * Null and empty input both give a fresh empty list. Elements are mapped without a null check,
     * so each must be non-null. A price string that is not a number makes Double.parseDouble throw
     * NumberFormatException inside transform(OrderProductData).
     */
    public List<OrderProductBiz> transformProductOrderItems(List<OrderProductData> items) {
        List<OrderProductBiz> orderProductBizs;
        if (items == null || items.size() == 0) {
            orderProductBizs = new ArrayList<>();
        } else {
            orderProductBizs = new ArrayList<>();
            for (OrderProductData entity : items) {
                orderProductBizs.add(transform(entity));
            }
        }
        return orderProductBizs;
    }

    /**
     * The list itself must be non-null because the enhanced for loop dereferences it; both
     * list-response transforms check it for null before calling. Every layer is kept, including
     * ones with an empty item list, unlike the filter conversions, which skip empty layers.
     */
    public List<ProductNavigationLayerBiz> transformNavigationLayer(
            List<LayerNavigationData> layerNavigationEntities) {
        List<ProductNavigationLayerBiz> productNavigationLayerBizList = new ArrayList<>();

        for (LayerNavigationData layerNavigationData : layerNavigationEntities) {
            ProductNavigationLayerBiz productNavigationLayerBiz = transform(layerNavigationData);
            productNavigationLayerBizList.add(productNavigationLayerBiz);
        }

        return productNavigationLayerBizList;
    }

    /**
     * Builds the domain list from a V1 response. Each section is set only when its source is
     * non-null, so missing navigation, products or sort options leave whatever ProductDataListBiz
     * holds by default. A null response yields an empty ProductDataListBiz, not null. Products go
     * through transformProducts, which rewrites attribute and bundle lists first.
     */
    public ProductDataListBiz transform(ResponseGetProductListData productListResponse) {
        ProductDataListBiz productDataListBiz = new ProductDataListBiz();
        if (productListResponse != null) {
            if (productListResponse.getNavigationList() != null) {
                productDataListBiz.setNavigationLayers(transformNavigationLayer(productListResponse
                        .getNavigationList()));
            }

            if (productListResponse.getProductList() != null) {
                productDataListBiz.setProducts(transformProducts(productListResponse
                        .getProductList()));
            }

            if (productListResponse.getSortOpt() != null) {
                productDataListBiz.setSortOpt(transform(productListResponse.getSortOpt()));
            }

        }

        return productDataListBiz;
    }

    /**
     * V2 counterpart with the same null rules. Here the products are ProductCompactData converted
     * by transformProductsV2, which has no attribute or bundle pre-step.
     */
    public ProductDataListBiz transform(ResponseGetProductListV2 productListResponseV2) {
        ProductDataListBiz productDataListBiz = new ProductDataListBiz();
        if (productListResponseV2 != null) {
            if (productListResponseV2.getNavigations() != null) {
                productDataListBiz.setNavigationLayers(transformNavigationLayer(productListResponseV2
                        .getNavigations()));
            }

            if (productListResponseV2.getProducts() != null) {
                productDataListBiz.setProducts(transformProductsV2(productListResponseV2
                        .getProducts()));
            }

            if (productListResponseV2.getSortOpt() != null) {
                productDataListBiz.setSortOpt(transform(productListResponseV2.getSortOpt()));
            }

        }

        return productDataListBiz;
    }

    /**
     * Returns null only when the response is null. The response must carry a product, because its
     * configurable attributes are read before any check. The list returned by
     * Utils.makeNewAttributeSortingIndex is set back on that product entity, so transformV2 maps
     * the rewritten list.
     */
    public ProductBiz transform(ResponseGetProductDetailsV2 responseGetProductDetailsV2) {
        ProductBiz biz = null;
        if (responseGetProductDetailsV2 != null) {
            ProductFullData baseItemEntity = responseGetProductDetailsV2.getProduct();

            baseItemEntity.setConfigurableAttributes(Utils.makeNewAttributeSortingIndex(baseItemEntity
                    .getConfigurableAttributes()));

            biz = transformV2(baseItemEntity);
        }
        return biz;
    }

    /**
     * Maps the compact list form of a product. Null input returns null, which transformProductsV2
     * leaves out. Options, bundles, grouped items, gallery and categories are not set here; only
     * the summary, label flags, version and price data are copied.
     */
    public ProductBiz transformV2(ProductCompactData baseItemEntity) {
        ProductBiz productBiz = new ProductBiz();
        if (baseItemEntity != null) {
            String type = baseItemEntity.getType();

            // The string _id wins when present; otherwise getId() is converted with
            // String.valueOf. For example, if getId() returns 42 and _id is null, the id becomes
            // "42".
            if (baseItemEntity.get_id() != null) {
                productBiz.setId(baseItemEntity.get_id());
            } else {
                productBiz.setId(String.valueOf(baseItemEntity.getId()));
            }

            productBiz.setType(type);
            productBiz.setTitle(baseItemEntity.getTitle());
            productBiz.setCustomLabel(baseItemEntity.getCustomLabel());
            productBiz.setDescription(baseItemEntity.getDescription());
            productBiz.setInStock(baseItemEntity.getSaleable());
            productBiz.setImage(baseItemEntity.getImage());
            productBiz.setShowPriceLabel(baseItemEntity.getShowPriceLabel());
            productBiz.setShowStockLabel(baseItemEntity.getShowStockLabel());
            productBiz.setPriceBiz(mPriceMapper.transformV2(baseItemEntity));

            // The raw price fields are copied alongside the PriceBiz built by
            // mPriceMapper.transformV2, so a ProductBiz from compact data carries both forms.
            productBiz.setFromPrice(baseItemEntity.getFromPrice());
            productBiz.setToPrice(baseItemEntity.getToPrice());
            productBiz.setMinimalPrice(baseItemEntity.getMinimalPrice());
            productBiz.setPriceType(baseItemEntity.getPriceType());
            productBiz.setPriceView(baseItemEntity.getPriceView());
            productBiz.setSpecialFromDate(baseItemEntity.getSpecialFromDate());
            productBiz.setSpecialToDate(baseItemEntity.getSpecialToDate());
            productBiz.setSpecialPrice(baseItemEntity.getSpecialPrice());

            productBiz.setProductVersion(baseItemEntity.getProductVersion());
        } else {
            productBiz = null;
        }
        return productBiz;
    }

    /**
     * Maps a full product detail. Unlike the compact form, it sets categories, short and full
     * description, gallery, stock level, bundle options, grouped items, options and configurable
     * attributes. It copies none of the raw price fields (from, to, minimal, special, type, view)
     * that the compact form sets. Null input returns null.
     */
    public ProductBiz transformV2(ProductFullData baseItemEntity) {
        ProductBiz productBiz = new ProductBiz();
        if (baseItemEntity != null) {
            String type = baseItemEntity.getType();

            if (baseItemEntity.get_id() != null) {
                productBiz.setId(baseItemEntity.get_id());
            } else {
                productBiz.setId(String.valueOf(baseItemEntity.getId()));
            }

            productBiz.setType(type);
            productBiz.setTitle(baseItemEntity.getTitle());
            productBiz.setCustomLabel(baseItemEntity.getCustomLabel());
            productBiz.setCategories(baseItemEntity.getCategories());
            productBiz.setCategory(baseItemEntity.getCategory());
            productBiz.setDescription(baseItemEntity.getDescription());
            productBiz.setShortDesc(baseItemEntity.getShortDesc());
            productBiz.setFullDescription(baseItemEntity.getFullDesc());
            productBiz.setInStock(baseItemEntity.getSaleable());
            productBiz.setImage(baseItemEntity.getImage());
            productBiz.setGallery(baseItemEntity.getGallery());
            productBiz.setStockLevel(baseItemEntity.getStockLevel());
            productBiz.setPriceBiz(mPriceMapper.transformV2(baseItemEntity));

            productBiz.setBundleOptions(mBundleOptionMapper.transform2(baseItemEntity
                    .getBundleOptions()));
            // Grouped items pass through Utils.makeGroupedItemSortingIndex before
            // mGroupedItemMapper.transform2, so the mapper sees the list that utility returns
            // rather than the raw entity list.
            productBiz.setGroupedItems(mGroupedItemMapper.transform2(Utils
                    .makeGroupedItemSortingIndex(baseItemEntity.getGroupedItems())));
            productBiz.setProductOptions(mSimpleOptionMapper.transform2(baseItemEntity
                    .getOptions()));
            productBiz.setConfigurableAttributes((mConfigurableAttributeMapper
                    .transformConfigurableAttributeEntity(baseItemEntity
                            .getConfigurableAttributes())));

            productBiz.setShowPriceLabel(baseItemEntity.getShowPriceLabel());
            productBiz.setShowStockLabel(baseItemEntity.getShowStockLabel());

            productBiz.setProductVersion(baseItemEntity.getProductVersion());
        } else {
            productBiz = null;
        }
        return productBiz;
    }

    /**
     * Converts the stored or V1 list entity form. The id is taken from _id, then externalId, then
     * String.valueOf(getId()); for example, a null _id with externalId "X1" gives "X1". Returns
     * null only for null input, which is how the list overloads filter nulls.
     */
    public ProductBiz transform(ProductItemData baseItemEntity) {
        ProductBiz productBiz = new ProductBiz();
        if (baseItemEntity != null) {
            String type = baseItemEntity.getType();

            if (baseItemEntity.get_id() != null) {
                productBiz.setId(baseItemEntity.get_id());
            } else if (baseItemEntity.getExternalId() != null) {
                productBiz.setId(baseItemEntity.getExternalId());
            } else {
                productBiz.setId(String.valueOf(baseItemEntity.getId()));
            }

            productBiz.setExternalId(baseItemEntity.getExternalId());
            productBiz.setType(type);
            productBiz.setTitle(baseItemEntity.getTitle());
            productBiz.setCategories(baseItemEntity.getCategories());
            productBiz.setCategory(baseItemEntity.getCategory());
            productBiz.setDescription(baseItemEntity.getDescription());
            productBiz.setShortDesc(baseItemEntity.getShortDesc());
            productBiz.setFullDescription(baseItemEntity.getFullDesciption());
            productBiz.setInStock(baseItemEntity.isInStock());
            productBiz.setImage(baseItemEntity.getImage());
            productBiz.setGallery(baseItemEntity.getGallery());
            // A null stock level maps to 0 instead of throwing on intValue(); any other value is
            // stored as its intValue().
            productBiz.setStockLevel(baseItemEntity.getStockLevel() == null ? 0 : baseItemEntity
                    .getStockLevel().intValue());
            productBiz.setShoppingCartEnabled(baseItemEntity.isShoppingCartEnabled());
            productBiz.setPriceEnabled(baseItemEntity.isPriceEnabled());
            productBiz.setStockEnabled(baseItemEntity.isStockEnabled());
            productBiz.setjMangoProductType(baseItemEntity.getjMangoProductType());
            productBiz.setModuleId(baseItemEntity.getModuleId());
            productBiz.setPriceBiz(mPriceMapper.transform2(baseItemEntity));

            productBiz.setAssociatedAttributes(mAssociatedAttributeMapper.transform2(baseItemEntity
                    .getAssociatedAttributes()));
            productBiz.setAssociatedProducts(mAssociatedProductMapper.transform2(baseItemEntity
                    .getAssociatedProducts()));
            productBiz.setBundleOptions(mBundleOptionMapper.transform2(baseItemEntity
                    .getBundleOptions()));
            productBiz.setGroupedItems(mGroupedItemMapper.transform1(baseItemEntity
                    .getGroupedItems()));
            productBiz.setProductOptions(mSimpleOptionMapper.transform2(baseItemEntity
                    .getOptions()));
            // The catalog display overload never returns null, so a product without a catalog
            // display still gets an empty CatalogDisplayBiz.
            productBiz.setCatalogDisplay(transform(baseItemEntity.getCatalogDisplay()));
            productBiz.setConfigurableAttributes(mConfigurableAttributeMapper
                    .transformConfigurableAttributeEntity(baseItemEntity
                            .getConfigurableAttributes()));
            productBiz.setCustomLabel(baseItemEntity.getCustomLabel());

            productBiz.setProductVersion(baseItemEntity.getProductVersion());

            productBiz.setPosition(baseItemEntity.getPosition());

            productBiz.setShowPriceLabel(baseItemEntity.isShowPriceLabel());

            // finalProduct is converted with transform2, which maps the same fields but not
            // finalProduct itself. Nesting therefore stops after one level: a final product's own
            // final product is dropped.
            productBiz.setFinalProduct(transform2(baseItemEntity.getFinalProduct()));
        } else {
            productBiz = null;
        }
        return productBiz;
    }

    /**
     * Rebuilds a ProductItemData from the domain model. The argument must be non-null because its
     * getters run unchecked; transform2(ProductBiz) is the variant that passes null through. The
     * ProductBiz id is written to _id, so reading the entity back with transform(ProductItemData)
     * takes the id from _id first.
     */
    public ProductItemData transform(ProductBiz productBiz) {
        ProductItemData productItemEntity = new ProductItemData();
        productItemEntity.setExternalId(productBiz.getExternalId());
        productItemEntity.set_id(productBiz.getId());
        productItemEntity.setType(productBiz.getType());
        productItemEntity.setTitle(productBiz.getTitle());
        productItemEntity.setCategories(productBiz.getCategories());
        productItemEntity.setCategory(productBiz.getCategory());
        productItemEntity.setDescription(productBiz.getDescription());
        productItemEntity.setShortDesc(productBiz.getShortDesc());
        productItemEntity.setFullDesciption(productBiz.getFullDescription());
        productItemEntity.setGallery(productBiz.getGallery());
        productItemEntity.setImage(productBiz.getImage());
        productItemEntity.setPosition(productBiz.getPosition());
        productItemEntity.setStockLevel(productBiz.getStockLevel());
        productItemEntity.setShoppingCartEnabled(productBiz.isShoppingCartEnabled());
        productItemEntity.setStockEnabled(productBiz.isStockEnabled());
        productItemEntity.setPriceEnabled(productBiz.isPriceEnabled());
        productItemEntity.setModuleId(productBiz.getModuleId());
        productItemEntity.setjMangoProductType(productBiz.getjMangoProductType());
        // Prices are written by mPriceMapper into productItemEntity, which is passed in as the
        // target. Nothing is assigned from the call, so the entity must already exist at this
        // point.
        mPriceMapper.transform(productItemEntity, productBiz.getPriceBiz());
        productItemEntity.setOptions(mSimpleOptionMapper.transform(productBiz.getProductOptions()));
        productItemEntity
                .setGroupedItems(mGroupedItemMapper.transform(productBiz.getGroupedItems()));
        productItemEntity.setBundleOptions(mBundleOptionMapper.transform(productBiz
                .getBundleOptions()));
        productItemEntity
                .setAssociatedAttributes(mAssociatedAttributeMapper.transform(productBiz
                        .getAssociatedAttributes()));
        productItemEntity.setAssociatedProducts(mAssociatedProductMapper.transform(productBiz
                .getAssociatedProducts()));
        productItemEntity.setCatalogDisplay(transform(productBiz.getCatalogDisplay()));
        productItemEntity.setInStock(productBiz.isInStock());
        // Configurable attributes go back through transformJmConfigurableAttribute, the
        // counterpart of transformConfigurableAttributeEntity used on the way in.
        productItemEntity
                .setConfigurableAttributes(mConfigurableAttributeMapper
                        .transformJmConfigurableAttribute(productBiz
                                .getConfigurableAttributes()));
        productItemEntity.setCustomLabel(productBiz.getCustomLabel());

        productItemEntity.setProductVersion(productBiz.getProductVersion());

        productItemEntity.setShowPriceLabel(productBiz.isShowPriceLabel());

        // As on the read side, the final product is converted with transform2, which does not
        // follow its own finalProduct, so the copy goes only one nested level deep.
        productItemEntity.setFinalProduct(transform2(productBiz.getFinalProduct()));
        return productItemEntity;
    }

    /**
     * Null in gives null out, unlike the catalog display conversions. Otherwise all four fields
     * are copied, and transform(SortingData) is the field-for-field inverse.
     */
    public SortingData transform(SortingModelBiz sortingModelBiz) {
        SortingData data = null;
        if (sortingModelBiz != null) {
            data = new SortingData();
            data.setTimeStamp(sortingModelBiz.getTimeStamp());
            data.setFinalSortType(sortingModelBiz.getFinalSortType());
            data.setSortBy(sortingModelBiz.getSortBy());
            data.setSortDirection(sortingModelBiz.getSortDirection());
        }
        return data;
    }

    /**
     * Inverse of the SortingModelBiz conversion, with the same null-in, null-out rule.
     */
    public SortingModelBiz transform(SortingData sortingData) {
        SortingModelBiz biz = null;
        if (sortingData != null) {
            biz = new SortingModelBiz();
            biz.setTimeStamp(sortingData.getTimeStamp());
            biz.setFinalSortType(sortingData.getFinalSortType());
            biz.setSortBy(sortingData.getSortBy());
            biz.setSortDirection(sortingData.getSortDirection());
        }
        return biz;
    }

    /**
     * Returns null for null input. Orders go through transformOrdersEntity, so a missing or empty
     * order list becomes null rather than an empty list.
     */
    public ProductSortOptBiz transform(ProductSortOptData productSortOptData) {

        ProductSortOptBiz productSortOptBiz = null;

        if (productSortOptData == null) return null;

        productSortOptBiz = new ProductSortOptBiz();

        productSortOptBiz.setCurrentPageNum(productSortOptData.getCurrentPageNum());
        productSortOptBiz.setCurrentPageSize(productSortOptData.getCurrentPageSize());
        productSortOptBiz.setLastPageNum(productSortOptData.getLastPageNum());
        productSortOptBiz.setOrders(transformOrdersEntity(productSortOptData.getOrders()));
        productSortOptBiz.setSelectedDirection(productSortOptData.getSelectedDirection());
        productSortOptBiz.setTimeStamp(productSortOptData.getTimeStamp());

        return productSortOptBiz;
    }

    /**
     * Copies key, name and selected. A null input returns null, and transformOrdersEntity adds
     * that null to its result list as is.
     */
    public ProductOrderBiz transform(ProductOrderData productOrderData) {

        ProductOrderBiz productOrderBiz = null;

        if (productOrderData == null) return null;

        productOrderBiz = new ProductOrderBiz();

        productOrderBiz.setKey(productOrderData.getKey());
        productOrderBiz.setName(productOrderData.getName());
        productOrderBiz.setSelected(productOrderData.getSelected());

        return productOrderBiz;
    }

    /**
     * Null or empty input returns null, not an empty list, so callers must null-check the result.
     * Elements keep their order, and a null element becomes a null entry.
     */
    public List<ProductOrderBiz> transformOrdersEntity(List<ProductOrderData> orderEntities) {
        List<ProductOrderBiz> productOrderseBizs = null;
        if (orderEntities == null || orderEntities.isEmpty()) {
            return productOrderseBizs;
        }

        productOrderseBizs = new ArrayList<>();
        ProductOrderBiz productOrderBiz = null;
        for (ProductOrderData orderEntity : orderEntities) {
            productOrderBiz = transform(orderEntity);
            productOrderseBizs.add(productOrderBiz);
        }

        return productOrderseBizs;
    }

    /**
     * Reverse of the sort option conversion: orders use transformJmOrders, so having no orders
     * also comes back as null.
     */
    public ProductSortOptData transform(ProductSortOptBiz productSortOptBiz) {

        ProductSortOptData productSortOptData = null;
        if (productSortOptBiz == null) return null;

        productSortOptData = new ProductSortOptData();
        productSortOptData.setCurrentPageNum(productSortOptBiz.getCurrentPageNum());
        productSortOptData.setCurrentPageSize(productSortOptBiz.getCurrentPageSize());
        productSortOptData.setLastPageNum(productSortOptBiz.getLastPageNum());
        productSortOptData.setOrders(transformJmOrders(productSortOptBiz.getOrders()));
        productSortOptData.setSelectedDirection(productSortOptBiz.getSelectedDirection());
        productSortOptData.setTimeStamp(productSortOptBiz.getTimeStamp());

        return productSortOptData;

    }

    /**
     * Reads selected with isSelected on the domain side and getSelected on the entity side. A null
     * input returns null.
     */
    public ProductOrderData transform(ProductOrderBiz productOrderBiz) {

        ProductOrderData orderEntity = null;

        if (productOrderBiz == null) return null;

        orderEntity = new ProductOrderData();
        orderEntity.setKey(productOrderBiz.getKey());
        orderEntity.setName(productOrderBiz.getName());
        orderEntity.setSelected(productOrderBiz.isSelected());

        return orderEntity;
    }

    /**
     * Same rules as transformOrdersEntity in reverse: null or empty gives null, and null elements
     * stay as null entries.
     */
    public List<ProductOrderData> transformJmOrders(List<ProductOrderBiz> productOrderseBizs) {

        List<ProductOrderData> orderEntities = null;
        if (productOrderseBizs == null || productOrderseBizs.isEmpty()) {
            return orderEntities;
        }

        orderEntities = new ArrayList<>();
        ProductOrderData orderEntity = null;
        for (ProductOrderBiz productOrderBiz : productOrderseBizs) {
            orderEntity = transform(productOrderBiz);
            orderEntities.add(orderEntity);
        }

        return orderEntities;
    }

    /**
     * The entity must be non-null, and its price string must parse: Double.parseDouble turns
     * "12.50" into 12.5, while a null or non-numeric string throws. Quantity and subtotal go
     * through Double.valueOf. Child products are converted recursively by transformChildProduct,
     * and options by transformOrderOptions.
     */
    private OrderProductBiz transform(OrderProductData entity) {
        OrderProductBiz object = new OrderProductBiz();
        object.setDiscountAmount(entity.getDiscountAmount());
        object.setChildProductsData(transformChildProduct(entity.getChildProducts()));
        object.setDiscountPercent(entity.getDiscountPercent());
        object.setName(entity.getName());
        Double quantity = Double.valueOf(entity.getQuantity());
        Double subTotalPrice = Double.valueOf(entity.getSubTotal());
        Double price = Double.parseDouble(entity.getPrice());
        object.setPrice(price);

        object.setQuantity(quantity);

        object.setSubtotal(subTotalPrice);
        object.setTaxAmount(entity.getTaxAmount());
        object.setTaxPercent(entity.getTaxPercent());
        object.setType(entity.getType());
        object.setProductId(entity.getProductId());
        object.setSku(entity.getSku());
        object.setParentProductId(entity.getParentProductId());
        object.setChildProductsData(transformChildProduct(entity.getChildProducts()));
        object.setOptions(transformOrderOptions(entity.getOptions()));
        return object;
    }

    /**
     * Recurses through transform(OrderProductData) for each child, so children nested at any depth
     * are converted. Having no children, whether the list is null or empty, yields null rather
     * than an empty list.
     */
    private List<OrderProductBiz> transformChildProduct(List<OrderProductData> childProducts) {
        List<OrderProductBiz> jm = new ArrayList<>();
        if (childProducts != null && !childProducts.isEmpty()) {
            for (OrderProductData entity : childProducts) {
                jm.add(transform(entity));
            }
        } else {
            jm = null;
        }
        return jm;
    }

    /**
     * Unlike transformChildProduct, null and empty input both give an empty list, never null.
     * Elements must be non-null because transform(OrderProductOptionData) reads them directly.
     */
    private List<OrderProductOptionBiz> transformOrderOptions(
            List<OrderProductOptionData> options) {
        List<OrderProductOptionBiz> jmOptions;

        if (options == null) {
            jmOptions = new ArrayList<>();
        } else {
            jmOptions = new ArrayList<>();
            for (OrderProductOptionData option : options) {
                jmOptions.add(transform(option));
            }
        }

        return jmOptions;
    }

    /**
     * Copies only name and value; the option must be non-null.
     */
    private OrderProductOptionBiz transform(OrderProductOptionData option) {
        OrderProductOptionBiz jmOption = new OrderProductOptionBiz();
        jmOption.setName(option.getName());
        jmOption.setValue(option.getValue());
        return jmOption;
    }

    /**
     * Copies count, label and value of one navigation item into the nested domain item type.
     */
    private ProductNavigationLayerBiz.JmLayerItem transform(
            LayerNavigationData.LayerItemEntity layerItemEntity) {

        ProductNavigationLayerBiz.JmLayerItem jmLayerItem = new ProductNavigationLayerBiz.JmLayerItem();
        jmLayerItem.setCount(layerItemEntity.getCount());
        jmLayerItem.setLabel(layerItemEntity.getLabel());
        jmLayerItem.setValue(layerItemEntity.getValue());

        return jmLayerItem;
    }

    /**
     * Keeps the layer's key and title and converts every item in order. getItems() must be
     * non-null because it is iterated directly.
     */
    private ProductNavigationLayerBiz transform(LayerNavigationData layerNavigationData) {
        ProductNavigationLayerBiz productNavigationLayerBiz = new ProductNavigationLayerBiz();
        productNavigationLayerBiz.setKey(layerNavigationData.getKey());
        productNavigationLayerBiz.setTitle(layerNavigationData.getTitle());

        List<ProductNavigationLayerBiz.JmLayerItem> jmLayerItemList = new ArrayList<>();
        for (LayerNavigationData.LayerItemEntity itemEntity : layerNavigationData.getItems()) {
            ProductNavigationLayerBiz.JmLayerItem jmLayerItem = transform(itemEntity);
            jmLayerItemList.add(jmLayerItem);
        }

        productNavigationLayerBiz.setItems(jmLayerItemList);
        return productNavigationLayerBiz;
    }

    /**
     * Mutates each input entity before converting it. Non-empty associated attribute and bundle
     * option lists are replaced by the lists returned from Utils.makeAttributeSortingIndex and
     * Utils.makeBundleOptionSortingIndex, so the response's own entity objects change too.
     * Elements must be non-null, since their getters run before transform's null check.
     */
    private List<ProductBiz> transformProducts(List<ProductItemData> productItemEntities) {
        List<ProductBiz> productBizs = new ArrayList<>();

        for (ProductItemData baseItemEntity : productItemEntities) {
            if (baseItemEntity.getAssociatedAttributes() != null
                    && !baseItemEntity.getAssociatedAttributes().isEmpty()) {
                baseItemEntity.setAssociatedAttributes(Utils
                        .makeAttributeSortingIndex(baseItemEntity.getAssociatedAttributes()));
            }

            if (baseItemEntity.getBundleOptions() != null
                    && !baseItemEntity.getBundleOptions().isEmpty()) {
                baseItemEntity.setBundleOptions(Utils
                        .makeBundleOptionSortingIndex(baseItemEntity.getBundleOptions()));
            }

            ProductBiz baseType = transform(baseItemEntity);
            if (baseType != null) {
                productBizs.add(baseType);
            }
        }
        return productBizs;
    }

    /**
     * No pre-step here: each compact product maps through transformV2, and null results, which
     * only come from null elements, are left out.
     */
    private List<ProductBiz> transformProductsV2(List<ProductCompactData> productItemEntities) {
        List<ProductBiz> productBizs = new ArrayList<>();

        for (ProductCompactData baseItemEntity : productItemEntities) {
            ProductBiz baseType = transformV2(baseItemEntity);
            if (baseType != null) {
                productBizs.add(baseType);
            }
        }
        return productBizs;
    }

    /**
     * Returns null, not an empty map, for a null or empty layer list, and skips layers without
     * items. Only the value of each layer's last item is sent; for example, a "color" layer with
     * items red then blue contributes color=blue. A later layer with the same key replaces the
     * earlier one in the map.
     */
    private HashMap<String, String> transformLayerNavigationFilters(
            List<ProductNavigationLayerBiz> productNavigationLayerBizList) {
        HashMap<String, String> map = null;
        if (productNavigationLayerBizList == null || productNavigationLayerBizList.isEmpty()) {
            return map;
        }

        map = new HashMap<>();
        for (ProductNavigationLayerBiz productNavigationLayerBiz : productNavigationLayerBizList) {
            String key = productNavigationLayerBiz.getKey();
            List<ProductNavigationLayerBiz.JmLayerItem> layerItems = productNavigationLayerBiz
                    .getItems();
            if (layerItems == null || layerItems.isEmpty()) {
                continue;
            }

            // The last item is taken as the selected value. Index size()-1 is in range because
            // empty item lists were skipped just above.
            int lastIndex = layerItems.size() - 1;
            ProductNavigationLayerBiz.JmLayerItem item = layerItems.get(lastIndex);
            String value = item.getValue();
            map.put(key, value);
        }

        return map;
    }

    /**
     * Same selection as the map version, but pairs are appended in layer order, so repeated keys
     * all survive. Null or empty input also returns null.
     */
    private List<NameValuePair> transformLayerNavigationFilters2(
            List<ProductNavigationLayerBiz> productNavigationLayerBizList) {
        List<NameValuePair> list = null;
        if (productNavigationLayerBizList == null || productNavigationLayerBizList.isEmpty()) {
            return list;
        }

        list = new ArrayList<>();
        for (ProductNavigationLayerBiz productNavigationLayerBiz : productNavigationLayerBizList) {
            String key = productNavigationLayerBiz.getKey();
            List<ProductNavigationLayerBiz.JmLayerItem> layerItems = productNavigationLayerBiz
                    .getItems();
            if (layerItems == null || layerItems.isEmpty()) {
                continue;
            }

            int lastIndex = layerItems.size() - 1;
            ProductNavigationLayerBiz.JmLayerItem item = layerItems.get(lastIndex);
            String value = item.getValue();
            list.add(new BasicNameValuePair(key, value));
        }

        return list;
    }

    /**
     * Null-tolerant copy of transform(ProductBiz): null returns null, and finalProduct is not
     * copied. That omission is what stops transform(ProductBiz) from nesting more than one level.
     */
    public ProductItemData transform2(ProductBiz productBiz) {
        ProductItemData productItemEntity = null;
        if (productBiz == null) {
            return productItemEntity;
        }

        productItemEntity = new ProductItemData();
        productItemEntity.setExternalId(productBiz.getExternalId());
        productItemEntity.set_id(productBiz.getId());
        productItemEntity.setType(productBiz.getType());
        productItemEntity.setTitle(productBiz.getTitle());
        productItemEntity.setCategories(productBiz.getCategories());
        productItemEntity.setCategory(productBiz.getCategory());
        productItemEntity.setDescription(productBiz.getDescription());
        productItemEntity.setShortDesc(productBiz.getShortDesc());
        productItemEntity.setFullDesciption(productBiz.getFullDescription());
        productItemEntity.setGallery(productBiz.getGallery());
        productItemEntity.setImage(productBiz.getImage());
        productItemEntity.setPosition(productBiz.getPosition());
        productItemEntity.setStockLevel(productBiz.getStockLevel());

        productItemEntity.setShoppingCartEnabled(productBiz.isShoppingCartEnabled());
        productItemEntity.setStockEnabled(productBiz.isStockEnabled());
        productItemEntity.setPriceEnabled(productBiz.isPriceEnabled());
        productItemEntity.setModuleId(productBiz.getModuleId());
        productItemEntity.setjMangoProductType(productBiz.getjMangoProductType());

        mPriceMapper.transform(productItemEntity, productBiz.getPriceBiz());
        productItemEntity.setOptions(mSimpleOptionMapper.transform(productBiz.getProductOptions()));

        productItemEntity
                .setGroupedItems(mGroupedItemMapper.transform(productBiz.getGroupedItems()));

        productItemEntity.setBundleOptions(mBundleOptionMapper.transform(productBiz
                .getBundleOptions()));

        productItemEntity
                .setAssociatedAttributes(mAssociatedAttributeMapper.transform(productBiz
                        .getAssociatedAttributes()));

        productItemEntity.setAssociatedProducts(mAssociatedProductMapper.transform(productBiz
                .getAssociatedProducts()));

        productItemEntity.setCatalogDisplay(transform(productBiz.getCatalogDisplay()));
        productItemEntity.setInStock(productBiz.isInStock());
        productItemEntity
                .setConfigurableAttributes(mConfigurableAttributeMapper
                        .transformJmConfigurableAttribute(productBiz
                                .getConfigurableAttributes()));
        productItemEntity.setCustomLabel(productBiz.getCustomLabel());
        productItemEntity.setProductVersion(productBiz.getProductVersion());
        productItemEntity.setShowPriceLabel(productBiz.isShowPriceLabel());

        return productItemEntity;
    }

    /**
     * Null-tolerant copy of transform(ProductItemData), with the same id order and the same
     * stock-level default of 0. It leaves out finalProduct, which ends the one-level nesting that
     * transform(ProductItemData) uses.
     */
    public ProductBiz transform2(ProductItemData baseItemEntity) {
        ProductBiz productBiz = null;
        if (baseItemEntity == null) {
            return productBiz;
        }

        productBiz = new ProductBiz();
        if (baseItemEntity != null) {
            String type = baseItemEntity.getType();

            if (baseItemEntity.get_id() != null) {
                productBiz.setId(baseItemEntity.get_id());
            } else if (baseItemEntity.getExternalId() != null) {
                productBiz.setId(baseItemEntity.getExternalId());
            } else {
                productBiz.setId(String.valueOf(baseItemEntity.getId()));
            }

            productBiz.setExternalId(baseItemEntity.getExternalId());
            productBiz.setType(type);
            productBiz.setTitle(baseItemEntity.getTitle());
            productBiz.setCategories(baseItemEntity.getCategories());
            productBiz.setCategory(baseItemEntity.getCategory());
            productBiz.setDescription(baseItemEntity.getDescription());
            productBiz.setShortDesc(baseItemEntity.getShortDesc());
            productBiz.setFullDescription(baseItemEntity.getFullDesciption());
            productBiz.setInStock(baseItemEntity.isInStock());
            productBiz.setImage(baseItemEntity.getImage());
            productBiz.setGallery(baseItemEntity.getGallery());
            productBiz.setStockLevel(baseItemEntity.getStockLevel() == null ? 0 : baseItemEntity
                    .getStockLevel().intValue());
            productBiz.setShoppingCartEnabled(baseItemEntity.isShoppingCartEnabled());
            productBiz.setPriceEnabled(baseItemEntity.isPriceEnabled());
            productBiz.setStockEnabled(baseItemEntity.isStockEnabled());
            productBiz.setjMangoProductType(baseItemEntity.getjMangoProductType());
            productBiz.setModuleId(baseItemEntity.getModuleId());
            productBiz.setPriceBiz(mPriceMapper.transform2(baseItemEntity));

            productBiz.setAssociatedAttributes(mAssociatedAttributeMapper.transform2(baseItemEntity
                    .getAssociatedAttributes()));
            productBiz.setAssociatedProducts(mAssociatedProductMapper.transform2(baseItemEntity
                    .getAssociatedProducts()));
            productBiz.setBundleOptions(mBundleOptionMapper.transform2(baseItemEntity
                    .getBundleOptions()));
            productBiz.setGroupedItems(mGroupedItemMapper.transform1(baseItemEntity
                    .getGroupedItems()));
            productBiz.setProductOptions(mSimpleOptionMapper.transform2(baseItemEntity
                    .getOptions()));
            productBiz.setCatalogDisplay(transform(baseItemEntity.getCatalogDisplay()));
            productBiz.setConfigurableAttributes(mConfigurableAttributeMapper
                    .transformConfigurableAttributeEntity(baseItemEntity
                            .getConfigurableAttributes()));
            productBiz.setCustomLabel(baseItemEntity.getCustomLabel());

            productBiz.setProductVersion(baseItemEntity.getProductVersion());

            productBiz.setPosition(baseItemEntity.getPosition());

            productBiz.setShowPriceLabel(baseItemEntity.isShowPriceLabel());
        } else {
            productBiz = null;
        }
        return productBiz;
    }
}
