/*
 * Models one catalog product as a mutable bean. Its lists cover each product shape: configurable
 * attributes and associated products, bundle options, grouped items and simple options. These sit
 * alongside pricing, stock and display flags. Callers fill it through setters and read it through
 * getters, and it can point to another product of the same type through finalProduct. Nothing
 * cross-checks the fields: the type string and the product type value, the category list and the
 * category string, and the stock level and in-stock flag are all set independently. clone() makes
 * a shallow copy.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.melridex.common.product.GalriRioProductType;

import java.util.Date;
import java.util.List;

public class ProductBiz implements Cloneable {

    /**
     * Every list field starts null because none is initialised, so callers reading them must allow
     * for null as well as empty.
     */
    private List<AssociatedAttributeBiz> associatedAttributes;
    private List<AssociatedProductBiz> associatedProducts;
    private List<BundleOptionBiz> bundleOptions;
    private CatalogDisplayBiz catalogDisplay;
    /**
     * Numeric category ids kept beside the single category string below; setting one does not
     * change the other.
     */
    private List<Integer> categories;
    private String category;
    private List<SCAttributeBiz> configurableAttributes;
    private String customLabel;
    private String description;
    private String externalId;
    /**
     * Points to another product of this type; the reference may be null, may form a chain, and is
     * shared rather than copied by clone().
     */
    private ProductBiz finalProduct;
    private String fullDescription;
    /**
     * Image references as strings, separate from the single image field; nothing here adds the
     * main image to the gallery.
     */
    private List<String> gallery;
    private List<GroupedItemBiz> groupedItems;
    /**
     * The id is text here, while grouped items and associated products use int ids, so comparing
     * them needs a conversion.
     */
    private String id;
    private String image;
    private String moduleId;
    /**
     * Primitive ints default to 0, so an unset position, version or stock level cannot be told
     * apart from an explicit zero.
     */
    private int position;
    private PriceBiz priceBiz;
    private List<SimpleOptionBiz> productOptions;
    private int productVersion;
    private String shortDesc;
    /**
     * Not tied to inStock: a level of 0 with inStock true, or 5 with inStock false, is stored as
     * given.
     */
    private int stockLevel;
    private String title;
    private String type;
    /**
     * Held independently of the type string above; nothing keeps the two in step.
     */
    private GalriRioProductType jMangoProductType;
    /**
     * These flags are plain stored values: stockEnabled false does not clear inStock, and
     * priceEnabled false does not clear any price.
     */
    private boolean addFromListEnabled;
    private boolean inStock;
    /**
     * The only field with an initialiser: prices are enabled unless setPriceEnabled(false) is
     * called, while every other boolean starts false.
     */
    private boolean priceEnabled = true;
    private boolean shoppingCartEnabled;
    private boolean showPriceLabel;
    private boolean showStockLabel;
    private boolean stockEnabled;
    /**
     * The fields from here to toPrice have setters but no getters in this class, so values written
     * to them are not read back through its methods.
     */
    private Double fromPrice;
    private Double minimalPrice;
    /**
     * Free text; no set of allowed values is checked for the price type or view.
     */
    private String priceType;
    private String priceView;
    /**
     * Dates are mutable objects and the setters store the reference passed in, so later changes to
     * that Date show here.
     */
    private Date specialFromDate;
    /**
     * Boxed like fromPrice, minimalPrice and toPrice, so null can stand for a missing special
     * price, unlike 0.0.
     */
    private Double specialPrice;
    private Date specialToDate;
    private Double toPrice;

    public List<AssociatedAttributeBiz> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeBiz> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }

    public List<AssociatedProductBiz> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<AssociatedProductBiz> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }

    public List<BundleOptionBiz> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionBiz> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public CatalogDisplayBiz getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayBiz catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<SCAttributeBiz> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<SCAttributeBiz> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public ProductBiz getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(ProductBiz finalProduct) {
        this.finalProduct = finalProduct;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public List<GroupedItemBiz> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemBiz> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }

    public List<SimpleOptionBiz> getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(List<SimpleOptionBiz> productOptions) {
        this.productOptions = productOptions;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
    }

    public boolean isAddFromListEnabled() {
        return addFromListEnabled;
    }

    public void setAddFromListEnabled(boolean addFromListEnabled) {
        this.addFromListEnabled = addFromListEnabled;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public void setFromPrice(Double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public void setMinimalPrice(Double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public void setSpecialFromDate(Date specialFromDate) {
        this.specialFromDate = specialFromDate;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setSpecialToDate(Date specialToDate) {
        this.specialToDate = specialToDate;
    }

    public void setToPrice(Double toPrice) {
        this.toPrice = toPrice;
    }

    /**
     * Shallow copy: the copy shares the option, attribute and price objects with the original.
     * Returns null when the copy cannot be made.
     */
    @Override
    public ProductBiz clone() {
        ProductBiz biz = null;

        try {
            // Object.clone copies every field as it stands: primitives and strings by value, while
            // lists, the price object, the dates and finalProduct are the same instances in both.
            // Adding to getGallery() on the copy therefore also changes the original, whereas
            // calling setGallery on the copy does not.
            biz = (ProductBiz) super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is only printed to standard error, after which the method returns the
            // null it started with.
            e.printStackTrace();
        }

        return biz;
    }
}
