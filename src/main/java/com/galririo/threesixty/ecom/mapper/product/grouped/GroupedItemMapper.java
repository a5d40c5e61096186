/*
 * Converts grouped-product items in both directions between the ecom GroupedItemModel and the
 * domain GroupedItemBiz, copying each field one to one and handing the nested price to
 * PriceMapper. transform turns Biz into Model and transform2 turns Model into Biz; each has a
 * single-item form and a list form, and the list form loops over the single-item one. The
 * PriceMapper field is set by member injection after construction, so it must be injected before
 * any transform call, or the price step fails. Only the Biz-to-Model list is sorted afterwards.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.utils.product.GroupedProductUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupedItemMapper {

    /**
     * Filled by GroupedItemMapper_MembersInjector after the constructor runs, and null until then.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public GroupedItemMapper() {
    }

    /**
     * A null or empty input gives a new empty list; results keep the input order, because no
     * sorting happens in this direction.
     */
    public List<GroupedItemBiz> transform2(List<GroupedItemModel> groupedItemModelList) {
        List<GroupedItemBiz> groupedItemBizList = new ArrayList<>();

        if (groupedItemModelList != null && !groupedItemModelList.isEmpty()) {
            for (GroupedItemModel itemModel : groupedItemModelList) {
                groupedItemBizList.add(transform2(itemModel));
            }
        }

        return groupedItemBizList;
    }

    public GroupedItemBiz transform2(GroupedItemModel item) {
        GroupedItemBiz jmItem = new GroupedItemBiz();

        jmItem.setQty(item.getQty());
        jmItem.setProductId(item.getProductId());
        jmItem.setSku(item.getSku());
        jmItem.setDefaultQty(item.getDefaultQty());
        jmItem.setInStock(item.isInStock());
        jmItem.setName(item.getName());
        jmItem.setSaleable(item.isSaleable());
        jmItem.setPosition(item.getPosition());
        jmItem.setShowImage(item.isShowImage());
        jmItem.setImage(item.getImage());
        jmItem.setInputQuantity(item.getInputQuantity());

        // The price is converted by the injected mapper rather than copied across, so each side
        // holds a price object of its own type.
        jmItem.setPriceBiz(mPriceMapper.transform2(item.getPriceModel()));
    
        jmItem.setSortingIndex(item.getSortingIndex());

        return jmItem;
    }


    public GroupedItemModel transform(GroupedItemBiz item) {
        GroupedItemModel jmItem = new GroupedItemModel();

        jmItem.setQty(item.getQty());
        jmItem.setProductId(item.getProductId());
        jmItem.setSku(item.getSku());
        jmItem.setDefaultQty(item.getDefaultQty());
        jmItem.setInStock(item.isInStock());
        jmItem.setName(item.getName());
        jmItem.setSaleable(item.isSaleable());
        jmItem.setPosition(item.getPosition());
        jmItem.setShowImage(item.isShowImage());
        jmItem.setImage(item.getImage());
        jmItem.setInputQuantity(item.getInputQuantity());

        jmItem.setPriceModel(mPriceMapper.transform(item.getPriceBiz()));
    
        jmItem.setSortingIndex(item.getSortingIndex());

        return jmItem;
    }

    public List<GroupedItemModel> transform(List<GroupedItemBiz> groupedItems) {
        List<GroupedItemModel> models = new ArrayList<>();

        if (groupedItems != null) {
            for (GroupedItemBiz item : groupedItems) {
                models.add(transform(item));
            }

            // The sort runs only after every item is converted, and only for a non-null input. A
            // null input returns the empty list unsorted, while an empty list is still passed to
            // the sort.
            GroupedProductUtils.sort(models);
        }

        return models;
    }

}
