/*
 * Converts product and catalogue data in both directions between the Biz classes of the domain
 * layer and the ecom Model classes, and turns a product model's current selections into a cart
 * selection request. Converting a product starts in createBaseProductModel, which picks a model
 * subclass from the product's type string and copies the common fields. The public transform
 * methods then add the per-type parts through the injected sub-mappers. The reverse direction
 * (transform2 and transform3 on a model) rebuilds a ProductBiz from the common fields and the same
 * sub-mappers. Category, sort, navigation layer, catalogue display and order line conversions are
 * field copies, several of them recursive over child lists, and the injected mappers are the only
 * shared state.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.CatalogDisplayBiz;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.domain.model.product.OrderProductOptionBiz;
import com.galririo.threesixty.domain.model.product.ProductAttributeBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.domain.model.product.SortingModelBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductOrderBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;
import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.model.OrderProductOptionModel;
import com.galririo.threesixty.ecom.model.base.CatalogDisplayModel;
import com.galririo.threesixty.ecom.model.base.ProductAttributeModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryModel;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.LpProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Null handling differs by method, and callers rely on it. Category, sort, suggested category and
 * most transform2 conversions return null for null input. The conversions of CatalogDisplayBiz,
 * ProductAttributeBiz, product lists and order product lists return an empty object or list
 * instead. Several methods read their argument without a check and therefore need non-null input.
 */
public class ProductModelDataMapper {

    /**
     * Every mapper below is field-injected and the constructor does nothing, so an instance
     * created with new outside the injector has null mappers, and any product conversion throws a
     * NullPointerException on first use.
     */
    @Inject
    SimpleSelectionMapper mSimpleSelectionMapper;

    @Inject
    SimpleOptionMapper mSimpleOptionMapper;

    @Inject
    GroupedItemMapper mGroupedItemMapper;

    @Inject
    AssociatedAttributeMapper mAssociatedAttributeMapper;

    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    @Inject
    BundleOptionMapper mBundleOptionMapper;

    @Inject
    SCAttributeMapper mSCAttributeMapper;

    /**
     * Used in both directions: transform for Biz to model inside createBaseProductModel, and
     * transform2 for model to Biz when a ProductBiz is rebuilt.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public ProductModelDataMapper() {
    }

    /**
     * Converts one ProductBiz into the model subclass chosen by its type, then attaches the
     * type-specific children. The argument must be non-null because createBaseProductModel reads
     * it directly; transform2(ProductBiz) does the same work but returns null for null. Options
     * are already on the model at this point, because createBaseProductModel copies them for every
     * type.
     */
    public ProductBaseModel transform(ProductBiz productBiz) {
        ProductBaseModel productModel = createBaseProductModel(productBiz);
        if (productModel instanceof SimpleProductModel) {
            // simple products need no extra mapping here
        } else if (productModel instanceof ConfigurableProductModel) {

            ConfigurableProductModel configurableProductModel =
                    (ConfigurableProductModel) productModel;

            // Configurable data arrives in one of two shapes. When the combined configurable
            // attribute list is present and non-empty, both the associated attributes and the
            // associated products are derived from it. Otherwise the separate associated attribute
            // and product lists are mapped as they are. Example: a Biz with two configurable
            // attributes and no separate lists takes the first path.
            if (productBiz.getConfigurableAttributes() != null
                    && !productBiz.getConfigurableAttributes().isEmpty()) {
                configurableProductModel.setAssociatedAttributes(
                        mAssociatedAttributeMapper.transformAssociatedAttribute(
                                productBiz.getConfigurableAttributes()));
                configurableProductModel.setAssociatedProducts(
                        mAssociatedProductMapper.transformFromAttribute(
                                productBiz.getConfigurableAttributes()));
            } else {
                configurableProductModel.setAssociatedAttributes(
                mAssociatedAttributeMapper.transform(productBiz.getAssociatedAttributes()));

                configurableProductModel.setAssociatedProducts(
                        mAssociatedProductMapper.transform(productBiz.getAssociatedProducts()));
            }

            productModel = configurableProductModel;
        } else if (productModel instanceof GroupedProductModel) {
            GroupedProductModel groupedProductModel = (GroupedProductModel) productModel;
            groupedProductModel.setGroupedItems(
                    mGroupedItemMapper.transform(productBiz.getGroupedItems()));

            productModel = groupedProductModel;
        } else if (productModel instanceof BundleProductModel) {
            BundleProductModel bundleProductModel = (BundleProductModel) productModel;
            bundleProductModel.setBundleOptions(
                    mBundleOptionMapper.transform(productBiz.getBundleOptions()));

            productModel = bundleProductModel;
        } else if (productModel instanceof SCProductModel) {
            // SC products read the same configurable attribute list that configurable products
            // use, but map it into their own attribute model list.
            SCProductModel scProductModel = (SCProductModel) productModel;
            scProductModel.setScAttributeModelList(
                    (mSCAttributeMapper.transform(productBiz.getConfigurableAttributes())));
        }

        return productModel;
    }

    /**
     * Always returns a non-null model: a null input yields an empty CatalogDisplayModel whose
     * details and list stay unset. Details and list are converted by the matching transform
     * overloads.
     */
    public CatalogDisplayModel transform(CatalogDisplayBiz catalogDisplayBiz) {
        CatalogDisplayModel catalogDisplayModel = new CatalogDisplayModel();
        if (catalogDisplayBiz != null) {
            catalogDisplayModel.setDetails(transform(catalogDisplayBiz.getDetails()));
            catalogDisplayModel.setList(transform(catalogDisplayBiz.getList()));
        }
        return catalogDisplayModel;
    }

    /**
     * Reverse of transform(CatalogDisplayBiz), but null maps to null here. An empty model, such as
     * one built from a null Biz, therefore comes back as a new Biz whose parts are converted from
     * null.
     */
    public CatalogDisplayBiz transform2(CatalogDisplayModel catalogDisplayModel) {
        CatalogDisplayBiz catalogDisplayBiz = null;
        if (catalogDisplayModel != null) {
            catalogDisplayBiz = new CatalogDisplayBiz();
            catalogDisplayBiz.setDetails(transform2(catalogDisplayModel.getDetails()));
            catalogDisplayBiz.setList(transform2(catalogDisplayModel.getList()));
        }
        return catalogDisplayBiz;
    }

