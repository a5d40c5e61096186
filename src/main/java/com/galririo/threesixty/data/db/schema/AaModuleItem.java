/*
 * Stores one positioned item of a module, linked to its parent through the module_ref column that
 * AaModule.itemList queries on.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.galririo.threesixty.data.db.schema.Schema.ModuleItem;

@Table(name = ModuleItem.NAME)
public class AaModuleItem extends Model {

    @Column(name = ModuleItem.Column.ITEM_ID)
    public String itemId;

    @Column(name = ModuleItem.Column.ITEM_POSITION)
    public int itemPosition;

    @Column(name = ModuleItem.Column.ITEM_DATA)
    public String itemData;

    /**
     * ActiveAndroid stores a Model-typed field as the referenced row's id and resolves it back to
     * an AaModule when the row is loaded.
     */
    @Column(name = ModuleItem.Column.MODULE_REF)
    public AaModule modelModule;

}
