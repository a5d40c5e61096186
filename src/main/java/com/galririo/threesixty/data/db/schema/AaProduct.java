/*
 * Stores one product row that belongs to a module. Prices are held as doubles, and the descriptive
 * and compound details, such as categories, options, tier prices and gallery, are held as strings
 * whose format is not checked here. The module field links the row back to its parent, and
 * AaModule.productList returns every product that carries that parent's id.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.galririo.threesixty.data.db.schema.Schema.Product;

@Table(name = Product.NAME)
public class AaProduct extends Model {

    @Column(name = Product.Column.PRODUCT_ID)
    public String productId;

    @Column(name = Product.Column.PRODUCT_EXT_ID)
    public String externalId;

    @Column(name = Product.Column.PRODUCT_POSITION)
    public int position;

    @Column(name = Product.Column.PRODUCT_TITLE)
    public String title;

    /**
     * Price fields are doubles, so an amount such as 0.1 is held in binary floating point, and a
     * price that is never set reads back as 0.0 rather than as absent.
     */
    @Column(name = Product.Column.PRODUCT_PRICE)
    public double price;

    @Column(name = Product.Column.PRODUCT_SPECIAL_PRICE)
    public double specialPrice;

    @Column(name = Product.Column.PRODUCT_PRICE_TYPE)
    public String priceType;

    @Column(name = Product.Column.PRODUCT_PRICE_VIEW)
    public String priceView;

    @Column(name = Product.Column.PRODUCT_FROM_PRICE)
    public double fromPrice;

    @Column(name = Product.Column.PRODUCT_TO_PRICE)
    public double toPrice;

    @Column(name = Product.Column.PRODUCT_MINIMAL_PRICE)
    public double minimalPrice;

    @Column(name = Product.Column.PRODUCT_IMAGE)
    public String image;

    @Column(name = Product.Column.PRODUCT_SHORT_DESC)
    public String shortDesc;

    @Column(name = Product.Column.PRODUCT_FULL_DESC)
    public String fullDesc;

    @Column(name = Product.Column.PRODUCT_TYPE)
    public String type;

    @Column(name = Product.Column.PRODUCT_CATEGORIES)
    public String categories;

    /**
     * Bound to the product_attributes column, not to PRODUCT_ASSOCIATED_ATTRIBUTES.
     */
    @Column(name = Product.Column.PRODUCT_ATTRIBUTES)
    public String associatedAttributes;

    @Column(name = Product.Column.PRODUCT_ASSOCIATED_PRODUCTS)
    public String associatedProducts;

    @Column(name = Product.Column.PRODUCT_CATALOG_DISPLAY)
    public String catalogueDisplay;

    @Column(name = Product.Column.PRODUCT_OPTIONS)
    public String simpleOptions;

    @Column(name = Product.Column.PRODUCT_TIER_PRICE)
    public String tierPrices;

    /**
     * An int, so an unset stock level reads as 0 and looks the same as a stock of zero.
     */
    @Column(name = Product.Column.PRODUCT_STOCK_LEVEL)
    public int stockLevel;

    @Column(name = Product.Column.PRODUCT_GROUPED_ITEMS)
    public String groupedItems;

    @Column(name = Product.Column.PRODUCT_BUNDLE_OPTIONS)
    public String bundleOptions;

    /**
     * Refers to the same Product constants as the other fields, only through the fully qualified
     * Schema.Product name.
     */
    @Column(name = Schema.Product.Column.PRODUCT_GALLERY)
    public String gallery;

    /**
     * Stored as the parent module's row id in module_ref, the column that AaModule.productList
     * filters on.
     */
    @Column(name = Product.Column.MODULE_REF)
    public AaModule module;

}