    /**
     * Copies desc, name and value. A null input still yields a new, empty ProductAttributeModel,
     * whereas transform2 below returns null for null.
     */
    public ProductAttributeModel transform(ProductAttributeBiz productAttributeBiz) {
        ProductAttributeModel productAttributeModel = new ProductAttributeModel();
        if (productAttributeBiz != null) {
            productAttributeModel.setDesc(productAttributeBiz.getDesc());
            productAttributeModel.setName(productAttributeBiz.getName());
            productAttributeModel.setValue(productAttributeBiz.getValue());
        }
        return productAttributeModel;
    }

    public ProductAttributeBiz transform2(ProductAttributeModel productAttributeModel) {
        ProductAttributeBiz productAttributeBiz = null;
        if (productAttributeModel != null) {
            productAttributeBiz = new ProductAttributeBiz();
            productAttributeBiz.setDesc(productAttributeModel.getDesc());
            productAttributeBiz.setName(productAttributeModel.getName());
            productAttributeBiz.setValue(productAttributeModel.getValue());
        }
        return productAttributeBiz;
    }

    /**
     * Null in gives null out. The flat category list and the category tree both go through
     * transformCategories, which recurses into children, so the whole tree is copied. An empty
     * list in either field becomes null, not an empty list.
     */
    public EcomCategoryModel transform(EcomCatalogueBiz ecomCatalogueBiz) {
        EcomCategoryModel ecomCategoryModel = null;
        if (ecomCatalogueBiz != null) {
            ecomCategoryModel = new EcomCategoryModel();
            ecomCategoryModel.setModuleName(ecomCatalogueBiz.getModuleName());
            ecomCategoryModel.setModuleType(ecomCatalogueBiz.getModuleType());
            ecomCategoryModel.setId(ecomCatalogueBiz.getId());
            ecomCategoryModel.setEnabled(ecomCatalogueBiz.isEnabled());
            ecomCategoryModel.setCategoryId(ecomCatalogueBiz.getCategoryId());
            ecomCategoryModel.setCategories(transformCategories(ecomCatalogueBiz.getCategories()));
            ecomCategoryModel.setCategoryTree(transformCategories(ecomCatalogueBiz.getCategoryTree()));
            ecomCategoryModel.setChangeStatus(ecomCatalogueBiz.getChangeStatus());
        }
        return ecomCategoryModel;
    }

    /**
     * The Biz image field goes into the model's icon URL. The recursion through
     * transformCategories on the children ends at a category whose children list is null or empty;
     * the copy then gets null children.
     */
    public EcomCategoryItemModel transform(CategoryBiz categoryBiz) {
        EcomCategoryItemModel categoryItemModel = null;
        if (categoryBiz != null) {
            categoryItemModel = new EcomCategoryItemModel();
            categoryItemModel.setId(categoryBiz.getId());
            categoryItemModel.setSize(categoryBiz.getSize());
            categoryItemModel.setName(categoryBiz.getName());
            categoryItemModel.setIconUrl(categoryBiz.getImage());
            categoryItemModel.setChildren(transformCategories(categoryBiz.getChildren()));
        }
        return categoryItemModel;
    }

    /**
     * Plain field copy of the suggested category; null in gives null out.
     */
    public SuggestedEcomModuleItemModel transform(SuggestedCategoryBiz categoryBiz) {
        SuggestedEcomModuleItemModel suggestedModel = null;
        if (categoryBiz != null) {
            suggestedModel = new SuggestedEcomModuleItemModel();
            suggestedModel.setCategoryId(categoryBiz.getCategoryId());
            suggestedModel.setCategoryName(categoryBiz.getCategoryName());
            suggestedModel.setModuleId(categoryBiz.getModuleId());
            suggestedModel.setModuleName(categoryBiz.getModuleName());
            suggestedModel.setModuleType(categoryBiz.getModuleType());
        }
        return suggestedModel;
    }

    /**
     * Returns null, not an empty list, when the input is null or empty, so callers must treat both
     * as no categories. Each entry goes through transform(CategoryBiz), so a null entry stays a
     * null element at the same index.
     */
    public List<EcomCategoryItemModel> transformCategories(List<CategoryBiz> jmCategories) {
        List<EcomCategoryItemModel> categoryItemModels = null;
        if (jmCategories != null && !jmCategories.isEmpty()) {
            categoryItemModels = new ArrayList<>();
            for (CategoryBiz categoryBiz : jmCategories) {
                EcomCategoryItemModel categoryItemModel = transform(categoryBiz);
                categoryItemModels.add(categoryItemModel);
            }
        }
        return categoryItemModels;
    }

    /**
     * Inverse of transform(CategoryBiz): the icon URL goes back into the image field, and children
     * recurse through transformCategories2. A tree that went from Biz to model comes back with the
     * same shape, except that child lists which were empty on the way in are now null.
     */
    public CategoryBiz transform(EcomCategoryItemModel ecomCategoryItemModel) {
        CategoryBiz categoryBiz = null;
        if (ecomCategoryItemModel != null) {
            categoryBiz = new CategoryBiz();
            categoryBiz.setId(ecomCategoryItemModel.getId());
            categoryBiz.setSize(ecomCategoryItemModel.getSize());
            categoryBiz.setName(ecomCategoryItemModel.getName());
            categoryBiz.setImage(ecomCategoryItemModel.getIconUrl());
            categoryBiz.setChildren(transformCategories2(ecomCategoryItemModel.getChildren()));
        }
        return categoryBiz;
    }

