/*
 * Maps one module row and gives access to the rows that point back at it. The three list methods
 * each run a fresh query for a child type whose module_ref column holds this module's row id, so
 * each result reflects the database at the moment of the call.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.galririo.threesixty.data.db.schema.Schema.Module;

import java.util.List;

@Table(name = Module.NAME)
public class AaModule extends Model {

    @Column(name = Module.Column.MODULE_NAME)
    public String moduleName;

    @Column(name = Module.Column.MODULE_ID)
    public String moduleId;

    @Column(name = Module.Column.MODULE_TYPE)
    public String moduleType;

    @Column(name = Module.Column.MODULE_ENABLED)
    public boolean moduleEnabled;

    @Column(name = Module.Column.MODULE_META_DATA)
    public String moduleMetaData;

    /**
     * The "module_ref" literal must equal the MODULE_REF constants in Schema. It is written out
     * here instead of taken from Schema, so renaming the column there would not reach these
     * queries.
     */
    public List<AaModuleItem> itemList() {
        return getMany(AaModuleItem.class, "module_ref");
    }

    public List<AaProduct> productList() {
        return getMany(AaProduct.class, "module_ref");
    }

    public List<AaNavigationFilter> navigationFilterList() {
        return getMany(AaNavigationFilter.class, "module_ref");
    }

}
