/*
 * Converts product records in both directions between the ActiveAndroid AaProduct table row and
 * the app's product entities. The save overloads take either server data or a ProductItemData and
 * turn list-valued and nested fields into JSON text columns with a shared Gson instance. transform
 * parses those columns back into typed lists. Each save first calls load with the product id,
 * falling back to the external id, and fills in the row it finds, so a repeated save overwrites
 * one row instead of adding another. loadAllByModule resolves the module through
 * AaModuleInteractor before it queries, and delete empties the whole table.
 */
package com.galririo.threesixty.data.db.interactor;

import android.util.Log;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaProduct;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.server.ProductDataServerData;
import com.galririo.threesixty.data.utils.Utils;

import java.lang.reflect.Type;
import java.util.List;

public class AaProductInteractor {

    /**
     * Every serialization and parse in this class reuses this one Gson instance instead of
     * building a new one for each call.
     */
    private static Gson SGson = new Gson();

    /**
     * Builds a ProductItemData from a stored row. Scalar columns are copied as they are, and each
     * JSON column is parsed only when it is non-null. A null column gives a null field on the
     * entity, not an empty list. The row itself must not be null, but a row with no module is
     * allowed and gives a null module id.
     */
    public static ProductItemData transform(AaProduct productSchema){
        ProductItemData itemEntity = new ProductItemData();
        itemEntity.setModuleId(productSchema.module == null ? null : productSchema.module.moduleId);
        itemEntity.set_id(productSchema.productId);
        itemEntity.setExternalId(productSchema.externalId);
        itemEntity.setType(productSchema.type);

        if(productSchema.categories != null) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // otherwise drop. Without it Gson would parse a column such as [3,5] into Doubles
            // rather than Integers.
            Type customType = new TypeToken<List<Integer>>(){}.getType();
            List<Integer> data = SGson.fromJson(productSchema.categories, customType);
            itemEntity.setCategories(data);
        } else {
            itemEntity.setCategories(null);
        }
        itemEntity.setStockLevel(productSchema.stockLevel);

        // Both save methods in this class write null to this column, so rows they produce come
        // back with a null catalog display.
        if(productSchema.catalogueDisplay != null) {
            Type customType = new TypeToken<CatalogDisplayData>(){}.getType();
            CatalogDisplayData data = SGson.fromJson(productSchema.catalogueDisplay, customType);
            itemEntity.setCatalogDisplay(data);
        } else {
            itemEntity.setCatalogDisplay(null);
        }

        itemEntity.setTitle(productSchema.title);
        // The row's short description becomes the entity's description, and the full description
        // goes to the misspelled FullDesciption setter.
        itemEntity.setDescription(productSchema.shortDesc);
        itemEntity.setFullDesciption(productSchema.fullDesc);
        itemEntity.setPosition(productSchema.position);
        itemEntity.setImage(productSchema.image);

        if(productSchema.gallery != null) {
            Type customType = new TypeToken<List<String>>(){}.getType();
            List<String> data = SGson.fromJson(productSchema.gallery, customType);
            itemEntity.setGallery(data);
        } else {
            itemEntity.setGallery(null);
        }

        itemEntity.setPrice(productSchema.price);
        // The save methods store -1 when no special price was supplied, so callers receive -1 here
        // rather than an absent value.
        itemEntity.setSpecialPrice(productSchema.specialPrice);
        itemEntity.setMinimalPrice(productSchema.minimalPrice);
        itemEntity.setPriceType(productSchema.priceType);
        itemEntity.setPriceView(productSchema.priceView);

        if(productSchema.tierPrices != null) {
            Type customType = new TypeToken<List<TierPriceData>>(){}.getType();
            List<TierPriceData> data = SGson.fromJson(productSchema.tierPrices, customType);
            itemEntity.setTierPrices(data);
        } else {
            itemEntity.setTierPrices(null);
        }

        if(productSchema.simpleOptions != null) {
            Type customType = new TypeToken<List<SimpleOptionData>>() {
            }.getType();
            List<SimpleOptionData> data = SGson.fromJson(
                    productSchema.simpleOptions, customType);
            itemEntity.setOptions(data);
        } else {
            itemEntity.setOptions(null);
        }

