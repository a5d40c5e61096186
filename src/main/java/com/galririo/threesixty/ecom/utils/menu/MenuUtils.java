/*
 * Sorts menu items in place by ascending position and returns the same list object; a null or
 * empty list is returned untouched.
 */
package com.galririo.threesixty.ecom.utils.menu;

import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.util.Collections;
import java.util.List;

public class MenuUtils {

    public static List<MenuItemModel> sort(List<MenuItemModel> itemModelList) {
        if (itemModelList != null && !itemModelList.isEmpty()) {
            // Collections.sort reorders the caller's list itself. It is stable, so items with
            // equal positions keep their earlier relative order.
            Collections.sort(itemModelList, (p1, p2) -> {
                Integer position1 = p1.getPosition();
                Integer position2 = p2.getPosition();

                return position1.compareTo(position2);
            } );
        }

        return itemModelList;
    }

}