    /**
     * Same contract as transformCategories: null or empty input gives null, and null elements stay
     * null.
     */
    public List<CategoryBiz> transformCategories2(List<EcomCategoryItemModel> ecomCategoryItemModels) {
        List<CategoryBiz> categoryBizList = null;
        if (ecomCategoryItemModels != null && !ecomCategoryItemModels.isEmpty()) {
            categoryBizList = new ArrayList<>();
            for (EcomCategoryItemModel itemModel : ecomCategoryItemModels) {
                categoryBizList.add(transform(itemModel));
            }
        }
        return categoryBizList;
    }

    /**
     * Unlike the category list mappings, this always returns a list, which is empty for null or
     * empty input. Every element must be non-null, because transform(ProductBiz) reads it
     * directly.
     */
    public List<ProductBaseModel> transform(List<ProductBiz> productBizList) {
        List<ProductBaseModel> productBaseModels = new ArrayList<>();

        if (productBizList != null && !productBizList.isEmpty()) {
            for (ProductBiz productBiz : productBizList) {
                productBaseModels.add(transform(productBiz));
            }
        }

        return productBaseModels;
    }

    /**
     * Converts model navigation layers back to Biz. The list and every layer's item list must be
     * non-null because the loops iterate without a check; an empty list gives an empty result.
     */
    public List<ProductNavigationLayerBiz> transformNavigationLayerModel(
            List<LayerNavigationModel> layerNavigationModels) {
        List<ProductNavigationLayerBiz> productNavigationLayerBizList = new ArrayList<>();
        for (LayerNavigationModel navigationModel : layerNavigationModels) {
            ProductNavigationLayerBiz productNavigationLayerBiz = transform(navigationModel);
            productNavigationLayerBizList.add(productNavigationLayerBiz);
        }
        return productNavigationLayerBizList;
    }

    /**
     * The argument itself must be non-null. Each part is set only when its source is present, so a
     * missing product list, navigation layer list or sort option leaves whatever default
     * ProductDataListModel has for that field.
     */
    public ProductDataListModel transformProductDataList(
            ProductDataListBiz productDataListBiz) {
        ProductDataListModel productDataListModel = new ProductDataListModel();
        if (productDataListBiz.getProducts() != null) {
            // transform(List) would turn null into an empty list, but this check keeps the model's
            // own default instead. The products inside must be non-null.
            productDataListModel.setProductBaseModelList(transform(productDataListBiz.getProducts()));
        }
        if (productDataListBiz.getNavigationLayers() != null) {
            productDataListModel.setLayerNavigationModelList(
                    transformNavigationLayer(productDataListBiz.getNavigationLayers()));

        }
        if (productDataListBiz.getSortOpt() != null) {
            // The sort option conversion would return null for null anyway; the check keeps the
            // setter from being called at all.
            productDataListModel.setSortOpt(transform(productDataListBiz.getSortOpt()));
        }
        return productDataListModel;
    }

    /**
     * Biz-to-model counterpart of transformNavigationLayerModel, with the same preconditions: a
     * non-null list, and a non-null item list in every layer.
     */
    public List<LayerNavigationModel> transformNavigationLayer(
            List<ProductNavigationLayerBiz> productNavigationLayerBizs) {
        List<LayerNavigationModel> layerNavigationModelList = new ArrayList<>();
        for (ProductNavigationLayerBiz productNavigationLayerBiz : productNavigationLayerBizs) {
            LayerNavigationModel layerNavigationModel = transform(productNavigationLayerBiz);
            layerNavigationModelList.add(layerNavigationModel);
        }
        return layerNavigationModelList;
    }

    /**
     * Null in gives null out. Page number, page size, last page and direction are copied
     * unchanged; the orders go through transformJmOrders, which turns an empty list into null.
     */
    public SortOptModel transform(ProductSortOptBiz productSortOptBiz) {
        SortOptModel sortOptModel = null;
        if (productSortOptBiz != null) {
            sortOptModel = new SortOptModel();
            sortOptModel.setCurrentPageNum(productSortOptBiz.getCurrentPageNum());
            sortOptModel.setCurrentPageSize(productSortOptBiz.getCurrentPageSize());
            sortOptModel.setLastPageNum(productSortOptBiz.getLastPageNum());
            sortOptModel.setOrders(transformJmOrders(productSortOptBiz.getOrders()));
            sortOptModel.setSelectedDirection(productSortOptBiz.getSelectedDirection());
        }
        return sortOptModel;
    }

    /**
     * Copies key, name and selected flag; null gives null.
     */
    public OrdersModel transform(ProductOrderBiz productOrderBiz) {
        OrdersModel ordersModel = null;
        if (productOrderBiz != null) {
            ordersModel = new OrdersModel();
            ordersModel.setKey(productOrderBiz.getKey());
            ordersModel.setName(productOrderBiz.getName());
            ordersModel.setSelected(productOrderBiz.isSelected());
        }
        return ordersModel;
    }

    /**
     * Null or empty input gives null, and a null element maps to a null OrdersModel at the same
     * position.
     */
    public List<OrdersModel> transformJmOrders(List<ProductOrderBiz> productOrderseBizs) {
        List<OrdersModel> ordersModels = null;
        if (productOrderseBizs != null && !productOrderseBizs.isEmpty()) {
            ordersModels = new ArrayList<>();
            for (ProductOrderBiz productOrderBiz : productOrderseBizs) {
                OrdersModel ordersModel = transform(productOrderBiz);
                ordersModels.add(ordersModel);
            }
        }
        return ordersModels;
    }

    /**
     * Model-to-Biz mirror of transform(ProductSortOptBiz) with the same null rules. A sort option
     * survives a round trip, except that an empty orders list comes back as null.
     */
    public ProductSortOptBiz transform(SortOptModel sortOptModel) {
        ProductSortOptBiz productSortOptBiz = null;
        if (sortOptModel != null) {
            productSortOptBiz = new ProductSortOptBiz();
            productSortOptBiz.setCurrentPageNum(sortOptModel.getCurrentPageNum());
            productSortOptBiz.setCurrentPageSize(sortOptModel.getCurrentPageSize());
            productSortOptBiz.setLastPageNum(sortOptModel.getLastPageNum());
            productSortOptBiz.setOrders(transformOrdersModel(sortOptModel.getOrders()));
            productSortOptBiz.setSelectedDirection(sortOptModel.getSelectedDirection());
        }
        return productSortOptBiz;
    }

