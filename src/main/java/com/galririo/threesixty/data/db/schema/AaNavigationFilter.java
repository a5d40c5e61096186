/*
 * Stores one navigation layer entry for a module and keeps its payload as a single string in the
 * product_navigation_layers table.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.galririo.threesixty.data.db.schema.Schema.NavigationFilter;

@Table(name = NavigationFilter.NAME)
public class AaNavigationFilter extends Model {

    /**
     * Holds the parent's row id in module_ref; AaModule.navigationFilterList finds these rows by
     * that column.
     */
    @Column(name = NavigationFilter.Column.MODULE_REF)
    public AaModule module;

    @Column(name = NavigationFilter.Column.NAVIGATION_LAYER_DATA)
    public String data;

}
