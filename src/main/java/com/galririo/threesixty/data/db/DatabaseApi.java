package com.galririo.threesixty.data.db;

import android.support.annotation.NonNull;

import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;

import java.util.List;
import java.util.Set;

import rx.Observable;

public interface DatabaseApi {

    // Save module data
    Observable<Boolean> saveModuleData(@NonNull List<ModuleDataServerData> moduleEntities);

    // Get module data for the module ID
    Observable<ModuleDataServerData> getModuleDataById(@NonNull String moduleId);

    // Get a list of ModuleData for a list of module IDs
    Observable<List<ModuleDataServerData>> getModulesByIds(@NonNull List<String> moduleId);

    // Get module data of the temporary product module
    Observable<ModuleDataServerData> getTemporaryProductModuleDataById(String moduleId);

    // Get module data by the module type
    Observable<List<ModuleDataServerData>> getModuleDataByType(@NonNull String moduleType);

    // Get module data of the user auth module
    Observable<ModuleDataServerData> getUserAuthModuleData();

    /**
     * Clear All Module Data
     */
    Observable<Boolean> clearAllModuleData();

    /**
     * ---------------------------------- Product Module ----------------------------------
     */

    // Save products associated with the moduleId
    Observable<Boolean> saveProductList(@NonNull String moduleId,
                                        @NonNull List<ProductItemData> products);

    // Get products associated with the moduleId and parentId
    Observable<List<ProductItemData>> getProductsByModuleAndCategory(@NonNull String moduleId,
                                                                     int parentId);

    // Get products associated with the module
    Observable<List<ProductItemData>> getProductsByModuleId(@NonNull String moduleId);

    // Save product module list together with product data
    Observable<Boolean> saveProductModuleAndItemData(
            @NonNull List<ModuleDataServerData> prodModuleList);

    // Get list of product by their product IDs
    Observable<List<ProductItemData>> getCatalogueItemsByIds(@NonNull Set<String> productIds);

    // Get item data by the item ID
    Observable<ProductItemData> getCatalogueItemById(@NonNull String itemId);

    // Save temporary products
    Observable<Boolean> saveTemporaryProducts(@NonNull ModuleDataServerData moduleDataServerData);

    /**
     * ---------------------------------- Navigation Filter ----------------------------------
     */

    // Save navigation layers filter data
    Observable<Boolean> saveNavigationFilter(String moduleId, List<LayerNavigationData> layers);

    // Delete navigation layers filter data
    Observable<Boolean> deleteNavigationFilter(String moduleId);

    /**
     * --------------------------------- Message ---------------------------------
     */

    // Save new message
    Observable<Long> saveMessage(MessageData messageData);

    // Get all message list
    Observable<List<MessageData>> getAllMessage();

    // Mark a message as read
    Observable<Boolean> markMessageAsRead(long messageId);

    // Get a message by its ID
    Observable<MessageData> getMessage(long messageId);

    // Delete a message
    Observable<Boolean> deleteMessage(long messageId);

    // Return number of unread message
    Observable<Integer> getCountUnReadMessage();

}