    public ProductOrderBiz transform(OrdersModel ordersModel) {
        ProductOrderBiz productOrderBiz = null;
        if (ordersModel != null) {
            productOrderBiz = new ProductOrderBiz();
            productOrderBiz.setKey(ordersModel.getKey());
            productOrderBiz.setName(ordersModel.getName());
            productOrderBiz.setSelected(ordersModel.isSelected());
        }
        return productOrderBiz;
    }

    /**
     * Same contract as transformJmOrders in the opposite direction.
     */
    public List<ProductOrderBiz> transformOrdersModel(List<OrdersModel> ordersModels) {
        List<ProductOrderBiz> productOrderseBizs = null;
        if (ordersModels != null && !ordersModels.isEmpty()) {
            productOrderseBizs = new ArrayList<>();
            for (OrdersModel ordersModel : ordersModels) {
                ProductOrderBiz productOrderBiz = transform(ordersModel);
                productOrderseBizs.add(productOrderBiz);
            }
        }
        return productOrderseBizs;
    }

    /**
     * Rebuilds a ProductBiz from any product model; the argument must be non-null. Category,
     * categories, position, the add-from-list flag and the stock label flag are not copied back,
     * so a Biz to model to Biz round trip drops them. Options are copied from the base model for
     * every type before the type-specific branch runs.
     */
    public ProductBiz transform2(ProductBaseModel productModel) {
        ProductBiz productBiz = new ProductBiz();
        productBiz.setCustomLabel(productModel.getCustomLabel());
        productBiz.setId(productModel.getId());
        productBiz.setExternalId(productModel.getExternalId());
        productBiz.setTitle(productModel.getTitle());
        productBiz.setType(productModel.getType());
        productBiz.setImage(productModel.getImage());
        productBiz.setGallery(productModel.getGallery());
        productBiz.setDescription(productModel.getDescription());
        productBiz.setShortDesc(productModel.getShortDesc());
        productBiz.setFullDescription(productModel.getFullDescription());
        productBiz.setPriceBiz(mPriceMapper.transform2(productModel.getPriceModel()));
        productBiz.setInStock(productModel.isInStock());
        productBiz.setStockLevel(productModel.getStockLevel());
        productBiz.setPriceEnabled(productModel.isPriceEnabled());
        productBiz.setStockEnabled(productModel.isStockEnabled());
        productBiz.setShoppingCartEnabled(productModel.isShoppingCartEnabled());
        productBiz.setModuleId(productModel.getModuleId());
        productBiz.setjMangoProductType(productModel.getjMangoProductType());
        // Goes through transform2(CatalogDisplayModel), which returns null when the model has no
        // catalogue display.
        productBiz.setCatalogDisplay(transform2(productModel.getCatalogDisplay()));
        productBiz.setProductVersion(productModel.getProductVersion());
        productBiz.setShowPriceLabel(productModel.isShowPriceLabel());

        productBiz.setProductOptions(mSimpleOptionMapper.transform2(productModel.getOptions()));

        if (productModel instanceof SimpleProductModel) {
            // options of simple products are already mapped above
        } else if (productModel instanceof GroupedProductModel) {
            productBiz.setGroupedItems(mGroupedItemMapper.transform2(
                    ((GroupedProductModel) productModel).getGroupedItems()));
        } else if (productModel instanceof BundleProductModel) {
            productBiz.setBundleOptions(mBundleOptionMapper.transform2(
                    ((BundleProductModel) productModel).getBundleOptions()));
        } else if (productModel instanceof ConfigurableProductModel) {
            // The configurable branch writes both shapes: the separate attribute and product
            // lists, and a combined configurable attribute list built from both. When that
            // combined list comes out non-empty, transform or transform2(ProductBiz) will take the
            // combined path on the way back.
            productBiz.setAssociatedAttributes(mAssociatedAttributeMapper.transform2(
                    ((ConfigurableProductModel) productModel).getAssociatedAttributes()));

            productBiz.setAssociatedProducts(mAssociatedProductMapper.transform2(
                    ((ConfigurableProductModel) productModel).getAssociatedProducts()));

            productBiz.setConfigurableAttributes(mAssociatedAttributeMapper.transformToAttribute(
                    ((ConfigurableProductModel) productModel).getAssociatedAttributes(),
                    ((ConfigurableProductModel) productModel).getAssociatedProducts()));

            // An LP model reaches this check only after passing the ConfigurableProductModel test.
            // Its final product goes through transform3, which returns null for a null final
            // product and does not convert a final product of its own, so the nesting stops after
            // one level.
            if(productModel instanceof LpProductModel){
                ProductBaseModel finalProductBase = ((LpProductModel) productModel).getFinalProduct();
                productBiz.setFinalProduct(transform3(finalProductBase));
            }
        } else if (productModel instanceof SCProductModel) {
            // SC attributes are written back into the configurable attribute list, the same field
            // that transform reads for SC models.
            productBiz.setConfigurableAttributes(
                    mSCAttributeMapper.transformListSCAttributeModel(
                            ((SCProductModel) productModel).getScAttributeModelList()));
        }

        return productBiz;
    }