        if(productSchema.associatedAttributes != null) {
            Type customType = new TypeToken<List<AssociatedAttributeData>>() {
            }.getType();
            List<AssociatedAttributeData> data = SGson.fromJson(
                    productSchema.associatedAttributes, customType);
            // The list returned by Utils.makeAttributeSortingIndex replaces the parsed list, and
            // that returned list is what the entity receives.
            data = Utils.makeAttributeSortingIndex(data);
            itemEntity.setAssociatedAttributes(data);
        } else {
            itemEntity.setAssociatedAttributes(null);
        }

        if(productSchema.associatedProducts != null) {
            Type customType = new TypeToken<List<AssociatedProductData>>() {
            }.getType();
            List<AssociatedProductData> data = SGson.fromJson(
                    productSchema.associatedProducts, customType);
            itemEntity.setAssociatedProducts(data);
        } else {
            itemEntity.setAssociatedProducts(null);
        }

        if(productSchema.groupedItems != null) {
            Type customType = new TypeToken<List<GroupedItemData>>() {}.getType();
            List<GroupedItemData> data = SGson.fromJson(
                    productSchema.groupedItems, customType);
            itemEntity.setGroupedItems(data);
        } else {
            itemEntity.setGroupedItems(null);
        }

        if(productSchema.bundleOptions != null) {
            Type customType = new TypeToken<List<BundleOptionData>>() {}.getType();
            List<BundleOptionData> data = SGson.fromJson(
                    productSchema.bundleOptions, customType);
            itemEntity.setBundleOptions(data);
        } else {
            itemEntity.setBundleOptions(null);
        }

