/*
 * Stores module descriptions from the server in the AaModule table and converts between AaModule
 * rows and ModuleDataServerData. save updates or inserts keyed on the server's module_id, and the
 * queries select by module_id or module_type. The two transform overloads copy the same five
 * fields, wrapping or unwrapping the metadata string in a DataItemServerData.
 */
package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;

import java.util.List;

public class AaModuleInteractor {

    public static AaModule save(ModuleDataServerData serverEntity) {
        String moduleId = serverEntity.get_id();
        // Keyed on the server's string id rather than the numeric row id, so saving the same
        // module twice overwrites one row.
        AaModule modelModule = load(moduleId);
        if (modelModule == null) {
            modelModule = new AaModule();
        }

        modelModule.moduleId = serverEntity.get_id();
        modelModule.moduleName = serverEntity.getModuleName();
        modelModule.moduleType = serverEntity.getModuleType();
        // Requires a non-null metadata item; only its data string is stored and its other fields
        // are dropped.
        modelModule.moduleMetaData = serverEntity.getModuleMetaData().getData();
        modelModule.moduleEnabled = serverEntity.isEnabled();

        Long id = modelModule.save();
        // Error case
        if (id <= 0) {
            modelModule = null;
        }

        return modelModule;
    }

    /**
     * Returns null when no row has this module_id.
     */
    public static AaModule load(String moduleId) {
        return new Select().from(AaModule.class)
                .where("module_id=?", moduleId)
                .executeSingle();
    }

    public static List<AaModule> loadByType(String moduleType) {
        return new Select().from(AaModule.class)
                .where("module_type=?", moduleType)
                .execute();
    }

    /**
     * A null row gives null. The metadata string is wrapped in a fresh DataItemServerData with
     * only data set, so the item's id and position are not restored.
     */
    public static ModuleDataServerData transform(AaModule aaModule) {
        ModuleDataServerData serverEntity = null;
        if (aaModule != null) {
            serverEntity = new ModuleDataServerData();
            serverEntity.setModuleName(aaModule.moduleName);
            serverEntity.setModuleType(aaModule.moduleType);
            serverEntity.set_id(aaModule.moduleId);
            serverEntity.setEnabled(aaModule.moduleEnabled);

            DataItemServerData dataItemServerEntity = new DataItemServerData();
            dataItemServerEntity.setData(aaModule.moduleMetaData);
            serverEntity.setModuleMetaData(dataItemServerEntity);
        }
        return serverEntity;
    }

    /**
     * Unlike save, this neither looks up an existing row nor writes anything; the returned
     * AaModule is unsaved, and a null metadata item throws NullPointerException.
     */
    public static AaModule transform(ModuleDataServerData serverEntity) {
        AaModule modelModule = null;
        if (serverEntity != null) {
            modelModule = new AaModule();
            modelModule.moduleId = serverEntity.get_id();
            modelModule.moduleName = serverEntity.getModuleName();
            modelModule.moduleType = serverEntity.getModuleType();
            modelModule.moduleMetaData = serverEntity.getModuleMetaData().getData();
            modelModule.moduleEnabled = serverEntity.isEnabled();
        }
        return modelModule;
    }

    /**
     * Clears the whole AaModule table, not a single module, and always returns true.
     */
    public static boolean delete() {
        new Delete().from(AaModule.class).execute();
        return true;
    }

}