    /**
     * Variant of transform(ProductBiz) that returns null for null. The only other difference is
     * the simple branch, which also sets the options through the SimpleProductModel setter.
     * createBaseProductModel calls this method for the final product of an LP Biz, so nested final
     * products are converted recursively until one is null or is not an LP product.
     */
    public ProductBaseModel transform2(ProductBiz productBiz) {
        ProductBaseModel productModel = null;

        if (productBiz != null) {

            productModel = createBaseProductModel(productBiz);

            if (productModel instanceof SimpleProductModel) {
                ((SimpleProductModel) productModel).setOptions(
                        mSimpleOptionMapper.transform(productBiz.getProductOptions()));
            } else if (productModel instanceof ConfigurableProductModel) {

                ConfigurableProductModel configurableProductModel =
                        (ConfigurableProductModel) productModel;
                if (productBiz.getConfigurableAttributes() != null
                        && !productBiz.getConfigurableAttributes().isEmpty()) {
                    configurableProductModel.setAssociatedAttributes(
                            mAssociatedAttributeMapper.transformAssociatedAttribute(
                                    productBiz.getConfigurableAttributes()));
                    configurableProductModel.setAssociatedProducts(
                            mAssociatedProductMapper.transformFromAttribute(
                                    productBiz.getConfigurableAttributes()));
                } else {
                    configurableProductModel.setAssociatedAttributes(
                            mAssociatedAttributeMapper.transform(productBiz.getAssociatedAttributes()));

                    configurableProductModel.setAssociatedProducts(
                            mAssociatedProductMapper.transform(productBiz.getAssociatedProducts()));
                }

                productModel = configurableProductModel;
            } else if (productModel instanceof GroupedProductModel) {
                GroupedProductModel groupedProductModel = (GroupedProductModel) productModel;
                groupedProductModel.setGroupedItems(
                        mGroupedItemMapper.transform(productBiz.getGroupedItems()));

                productModel = groupedProductModel;
            } else if (productModel instanceof BundleProductModel) {
                BundleProductModel bundleProductModel = (BundleProductModel) productModel;
                bundleProductModel.setBundleOptions(
                        mBundleOptionMapper.transform(productBiz.getBundleOptions()));

                productModel = bundleProductModel;
            } else if (productModel instanceof SCProductModel) {
                SCProductModel scProductModel = (SCProductModel) productModel;
                scProductModel.setScAttributeModelList(
                        (mSCAttributeMapper.transform(productBiz.getConfigurableAttributes())));
            }

        }

        return productModel;
    }

    /**
     * Converts like transform2(ProductBaseModel) but returns null for null, with two differences.
     * Options are set only for simple product models, and an LP model's final product is not
     * converted. That is why transform2 can use this method for the final product without
     * recursing further. The same fields as in transform2 are left out.
     */
    public ProductBiz transform3(ProductBaseModel productModel) {
        ProductBiz productBiz = null;
        if (productModel != null) {
            productBiz = new ProductBiz();
            productBiz.setCustomLabel(productModel.getCustomLabel());
            productBiz.setId(productModel.getId());
            productBiz.setExternalId(productModel.getExternalId());
            productBiz.setTitle(productModel.getTitle());
            productBiz.setType(productModel.getType());
            productBiz.setImage(productModel.getImage());
            productBiz.setGallery(productModel.getGallery());
            productBiz.setDescription(productModel.getDescription());
            productBiz.setShortDesc(productModel.getShortDesc());
            productBiz.setFullDescription(productModel.getFullDescription());
            productBiz.setPriceBiz(mPriceMapper.transform2(productModel.getPriceModel()));
            productBiz.setInStock(productModel.isInStock());
            productBiz.setStockLevel(productModel.getStockLevel());
            productBiz.setPriceEnabled(productModel.isPriceEnabled());
            productBiz.setStockEnabled(productModel.isStockEnabled());
            productBiz.setShoppingCartEnabled(productModel.isShoppingCartEnabled());
            productBiz.setModuleId(productModel.getModuleId());
            productBiz.setjMangoProductType(productModel.getjMangoProductType());
            productBiz.setCatalogDisplay(transform2(productModel.getCatalogDisplay()));
            productBiz.setProductVersion(productModel.getProductVersion());
            productBiz.setShowPriceLabel(productModel.isShowPriceLabel());

            if (productModel instanceof SimpleProductModel) {
                productBiz.setProductOptions(mSimpleOptionMapper.transform2(
                        ((SimpleProductModel) productModel).getOptions()));
            } else if (productModel instanceof GroupedProductModel) {
                productBiz.setGroupedItems(mGroupedItemMapper.transform2(
                        ((GroupedProductModel) productModel).getGroupedItems()));
            } else if (productModel instanceof BundleProductModel) {
                productBiz.setBundleOptions(mBundleOptionMapper.transform2(
                        ((BundleProductModel) productModel).getBundleOptions()));
            } else if (productModel instanceof ConfigurableProductModel) {
                productBiz.setAssociatedAttributes(mAssociatedAttributeMapper.transform2(
                        ((ConfigurableProductModel) productModel).getAssociatedAttributes()));

                productBiz.setAssociatedProducts(mAssociatedProductMapper.transform2(
                        ((ConfigurableProductModel) productModel).getAssociatedProducts()));

                productBiz.setConfigurableAttributes(mAssociatedAttributeMapper.transformToAttribute(
                        ((ConfigurableProductModel) productModel).getAssociatedAttributes(),
                        ((ConfigurableProductModel) productModel).getAssociatedProducts()));

            } else if (productModel instanceof SCProductModel) {
                productBiz.setConfigurableAttributes(
                        mSCAttributeMapper.transformListSCAttributeModel(
                                ((SCProductModel) productModel).getScAttributeModelList()));
            }
        }
        return productBiz;
    }

    /**
     * Null input gives an empty list. Every element must be non-null, because
     * transform(OrderProductBiz) reads its fields directly.
     */
    public List<OrderProductModel> transformOrderProductModels(List<OrderProductBiz> items) {
        List<OrderProductModel> models;
        if (items == null) {
            models = new ArrayList<>();
        } else {
            models = new ArrayList<>();
            for (OrderProductBiz item : items) {
                models.add(transform(item));
            }
        }

        return models;
    }

    /**
     * transform SortingModel to SortingModelBiz
     *
     * @param sortingModel
     * @return
     */
    public SortingModelBiz transform(SortingModel sortingModel) {
        // Null gives null. Final sort type, sort by and direction are copied unchanged.
        SortingModelBiz sortingModelBiz = null;
        if (null != sortingModel) {
            sortingModelBiz = new SortingModelBiz();
            sortingModelBiz.setFinalSortType(sortingModel.getFinalSortType());
            sortingModelBiz.setSortBy(sortingModel.getSortBy());
            sortingModelBiz.setSortDirection(sortingModel.getSortDirection());
        }
        return sortingModelBiz;
    }

