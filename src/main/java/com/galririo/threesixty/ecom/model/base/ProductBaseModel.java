/*
 * Carries one product's data: ids, type, title and labels, images, stock, descriptions, price,
 * category links, display flags, a version, a position and a list of simple options. Every field
 * goes through plain accessors with no checks, so null lists and strings pass through as they were
 * set. clone makes a field-by-field copy through Object.clone and returns null if that fails, so
 * callers of clone must allow for null.
 */
package com.galririo.threesixty.ecom.model.base;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.melridex.common.product.GalriRioProductType;

import java.io.Serializable;
import java.util.List;

/**
 * View model shared by every product type; the type subclasses add their own option lists.
 */
public class ProductBaseModel implements Serializable, Cloneable {
    /**
     * id and externalId are set independently, and neither is checked against or derived from the
     * other.
     */
    private String id;
    private String externalId;
    /**
     * type is a plain string, while jMangoProductType below holds a GalriRioProductType. The two
     * are set separately, and nothing here keeps them in step.
     */
    private String type;
    private String title;
    private String customLabel;
    private String image;
    /**
     * gallery is stored and returned by reference, so changes made through getGallery reach this
     * model and any clone of it.
     */
    private List<String> gallery;
    /**
     * inStock and stockLevel are independent, since nothing here sets one from the other; inStock
     * can be true with a level of 0.
     */
    private boolean inStock;
    private int stockLevel;
    private String description;
    private String shortDesc;
    private String fullDescription;
    /**
     * This flag and the other boolean flags below, showStockLabel and showPriceLabel included,
     * read false until set.
     */
    private boolean shoppingCartEnabled;
    /**
     * The price lives in a separate PriceModel and is null until set.
     */
    private PriceModel priceModel;
    private String category;
    /**
     * category is one string and categories is a list of integer ids. Both are stored as given and
     * are not kept in step.
     */
    private List<Integer> categories;
    private boolean stockEnabled;
    private boolean priceEnabled;
    private boolean addFromListEnabled;
    private String moduleId;
    private GalriRioProductType jMangoProductType;
    private CatalogDisplayModel catalogDisplay;
    private boolean showStockLabel;
    private boolean showPriceLabel;
    /**
     * productVersion and position are ints that read 0 until set.
     */
    private int productVersion;
    private int position;
    /**
     * Stored and returned by reference, like the other lists here.
     */
    private List<SimpleOptionModel> options;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isAddFromListEnabled() {
        return addFromListEnabled;
    }

    public void setAddFromListEnabled(boolean addFromListEnabled) {
        this.addFromListEnabled = addFromListEnabled;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
    }

    public CatalogDisplayModel getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayModel catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SimpleOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<SimpleOptionModel> options) {
        this.options = options;
    }

    /**
     * Overrides Object.clone with a covariant return type, so callers get a ProductBaseModel
     * without a cast.
     */
    @Override
    public ProductBaseModel clone() {
        // Starts as null, so the method returns null if super.clone throws.
        ProductBaseModel target = null;
        // The class implements Cloneable, so Object.clone copies it rather than throwing; the
        // catch is there for the checked exception.
        try {
            // A shallow copy: lists and nested models are shared with the original.
            target = (ProductBaseModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // Reports the exception to Crittercism as handled and prints the trace, then falls
            // through to return the null target.
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
        return target;
    }
}
