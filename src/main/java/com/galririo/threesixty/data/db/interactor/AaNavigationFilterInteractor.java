/*
 * Stores a module's layered navigation settings as one Gson JSON string in an AaNavigationFilter
 * row linked to an AaModule, and deletes such rows for one module or for all.
 */
package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.google.gson.Gson;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaNavigationFilter;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;

public class AaNavigationFilterInteractor {

    public static AaNavigationFilter save(AaModule aaModule, LayerNavigationData navigationEntity) {
        // Always inserts; a null navigationEntity still saves a row linked to the module, with
        // data left unset.
        AaNavigationFilter modelNavigation = new AaNavigationFilter();
        modelNavigation.module = aaModule;

        if (navigationEntity != null) {
            Gson gson = new Gson();
            modelNavigation.data = gson.toJson(navigationEntity);
        }

        Long id = modelNavigation.save();
        if (id <= 0) {
            modelNavigation = null;
        }
        return modelNavigation;
    }

    public static boolean delete(String moduleId) {
        // Removes only rows whose module_ref equals the given value and returns true whether or
        // not any row matched.
        new Delete().from(AaNavigationFilter.class).where("module_ref=?", moduleId).execute();
        return true;
    }

    /**
     * Clears filters for every module at once.
     */
    public static boolean delete() {
        new Delete().from(AaNavigationFilter.class).execute();
        return true;
    }

}