    /**
     * Tranform from SortingModelBiz to Model
     *
     * @param sortingModelBiz
     * @return
     */
    public SortingModel transform(SortingModelBiz sortingModelBiz) {
        // The same field copy in the other direction, with the same null rule.
        SortingModel sortingModel = null;
        if (null != sortingModelBiz) {
            sortingModel = new SortingModel();
            sortingModel.setFinalSortType(sortingModelBiz.getFinalSortType());
            sortingModel.setSortBy(sortingModelBiz.getSortBy());
            sortingModel.setSortDirection(sortingModelBiz.getSortDirection());
        }
        return sortingModel;
    }

    /**
     * Builds an order line model. Price and subtotal become strings with two decimals;
     * String.format without a locale follows the default locale, so the decimal separator can
     * differ between devices. The item and its quantity must be non-null.
     */
    private OrderProductModel transform(OrderProductBiz item) {
        OrderProductModel object = new OrderProductModel();
        object.setDiscountAmount(item.getDiscountAmount());
        // Child order lines are converted recursively through transformChildProducts.
        object.setChildProducts(transformChildProducts(item.getChildProductsData()));
        object.setDiscountPercent(item.getDiscountPercent());
        object.setSku(item.getSku());
        object.setName(item.getName());
        object.setPrice(String.format("%.2f", item.getPrice()));
        object.setCurrencySymbol(item.getCurrencySymbol());
        // Quantity is rounded half up to a whole number, and the total is the rounded quantity
        // times the raw price, written with String.valueOf and not formatted. Example: quantity
        // 2.5 rounds to 3, and with price 4.5 the total is 13.5, stored as "13.5", while the price
        // is stored as "4.50" in a locale that uses a dot.
        int quantity = (int) Math.round(item.getQuantity().doubleValue());
        double totalPrice = quantity * item.getPrice();
        object.setTotalPrice(String.valueOf(totalPrice));
        object.setQuantity(String.valueOf(quantity));
        object.setSubtotal(String.format("%.2f", item.getSubtotal()));
        object.setTaxAmount(item.getTaxAmount());
        object.setTaxPercent(item.getTaxPercent());
        object.setType(item.getType());
        object.setProductId(item.getProductId());
        object.setParentProductId(item.getParentProductId());
        object.setChildProducts(transformChildProducts(item.getChildProductsData()));
        object.setOptions(transformOrderOptions(item.getOptions()));
        object.setDisplayPrice(item.getDisplayPrice());
        return object;
    }

    /**
     * Returns null, not an empty list, when there are no children; this is what ends the recursion
     * between this method and transform(OrderProductBiz). Example: a line with two child lines
     * that have no children of their own yields a two-element list whose entries have null child
     * lists.
     */
    private List<OrderProductModel> transformChildProducts(List<OrderProductBiz> childProductsData) {
        List<OrderProductModel> models = new ArrayList<>();

        if (childProductsData != null && !childProductsData.isEmpty()) {
            for (OrderProductBiz prod : childProductsData) {
                models.add(transform(prod));
            }
        } else {
            models = null;
        }

        return models;
    }

    /**
     * Null gives an empty list here, unlike transformChildProducts, and each option must be
     * non-null.
     */
    private List<OrderProductOptionModel> transformOrderOptions(List<OrderProductOptionBiz> options) {
        List<OrderProductOptionModel> models;
        if (options == null) {
            models = new ArrayList<>();
        } else {
            models = new ArrayList<>();
            for (OrderProductOptionBiz option : options) {
                models.add(transform(option));
            }
        }

        return models;
    }

    /**
     * Copies only name and value.
     */
    private OrderProductOptionModel transform(OrderProductOptionBiz option) {
        OrderProductOptionModel model = new OrderProductOptionModel();
        model.setName(option.getName());
        model.setValue(option.getValue());

        return model;
    }

    /**
     * Picks the model class from the type string, compared ignoring case. Simple and jm_simple
     * both give SimpleProductModel, each of the other five listed types gives its own class, and
     * any other value, including null, gives a plain ProductBaseModel. The type is stored
     * unchanged, so code that branches on getType, such as the cart mapping, still sees jm_simple
     * as distinct from simple.
     */
    private ProductBaseModel createBaseProductModel(ProductBiz productBiz) {
        ProductBaseModel productModel;

        String productType = productBiz.getType();
        if ("simple".equalsIgnoreCase(productType)) {
            productModel = new SimpleProductModel();
        } else if ("configurable".equalsIgnoreCase(productType)) {
            productModel = new ConfigurableProductModel();
        } else if ("grouped".equalsIgnoreCase(productType)) {
            productModel = new GroupedProductModel();
        } else if ("bundle".equalsIgnoreCase(productType)) {
            productModel = new BundleProductModel();
        } else if ("jm_simple".equalsIgnoreCase(productType)) {
            productModel = new SimpleProductModel();
        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            productModel = new SCProductModel();
        } else if("configurable_lp".equalsIgnoreCase(productType)){
            // The final product is converted before the common fields below are copied, through
            // transform2(ProductBiz). That call returns null for a missing final product and
            // recurses if the final product is itself an LP product.
            productModel = new LpProductModel();
            ((LpProductModel) productModel)
                    .setFinalProduct(transform2(productBiz.getFinalProduct()));
        } else {
            productModel = new ProductBaseModel();
        }

        // The common fields are copied for every type, including the options, which are set on the
        // base model whatever the type.
        productModel.setId(productBiz.getId());
        productModel.setExternalId(productBiz.getExternalId());
        productModel.setType(productType);
        productModel.setTitle(productBiz.getTitle());
        productModel.setCustomLabel(productBiz.getCustomLabel());
        productModel.setImage(productBiz.getImage());
        productModel.setGallery(productBiz.getGallery());
        productModel.setInStock(productBiz.isInStock());
        productModel.setStockLevel(productBiz.getStockLevel());
        productModel.setDescription(productBiz.getDescription());
        productModel.setShortDesc(productBiz.getShortDesc());
        productModel.setFullDescription(productBiz.getFullDescription());
        productModel.setShoppingCartEnabled(productBiz.isShoppingCartEnabled());
        // Needs the injected price mapper, so injection must be complete before any product is
        // converted.
        productModel.setPriceModel(mPriceMapper.transform(productBiz.getPriceBiz()));
        productModel.setCategory(productBiz.getCategory());
        productModel.setCategories(productBiz.getCategories());
        productModel.setStockEnabled(productBiz.isStockEnabled());
        productModel.setPriceEnabled(productBiz.isPriceEnabled());
        productModel.setAddFromListEnabled(productBiz.isAddFromListEnabled());
        productModel.setModuleId(productBiz.getModuleId());
        productModel.setjMangoProductType(productBiz.getjMangoProductType());
        // Uses transform(CatalogDisplayBiz), so the model always gets a non-null catalogue
        // display, even when the Biz has none.
        productModel.setCatalogDisplay(transform(productBiz.getCatalogDisplay()));
        productModel.setShowStockLabel(productBiz.isShowStockLabel());
        productModel.setShowPriceLabel(productBiz.isShowPriceLabel());
        productModel.setProductVersion(productBiz.getProductVersion());
        productModel.setPosition(productBiz.getPosition());
        productModel.setOptions(mSimpleOptionMapper.transform(productBiz.getProductOptions()));

        return productModel;
    }