        itemEntity.setPosition(productSchema.position);
        return itemEntity;
    }

    /**
     * Removes every AaProduct row across all modules with no filter, and returns true regardless
     * of how many rows were deleted.
     */
    public static boolean delete(){
        new Delete().from(AaProduct.class).execute();
        return true;
    }

    /**
     * Returns null when no module exists for moduleId. Otherwise it selects the rows whose
     * module_ref column matches the module's database row id from getId(), not the moduleId string
     * that was passed in.
     */
    public static List<AaProduct> loadAllByModule(String moduleId){
        AaModule module = AaModuleInteractor.load(moduleId);
        return module == null ? null : new Select().from(AaProduct.class)
                .where("module_ref=?", module.getId())
                .execute();
    }

    /**
     * Stores a product received from the server under the module given. The module must be
     * non-null because its row id is logged before any other work. For example, with _id null and
     * externalid "A7", the key becomes "A7" and the method looks for an existing row with
     * product_id "A7". It returns the saved row, or null when ActiveAndroid reports a non-positive
     * id.
     */
    public static AaProduct save(AaModule module, ProductDataServerData serverEntity){
        // This and the matching end message are written at error level, which only marks the start
        // and end of the save.
        Log.e("DATABASE", "begin save product =>"+module.getId());
        String productId = serverEntity.get_id();
        if(productId==null) {
            productId = serverEntity.getExternalid();
        }
        // Reusing the row that load finds gives ActiveAndroid the existing primary key, so save
        // updates that row and product_id stays unique. A new AaProduct is created only when no
        // row has that id.
        AaProduct aaProduct = load(productId);
        if(aaProduct == null){
            aaProduct = new AaProduct();
        }

        // The module reference is overwritten on each save, so a product moves to whichever module
        // saved it last.
        aaProduct.module = module;
        aaProduct.productId = productId;
        aaProduct.externalId = serverEntity.getExternalid();
        aaProduct.type = serverEntity.getType();

        // Serializing with the same TypeToken that transform uses keeps the two sides matched.
        // Categories 3 and 5 are stored as the text [3,5].
        if(serverEntity.getCategories() != null) {
            Type customType = new TypeToken<List<Integer>>(){}.getType();
            String data = SGson.toJson(serverEntity.getCategories(), customType);
            aaProduct.categories = data;
        } else {
            aaProduct.categories = null;
        }
        aaProduct.stockLevel = serverEntity.getStocklevel();
        aaProduct.catalogueDisplay = null;
        aaProduct.title = serverEntity.getTitle();
        aaProduct.shortDesc = serverEntity.getDescription();
        aaProduct.fullDesc = serverEntity.getFulldesc();
        // The server sends position as a string. A null becomes 0 and "12" becomes 12. Text that
        // is not numeric throws NumberFormatException before the row is written.
        aaProduct.position = serverEntity.getPosition()==null ? 0
                : Integer.valueOf(serverEntity.getPosition());
        aaProduct.image = serverEntity.getImage();

        if(serverEntity.getGallery() != null) {
            Type customType = new TypeToken<List<String>>(){}.getType();
            String data = SGson.toJson(serverEntity.getGallery(), customType);
            aaProduct.gallery = data;
        } else {
            aaProduct.gallery = null;
        }
        aaProduct.price = serverEntity.getPrice();
        // The special price also arrives as a string. A null becomes the sentinel -1 and "9.99"
        // becomes 9.99. Text that is not a number throws here in the same way.
        aaProduct.specialPrice = serverEntity.getSpecial_price()==null? -1
                : Double.valueOf(serverEntity.getSpecial_price());
        // fromPrice and toPrice are copied straight across, with no parsing or defaults.
        aaProduct.fromPrice = serverEntity.getFromPrice();
        aaProduct.toPrice = serverEntity.getToPrice();
        aaProduct.minimalPrice = serverEntity.getMinimalPrice();
        aaProduct.priceType = serverEntity.getPriceType();
        aaProduct.priceView = serverEntity.getPriceView();

        if(serverEntity.getTierPrices() != null) {
            Type customType = new TypeToken<List<TierPriceData>>(){}.getType();
            String data = SGson.toJson(serverEntity.getTierPrices(), customType);
            aaProduct.tierPrices = data;
        } else {
            aaProduct.tierPrices = null;
        }

        if(serverEntity.getOptions() != null) {
            Type customType = new TypeToken<List<SimpleOptionData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getOptions(), customType);
            aaProduct.simpleOptions = data;
        } else {
            aaProduct.simpleOptions = null;
        }

        if(serverEntity.getAssociatedAttributes() != null) {
            Type customType = new TypeToken<List<AssociatedAttributeData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getAssociatedAttributes(), customType);
            aaProduct.associatedAttributes = data;
        } else {
            aaProduct.associatedAttributes = null;
        }

        if(serverEntity.getAssociatedProducts() != null) {
            Type customType = new TypeToken<List<AssociatedProductData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getAssociatedProducts(), customType);
            aaProduct.associatedProducts = data;
        } else {
            aaProduct.associatedProducts = null;
        }

        if(serverEntity.getGroupedItems() != null) {
            Type customType = new TypeToken<List<GroupedItemData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getGroupedItems(), customType);
            aaProduct.groupedItems = data;
        } else {
            aaProduct.groupedItems = null;
        }

        if(serverEntity.getBundleOptions() != null) {
            Type customType = new TypeToken<List<BundleOptionData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getBundleOptions(), customType);
            aaProduct.bundleOptions = data;
        } else {
            aaProduct.bundleOptions = null;
        }

        // ActiveAndroid's save returns the row id. By this point the object's fields are already
        // changed, even when the method goes on to return null.
        long returnId = aaProduct.save();
        Log.e("DATABASE", "end save product +> "+module.getId());
        return  returnId > 0 ? aaProduct : null;
    }

    /**
     * Writes a ProductItemData back to the table using the same key rule and JSON encoding as the
     * server overload. This overload does no logging, and its values are already typed, so no
     * string parsing is needed. Like the other overload, it needs a non-null entity, and it
     * returns null when the save does not yield a positive id.
     */
    public static AaProduct save(AaModule module, ProductItemData itemEntity){
        String productId = itemEntity.get_id();
        if(productId==null) {
            productId = itemEntity.getExternalId();
        }
        AaProduct aaProduct = load(productId);
        if(aaProduct == null){
            aaProduct = new AaProduct();
        }

        aaProduct.module = module;
        aaProduct.productId = productId;
        aaProduct.externalId = itemEntity.getExternalId();
        aaProduct.type = itemEntity.getType();

        if(itemEntity.getCategories() != null) {
            Type customType = new TypeToken<List<Integer>>(){}.getType();
            String data = SGson.toJson(itemEntity.getCategories(), customType);
            aaProduct.categories = data;
        } else {
            aaProduct.categories = null;
        }

        // The entity's stock level can be null, and a null is stored as 0.
        aaProduct.stockLevel = itemEntity.getStockLevel()==null? 0 : itemEntity.getStockLevel();
        aaProduct.catalogueDisplay = null;
        aaProduct.title = itemEntity.getTitle();
        aaProduct.shortDesc = itemEntity.getDescription();
        aaProduct.fullDesc = itemEntity.getFullDesciption();
        aaProduct.position = itemEntity.getPosition();
        aaProduct.image = itemEntity.getImage();

        if(itemEntity.getGallery() != null) {
            Type customType = new TypeToken<List<String>>(){}.getType();
            String data = SGson.toJson(itemEntity.getGallery(), customType);
            aaProduct.gallery = data;
        } else {
            aaProduct.gallery = null;
        }

        aaProduct.price = itemEntity.getPrice();
        // This uses the same -1 sentinel as the server overload. A row read by transform and saved
        // again therefore keeps -1 rather than changing it.
        aaProduct.specialPrice = itemEntity.getSpecialPrice()==null? -1
                : itemEntity.getSpecialPrice();
        aaProduct.fromPrice = itemEntity.getFromPrice();
        aaProduct.toPrice = itemEntity.getToPrice();
        aaProduct.minimalPrice = itemEntity.getMinimalPrice();
        aaProduct.priceType = itemEntity.getPriceType();
        aaProduct.priceView = itemEntity.getPriceView();

        if(itemEntity.getTierPrices() != null) {
            Type customType = new TypeToken<List<TierPriceData>>(){}.getType();
            String data = SGson.toJson(itemEntity.getTierPrices(), customType);
            aaProduct.tierPrices = data;
        } else {
            aaProduct.tierPrices = null;
        }

        if(itemEntity.getOptions() != null) {
            Type customType = new TypeToken<List<SimpleOptionData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getOptions(), customType);
            aaProduct.simpleOptions = data;
        } else {
            aaProduct.simpleOptions = null;
        }

        if(itemEntity.getAssociatedAttributes() != null) {
            Type customType = new TypeToken<List<AssociatedAttributeData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getAssociatedAttributes(), customType);
            aaProduct.associatedAttributes = data;
        } else {
            aaProduct.associatedAttributes = null;
        }

        if(itemEntity.getAssociatedProducts() != null) {
            Type customType = new TypeToken<List<AssociatedProductData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getAssociatedProducts(), customType);
            aaProduct.associatedProducts = data;
        } else {
            aaProduct.associatedProducts = null;
        }

        if(itemEntity.getGroupedItems() != null) {
            Type customType = new TypeToken<List<GroupedItemData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getGroupedItems(), customType);
            aaProduct.groupedItems = data;
        } else {
            aaProduct.groupedItems = null;
        }

        if(itemEntity.getBundleOptions() != null) {
            Type customType = new TypeToken<List<BundleOptionData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getBundleOptions(), customType);
            aaProduct.bundleOptions = data;
        } else {
            aaProduct.bundleOptions = null;
        }

        long returnId = aaProduct.save();
        return  returnId > 0 ? aaProduct : null;
    }

    /**
     * Fetches at most one row whose product_id column equals productId, using a bound parameter
     * instead of string concatenation. ActiveAndroid's executeSingle returns null when no row
     * matches, and the save methods rely on that null to decide whether to create a new row.
     */
    public static AaProduct load(String productId){
        return  new Select().from(AaProduct.class)
                .where("product_id=?", productId)
                .executeSingle();
    }
}
