/*
 * Holds the full product details on top of ProductCompactData: gallery, stock level, categories,
 * descriptions, and option lists for different product types. Each field carries both a Gson
 * @SerializedName and a LoganSquare @JsonField with the same key, so both libraries read and write
 * the same JSON names. Plain getters and setters expose every field.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;

import java.util.List;

@JsonObject
public class ProductFullData extends ProductCompactData {

    @SerializedName("gallery")
    @JsonField(name = "gallery")
    private List<String> gallery;

    /**
     * A primitive, so it reads as 0 when the JSON has no stockLevel key, and it is always present
     * when written.
     */
    @SerializedName("stockLevel")
    @JsonField(name = "stockLevel")
    private int stockLevel;

    @SerializedName("category")
    @JsonField(name = "category")
    private String category;

    /**
     * This list and the others are null, not empty, when their key is absent or not an array, so
     * callers must check for null.
     */
    @SerializedName("configurableAttributes")
    @JsonField(name = "configurableAttributes")
    private List<ConfigurableAttributeData> configurableAttributes;

    /**
     * Category ids. Entries can be null when the JSON array holds null.
     */
    @SerializedName("categories")
    @JsonField(name = "categories")
    private List<Integer> categories;

    @SerializedName("bundleOptions")
    @JsonField(name = "bundleOptions")
    private List<BundleOptionData> bundleOptions;

    @SerializedName("groupedItems")
    @JsonField(name = "groupedItems")
    private List<GroupedItemData> groupedItems;

    @SerializedName("options")
    @JsonField(name = "options")
    private List<SimpleOptionData> options;

    /**
     * Stored under the JSON key shortDescHtml, though the field and its accessors say shortDesc.
     * The annotations decide the key, not the field name.
     */
    @SerializedName("shortDescHtml")
    @JsonField(name = "shortDescHtml")
    private String shortDesc;

    /**
     * Stored under the JSON key fullDescHtml, though the field and its accessors say fullDesc.
     */
    @SerializedName("fullDescHtml")
    @JsonField(name = "fullDescHtml")
    private String fullDesc;

    public List<String> getGallery() {
        return gallery;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show up in
     * this object and in what serialize writes.
     */
    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<ConfigurableAttributeData> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<ConfigurableAttributeData> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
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

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getFullDesc() {
        return fullDesc;
    }

    public void setFullDesc(String fullDesc) {
        this.fullDesc = fullDesc;
    }
}