    /**
     * Model-to-Biz layer conversion: key and title are copied, and the items go through
     * transformLayerItem, which needs a non-null item list.
     */
    private ProductNavigationLayerBiz transform(LayerNavigationModel layerNavigationModel) {
        ProductNavigationLayerBiz productNavigationLayerBiz = new ProductNavigationLayerBiz();
        productNavigationLayerBiz.setKey(layerNavigationModel.getKey());
        productNavigationLayerBiz.setTitle(layerNavigationModel.getTitle());
        productNavigationLayerBiz.setItems(transformLayerItem(layerNavigationModel.getItems()));
        return productNavigationLayerBiz;
    }

    private List<ProductNavigationLayerBiz.JmLayerItem> transformLayerItem(
            List<LayerNavigationModel.LayerItemModel> modelList) {
        List<ProductNavigationLayerBiz.JmLayerItem> itemList = new ArrayList<>();
        for (LayerNavigationModel.LayerItemModel item : modelList) {
            ProductNavigationLayerBiz.JmLayerItem jmLayerItem = transform(item);
            itemList.add(jmLayerItem);
        }
        return itemList;
    }

    /**
     * Copies value, label and count.
     */
    private ProductNavigationLayerBiz.JmLayerItem transform(LayerNavigationModel.LayerItemModel layerItemModel) {
        ProductNavigationLayerBiz.JmLayerItem jmLayerItem = new ProductNavigationLayerBiz.JmLayerItem();
        jmLayerItem.setValue(layerItemModel.getValue());
        jmLayerItem.setLabel(layerItemModel.getLabel());
        jmLayerItem.setCount(layerItemModel.getCount());
        return jmLayerItem;
    }

    /**
     * Biz-to-model layer conversion. It builds the item list inline and has the same requirement
     * of a non-null item list.
     */
    private LayerNavigationModel transform(ProductNavigationLayerBiz productNavigationLayerBiz) {
        LayerNavigationModel layerNavigationModel = new LayerNavigationModel();
        layerNavigationModel.setKey(productNavigationLayerBiz.getKey());
        layerNavigationModel.setTitle(productNavigationLayerBiz.getTitle());
        List<LayerNavigationModel.LayerItemModel> layerItemList = new ArrayList<>();
        for (ProductNavigationLayerBiz.JmLayerItem itemEntity :
                productNavigationLayerBiz.getItems()) {
            LayerNavigationModel.LayerItemModel layerItem = transform(itemEntity);
            layerItemList.add(layerItem);
        }
        layerNavigationModel.setItems(layerItemList);
        return layerNavigationModel;
    }

    private LayerNavigationModel.LayerItemModel transform(ProductNavigationLayerBiz.JmLayerItem layerItemEntity) {
        final LayerNavigationModel.LayerItemModel layerItemModel = new LayerNavigationModel.LayerItemModel();
        layerItemModel.setCount(layerItemEntity.getCount());
        layerItemModel.setLabel(layerItemEntity.getLabel());
        layerItemModel.setValue(layerItemEntity.getValue());
        return layerItemModel;
    }

    /**
     * Builds the option map sent with a cart request: each option id maps to the list of its
     * selected values. Every option gets an entry, with an empty list when nothing is selected or
     * the option has no selections. The model's option list must be non-null, and for a repeated
     * option id only the last option's list remains, because HashMap.put replaces earlier values.
     */
    private Map<String, List<String>> getMapperSimpleOptions(ProductBaseModel productModel) {
        Map<String, List<String>> options = new HashMap<>();
        List<SimpleOptionModel> simpleOptionModels = productModel.getOptions();
        for (SimpleOptionModel simpleOptionModel : simpleOptionModels) {
            List<SimpleSelectionModel> simpleSelectionModels = simpleOptionModel.getSelections();
            List<String> idSimpleSelection = new ArrayList<>();

            if (simpleSelectionModels != null && !simpleSelectionModels.isEmpty()) {
                String inputType = simpleOptionModel.getInputType();

                for (SimpleSelectionModel simpleSelectionModel : simpleSelectionModels) {
                    if (simpleSelectionModel.isSelected()) {

                        // free-input options send the typed value, others the selected value id
                        if ("field".equalsIgnoreCase(inputType)
                                || "area".equalsIgnoreCase(inputType)
                                || "date".equalsIgnoreCase(inputType)
                                || "date_time".equalsIgnoreCase(inputType)
                                || "time".equalsIgnoreCase(inputType)) {
                            // Example: a field-type option whose selected selection holds the
                            // typed text "ABC" maps to ["ABC"], and an option of any other input
                            // type with selections 5 (selected) and 6 (not) maps to ["5"]. A null
                            // input type falls to the value id branch.
                            idSimpleSelection.add(simpleSelectionModel.getInputValue());
                        } else {
                            idSimpleSelection.add(simpleSelectionModel.getValueId());
                        }

                    }
                }

            }

            options.put(simpleOptionModel.getOptionId(), idSimpleSelection);
        }

        return options;
    }

