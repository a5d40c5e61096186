/*
 * Holds one product as parsed from JSON, with the same keys bound for both Gson (through
 * @SerializedName) and LoganSquare (through @JsonField), so either parser can fill or write an
 * instance. Scalar fields carry prices, stock, text and images. Typed lists carry bundle options,
 * grouped items, simple options, tier prices, and associated or configurable attributes. A few
 * fields have no JSON annotation and are reached only through their setters, such as the display
 * toggles, module id, product type, version and a nested finalProduct. Every accessor is a plain
 * get or set with no checks or computation, so callers see exactly what was parsed or last set.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.melridex.common.product.GalriRioProductType;

import java.util.Date;
import java.util.List;

@JsonObject
public class ProductItemData extends BaseData {

    /**
     * Prices are boxed Double, so a key missing from the payload leaves null rather than 0.0.
     * Callers must tell a missing price apart from a zero one before doing arithmetic.
     */
    @SerializedName("basePrice")
    @JsonField(name = "basePrice")
    private Double basePrice;

    @SerializedName("customLabel")
    @JsonField(name = "customLabel")
    private String customLabel;

    @SerializedName("finalPrice")
    @JsonField(name = "finalPrice")
    private Double finalPrice;

    /**
     * id is a primitive int, so a payload without it yields 0, which looks the same as a real id
     * of 0.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    /**
     * inStock and showStockLabel are primitives with no initializer, so they read false when their
     * keys are absent.
     */
    @SerializedName("inStock")
    @JsonField(name = "inStock")
    private boolean inStock;

    /**
     * Unlike the other two flags, this one starts true: a fresh object, or a payload that omits
     * the key, shows the price label until false arrives from JSON or setShowPriceLabel.
     */
    @SerializedName("showPriceLabel")
    @JsonField(name = "showPriceLabel")
    private boolean showPriceLabel = true;

    @SerializedName("showStockLabel")
    @JsonField(name = "showStockLabel")
    private boolean showStockLabel;

    @SerializedName("categories")
    @JsonField(name = "categories")
    private List<Integer> categories;

    /**
     * The key is lowercase externalid while the field and its accessors use externalId. Several
     * keys below differ from their fields in the same way (shortDescHtml, fulldesc, stocklevel,
     * the special_ keys), so match payloads by the key string.
     */
    @SerializedName("externalid")
    @JsonField(name = "externalid")
    private String externalId;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    /**
     * The key shortDescHtml fills the field shortDesc, and its accessors use the field's name.
     */
    @SerializedName("shortDescHtml")
    @JsonField(name = "shortDescHtml")
    private String shortDesc;

    /**
     * The key fulldesc fills fullDesciption, and the accessors keep that same spelling.
     */
    @SerializedName("fulldesc")
    @JsonField(name = "fulldesc")
    private String fullDesciption;

    @SerializedName("gallery")
    @JsonField(name = "gallery")
    private List<String> gallery;

    @SerializedName("price")
    @JsonField(name = "price")
    private Double price;

    /**
     * stockLevel is a boxed Integer, so an absent key gives null, which is distinct from a stock
     * of 0, unlike the primitive id and position.
     */
    @SerializedName("stocklevel")
    @JsonField(name = "stocklevel")
    private Integer stockLevel;

    @SerializedName("category")
    @JsonField(name = "category")
    private String category;

    @SerializedName("associatedAttributes")
    @JsonField(name = "associatedAttributes")
    private List<AssociatedAttributeData> associatedAttributes;

    @SerializedName("associatedProducts")
    @JsonField(name = "associatedProducts")
    private List<AssociatedProductData> associatedProducts;

    @SerializedName("special_price")
    @JsonField(name = "special_price")
    private Double specialPrice;

    /**
     * special_from_date and special_to_date bind to java.util.Date, so the payload's value must be
     * in a form the active parser can turn into a Date. The class keeps both dates as parsed and
     * never compares them with each other or with specialPrice.
     */
    @SerializedName("special_from_date")
    @JsonField(name = "special_from_date")
    private Date specialFromDate;

    @SerializedName("special_to_date")
    @JsonField(name = "special_to_date")
    private Date specialToDate;

    /**
     * position is a primitive int, so a payload without it leaves 0.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    /**
     * type, priceType and priceView stay as raw strings. The unannotated galriRioProductType field
     * is separate and is never derived from type here.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("priceType")
    @JsonField(name = "priceType")
    private String priceType;

    @SerializedName("priceView")
    @JsonField(name = "priceView")
    private String priceView;

    @SerializedName("bundleOptions")
    @JsonField(name = "bundleOptions")
    private List<BundleOptionData> bundleOptions;

    @SerializedName("groupedItems")
    @JsonField(name = "groupedItems")
    private List<GroupedItemData> groupedItems;

    @SerializedName("options")
    @JsonField(name = "options")
    private List<SimpleOptionData> options;

    @SerializedName("tierPrices")
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPrices;

    /**
     * minimalPrice, toPrice and fromPrice come straight from the payload, or are null when absent.
     * Nothing in this class computes them from tierPrices, options or the other prices.
     */
    @SerializedName("minimalPrice")
    @JsonField(name = "minimalPrice")
    private Double minimalPrice;

    @SerializedName("toPrice")
    @JsonField(name = "toPrice")
    private Double toPrice;

    @SerializedName("fromPrice")
    @JsonField(name = "fromPrice")
    private Double fromPrice;

    /**
     * The fields from here to galriRioProductType have no JSON annotations, so neither parser fills
     * them from a payload. They keep their defaults until a setter runs: shoppingCartEnabled,
     * priceEnabled and stockEnabled start true, moduleId and galriRioProductType start null.
     */
    private boolean shoppingCartEnabled = true;
    private boolean priceEnabled = true;
    private boolean stockEnabled = true;
    private String moduleId;
    private GalriRioProductType galriRioProductType;

    /**
     * catalogDisplay is a nested object and is null when the key is absent.
     */
    @SerializedName("catalogDisplay")
    @JsonField(name = "catalogDisplay")
    private CatalogDisplayData catalogDisplay;

    @SerializedName("configurableAttributes")
    @JsonField(name = "configurableAttributes")
    private List<ConfigurableAttributeData> configurableAttributes;

    /**
     * productVersion has no JSON annotation, starts at 1 and changes only through
     * setProductVersion.
     */
    private int productVersion = 1;

    /**
     * finalProduct holds a second ProductItemData with no JSON annotation, and it is null until
     * setFinalProduct runs.
     */
    private ProductItemData finalProduct;

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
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

    public List<Integer> getCategories() {
        return categories;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getCategories, and null is accepted.
     */
    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getFullDesciption() {
        return fullDesciption;
    }

    public void setFullDesciption(String fullDesciption) {
        this.fullDesciption = fullDesciption;
    }

    public List<String> getGallery() {
        return gallery;
    }

    /**
     * Like the other list setters, this keeps the caller's list itself, so changes made to that
     * list later show through getGallery.
     */
    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * price is stored apart from basePrice, finalPrice and specialPrice, and no setter updates any
     * of the others.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(Integer stockLevel) {
        this.stockLevel = stockLevel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<AssociatedAttributeData> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeData> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }

    public List<AssociatedProductData> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<AssociatedProductData> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    /**
     * Setting specialPrice leaves specialFromDate and specialToDate unchanged, so callers that
     * need a dated offer must set all three.
     */
    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public Date getSpecialFromDate() {
        return specialFromDate;
    }

    public void setSpecialFromDate(Date specialFromDate) {
        this.specialFromDate = specialFromDate;
    }

    public Date getSpecialToDate() {
        return specialToDate;
    }

    public void setSpecialToDate(Date specialToDate) {
        this.specialToDate = specialToDate;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    /**
     * Changing type here does not touch galriRioProductType, so code that reads both must keep
     * them in step itself.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceView() {
        return priceView;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public List<BundleOptionData> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionData> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public List<GroupedItemData> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemData> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<SimpleOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<SimpleOptionData> options) {
        this.options = options;
    }

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    /**
     * The tier list is stored as given, and the minimal, from and to prices are not recalculated
     * from it.
     */
    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    public Double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(Double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public Double getToPrice() {
        return toPrice;
    }

    public void setToPrice(Double toPrice) {
        this.toPrice = toPrice;
    }

    public Double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(Double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    /**
     * Only this setter changes the flag, because the field has no JSON key and so the value from
     * the payload never overrides it.
     */
    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public String getModuleId() {
        return moduleId;
    }

    /**
     * moduleId is null on a fresh instance and stays null until this setter is called.
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * The lowercase j after get and set follows the field name galriRioProductType. Code that finds
     * properties by name depends on this spelling.
     */
    public GalriRioProductType getjMangoProductType() {
        return galriRioProductType;
    }

    /**
     * The setter accepts null, and the getter above returns whatever was last stored, or null if
     * nothing was.
     */
    public void setjMangoProductType(GalriRioProductType galriRioProductType) {
        this.galriRioProductType = galriRioProductType;
    }

    public CatalogDisplayData getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayData catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
    }

    public List<ConfigurableAttributeData> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<ConfigurableAttributeData> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
    }

    /**
     * Returns 1 for any instance whose version was never set.
     */
    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Returns null unless setFinalProduct stored a product, so callers must check before using it.
     */
    public ProductItemData getFinalProduct() {
        return finalProduct;
    }

    /**
     * The given product is stored by reference, so later changes to that object show through
     * getFinalProduct.
     */
    public void setFinalProduct(ProductItemData finalProduct) {
        this.finalProduct = finalProduct;
    }
}
