/*
 * Collects the data for one product as a plain bean without LoganSquare annotations. It holds
 * identifiers, title and descriptions, stock level, images, category ids and several prices, plus
 * lists of tier prices, options, associated attributes and products, grouped items and bundle
 * options. Every setter stores the given value or list as is, and every getter returns it
 * unchanged, so callers share the same list instances.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import java.util.List;

public class ProductDataServerData implements GalriRioType {

    private String type;

    /**
     * Text, not a number, so in a string comparison "10" sorts before "9".
     */
    private String position;

    /**
     * Kept under the name _id, with accessors get_id and set_id, separate from externalid; both
     * are strings and stay null until set.
     */
    private String _id;

    private String externalid;

    /**
     * Category ids as boxed Integers, so the list may hold null entries; the list itself is null
     * until set.
     */
    private List<Integer> categories;

    /**
     * Primitive, so a product with no stock level set reads 0.
     */
    private int stocklevel;

    private String title;

    private String description;

    private String fulldesc;

    private String image;

    private List<String> gallery;

    /**
     * price, fromPrice, toPrice and minimalPrice are primitives that read 0.0 until set, so an
     * unset value and a price of zero look the same.
     */
    private double price;

    /**
     * The only boxed price: null means no special price was given, which a caller can tell apart
     * from 0.0.
     */
    private Double special_price;

    private double fromPrice;

    private double toPrice;

    private double minimalPrice;

    /**
     * priceType and priceView are free strings; nothing in this class checks their values.
     */
    private String priceType;

    private String priceView;

    /**
     * This and the list fields below start as null, not empty, so callers must check for null
     * before iterating.
     */
    private List<TierPriceData> tierPrices;

    private List<SimpleOptionData> options;

    private List<AssociatedAttributeData> associatedAttributes;

    private List<AssociatedProductData> associatedProducts;

    private List<GroupedItemData> groupedItems;

    private List<BundleOptionData> bundleOptions;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getExternalid() {
        return externalid;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public int getStocklevel() {
        return stocklevel;
    }

    public void setStocklevel(int stocklevel) {
        this.stocklevel = stocklevel;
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

    public String getFulldesc() {
        return fulldesc;
    }

    public void setFulldesc(String fulldesc) {
        this.fulldesc = fulldesc;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * May return null; unboxing it into a double without a check throws NullPointerException.
     */
    public Double getSpecial_price() {
        return special_price;
    }

    /**
     * Passing null clears the special price.
     */
    public void setSpecial_price(Double special_price) {
        this.special_price = special_price;
    }

    public double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public double getToPrice() {
        return toPrice;
    }

    public void setToPrice(double toPrice) {
        this.toPrice = toPrice;
    }

    public double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(double minimalPrice) {
        this.minimalPrice = minimalPrice;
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

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    public void setTierPrices(List<TierPriceData> tierPrices) {
        // Stores the caller's list itself, so later changes to that list show up here; the same
        // holds for the other list setters.
        this.tierPrices = tierPrices;
    }

    public List<SimpleOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<SimpleOptionData> options) {
        this.options = options;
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

    public List<GroupedItemData> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemData> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<BundleOptionData> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionData> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

}