    /**
     * Turns a product model's current selections into a cart selection request. The branch is
     * chosen from the type string, not from the class, and the model is cast to the class that
     * createBaseProductModel makes for that type. The type must therefore be non-null and match
     * the model's class. Types other than configurable_scp, grouped, configurable,
     * configurable_lp, simple and bundle, such as jm_simple, return a request with no selection
     * set.
     */
    public CartItemSelectionBiz transform(ProductBaseModel productModel) {
        CartItemSelectionBiz cartItemSelectionBiz = new CartItemSelectionBiz();
        String productType = productModel.getType();

        Map<String, List<String>> options;
        Map<String, List<String>> bundleOption = new HashMap<>();
        Map<String, List<String>> bundleOptionQty = new HashMap<>();

        Map<String, String> superAttribute = new HashMap<>();
        Map<String, String> superGroup = new HashMap<>();
        Map<String, String> groupedProducts = new HashMap<>();

        // For SCP products, each attribute id maps to the id of a selected option. If several
        // options of one attribute are selected, the last one in list order wins, and no custom
        // options are sent for this type.
        if (productType.equalsIgnoreCase("configurable_scp")) {
            List<SCAttributeModel> scAttributeModels = ((SCProductModel) productModel).getScAttributeModelList();
            for (SCAttributeModel scAttributeModel : scAttributeModels) {
                List<SCOptionModel> scOptionModels = scAttributeModel.getOptionModelList();
                for (SCOptionModel scOptionModel : scOptionModels) {
                    if (scOptionModel.isSelected()) {
                        superAttribute.put(
                                String.valueOf(scAttributeModel.getId()),
                                String.valueOf(scOptionModel.getId()));
                    }
                }

            }

            cartItemSelectionBiz.setSuperAttribute(superAttribute);
        } else if (productType.equalsIgnoreCase("grouped")) {
            List<GroupedItemModel> groupedItemModels = ((GroupedProductModel) productModel).getGroupedItems();
            for (GroupedItemModel groupedItemModel : groupedItemModels) {
                // Only items with a positive quantity are sent. Example: product 7 with quantity 2
                // and product 8 with quantity 0 give {"7": "2"}.
                if (groupedItemModel.getInputQuantity() > 0) {
                    groupedProducts.put(
                            String.valueOf(groupedItemModel.getProductId()),
                            String.valueOf(groupedItemModel.getInputQuantity()));
                }
            }
            cartItemSelectionBiz.setGroupedProducts(groupedProducts);
        } else if (productType.equalsIgnoreCase("configurable")
                || productType.equalsIgnoreCase("configurable_lp")) {
            // Configurable and LP products send custom options and also super attributes, each
            // attribute id paired with its selected value id, where the last selected value in
            // list order wins.
            options = getMapperSimpleOptions(productModel);
            cartItemSelectionBiz.setOptions(options);

            List<AssociatedAttributeModel> associatedAttributeModels =
                    ((ConfigurableProductModel) productModel).getAssociatedAttributes();
            for (AssociatedAttributeModel associatedAttributeModel : associatedAttributeModels) {
                List<AttributeValueModel> attributeValueModels = associatedAttributeModel.getValueList();
                for (AttributeValueModel attributeValueModel : attributeValueModels) {
                    if (attributeValueModel.isSelected()) {
                        superAttribute.put(
                                String.valueOf(associatedAttributeModel.getId()),
                                String.valueOf(attributeValueModel.getId()));
                    }
                }
            }

            cartItemSelectionBiz.setSuperAttribute(superAttribute);
        } else if (productType.equalsIgnoreCase("simple")) {
            // Simple products send only the custom option map.
            options = getMapperSimpleOptions(productModel);
            cartItemSelectionBiz.setOptions(options);
        } else if (productType.equalsIgnoreCase("bundle")) {
            // Bundle products send custom options plus two maps keyed by bundle option id whose
            // lists run in parallel: the nth selection id goes with the nth quantity. Every bundle
            // option gets an entry, which is empty when nothing in it is selected.
            options = getMapperSimpleOptions(productModel);
            cartItemSelectionBiz.setOptions(options);

            List<BundleOptionModel> bundleOptionModels = ((BundleProductModel) productModel).getBundleOptions();
            for (BundleOptionModel item : bundleOptionModels) {
                List<BundleSelectionModel> bundleSelectionModels = item.getSelections();
                List<String> idBundleSelection = new ArrayList<>();
                List<String> qtyBundleSelection = new ArrayList<>();
                for (BundleSelectionModel bundleSelectionModel : bundleSelectionModels) {
                    if (bundleSelectionModel.isSelected()) {
                        idBundleSelection.add(String.valueOf(bundleSelectionModel.getSelectionId()));
                        qtyBundleSelection.add(String.valueOf(bundleSelectionModel.getInputQuantity()));
                    }
                }
                // Example: option 3 with selections 10 (selected, quantity 1), 11 (not selected)
                // and 12 (selected, quantity 2) gives bundleOption {"3": ["10", "12"]} and
                // bundleOptionQty {"3": ["1", "2"]}.
                bundleOption.put(
                        String.valueOf(item.getOptionId()),
                        idBundleSelection);

                bundleOptionQty.put(
                        String.valueOf(item.getOptionId()),
                        qtyBundleSelection);
            }
            cartItemSelectionBiz.setBundleOption(bundleOption);
            cartItemSelectionBiz.setBundleOptionQty(bundleOptionQty);
        }

        return cartItemSelectionBiz;
    }

}
