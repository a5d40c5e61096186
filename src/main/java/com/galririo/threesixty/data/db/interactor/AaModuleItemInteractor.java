/*
 * Saves single module items as AaModuleItem rows linked to a parent AaModule, converts a row back
 * to DataItemServerData, and clears the whole table.
 */
package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaModuleItem;
import com.galririo.threesixty.data.entity.server.DataItemServerData;

public class AaModuleItemInteractor {

    public static AaModuleItem save(AaModule aaModule, DataItemServerData serverEntity) {
        // Always inserts a new row with no lookup, so saving the same item twice stores it twice.
        AaModuleItem modelModuleItem = new AaModuleItem();
        modelModuleItem.modelModule = aaModule;
        modelModuleItem.itemId = serverEntity.get_id();
        String pos = serverEntity.getPosition();
        // Position arrives as text: null becomes 0 and "3" becomes 3, while a non-numeric string
        // makes Integer.valueOf throw NumberFormatException.
        modelModuleItem.itemPosition = pos == null ? 0 : Integer.valueOf(pos);
        modelModuleItem.itemData = serverEntity.getData();

        Long id = modelModuleItem.save();
        // Error case
        if (id <= 0) {
            modelModuleItem = null;
        }

        return modelModuleItem;

    }

    public static DataItemServerData transform(AaModuleItem aaModuleItem) {
        DataItemServerData entity = new DataItemServerData();
        entity.set_id(aaModuleItem.itemId);
        // Position goes back to text, so an item saved with a null position returns as "0".
        entity.setPosition(String.valueOf(aaModuleItem.itemPosition));
        entity.setData(aaModuleItem.itemData);
        return entity;
    }

    /**
     * Deletes every item of every module and always returns true.
     */
    public static boolean delete() {
        new Delete().from(AaModuleItem.class).execute();
        return true;
    }

}
