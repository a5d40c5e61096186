/*
 * Converts grouped product items between GroupedItemBiz domain objects and GroupedItemData
 * records. transform builds data records, while the reverse direction has two variants, transform1
 * and transform2, which copy the same fields and differ only in which PriceMapper method builds
 * the price. Each single-item method copies the scalar fields, hands pricing to the injected
 * mPriceMapper, then copies the sorting index, and each list method loops over its single-item
 * counterpart. mPriceMapper must be injected before any non-null item is converted.
 */
package com.galririo.threesixty.data.entity.mapper.product.grouped;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupedItemMapper {

    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public GroupedItemMapper() {

    }

    /**
     * Never returns null: a null or empty input gives an empty list, and a null element still
     * becomes a null entry.
     */
    public List<GroupedItemData> transform(List<GroupedItemBiz> jmItemList) {
        List<GroupedItemData> groupedItemDataList = new ArrayList<>();
        if (jmItemList != null && !jmItemList.isEmpty()) {
            for (GroupedItemBiz groupedItemBiz : jmItemList) {
                groupedItemDataList.add(transform(groupedItemBiz));
            }
        }
        return groupedItemDataList;
    }

    public GroupedItemData transform(GroupedItemBiz jmItem) {
        if (jmItem == null) return null;

        GroupedItemData groupedItem = new GroupedItemData();
        groupedItem.setSku(jmItem.getSku());
        // The domain qty is stored as quantity, and the reverse methods read it back from
        // quantity.
        groupedItem.setQuantity(jmItem.getQty());
        groupedItem.setProductId(jmItem.getProductId());
        groupedItem.setDefaultQty(jmItem.getDefaultQty());
        groupedItem.setInstock(jmItem.isInStock());
        groupedItem.setName(jmItem.getName());
        groupedItem.setPosition(jmItem.getPosition());
        groupedItem.setSaleable(jmItem.isSaleable());
        groupedItem.setShowImage(jmItem.isShowImage());
        groupedItem.setImage(jmItem.getImage());
        groupedItem.setInputQuantity(jmItem.getInputQuantity());

        // Called for its effect on groupedItem and nothing it returns is kept, unlike the reverse
        // methods, which assign a returned price.
        mPriceMapper.transform(groupedItem, jmItem.getPriceBiz());
        
        groupedItem.setSortingIndex(jmItem.getSortingIndex());
        return groupedItem;
    }

    /**
     * Gets the price from PriceMapper.transform1 and otherwise matches transform2 field for field,
     * so keep the two in step when adding a field.
     */
    public GroupedItemBiz transform1(GroupedItemData groupedItemData) {
        if (groupedItemData == null) return null;

        GroupedItemBiz groupedItemBiz = new GroupedItemBiz();
        groupedItemBiz.setSku(groupedItemData.getSku());
        groupedItemBiz.setQty(groupedItemData.getQuantity());
        groupedItemBiz.setProductId(groupedItemData.getProductId());
        groupedItemBiz.setDefaultQty(groupedItemData.getDefaultQty());
        groupedItemBiz.setInStock(groupedItemData.getInstock());
        groupedItemBiz.setName(groupedItemData.getName());
        groupedItemBiz.setPosition(groupedItemData.getPosition());
        groupedItemBiz.setSaleable(groupedItemData.isSaleable());
        groupedItemBiz.setShowImage(groupedItemData.getShowImage());
        groupedItemBiz.setImage(groupedItemData.getImage());
        groupedItemBiz.setInputQuantity(groupedItemData.getInputQuantity());
        groupedItemBiz.setPriceBiz(mPriceMapper.transform1(groupedItemData));
        groupedItemBiz.setSortingIndex(groupedItemData.getSortingIndex());
        return groupedItemBiz;
    }

    /**
     * Same as transform1 except that the price comes from PriceMapper.transform2.
     */
    public GroupedItemBiz transform2(GroupedItemData groupedItemData) {
        if (groupedItemData == null) return null;

        GroupedItemBiz groupedItemBiz = new GroupedItemBiz();
        groupedItemBiz.setSku(groupedItemData.getSku());
        groupedItemBiz.setQty(groupedItemData.getQuantity());
        groupedItemBiz.setProductId(groupedItemData.getProductId());
        groupedItemBiz.setDefaultQty(groupedItemData.getDefaultQty());
        groupedItemBiz.setInStock(groupedItemData.getInstock());
        groupedItemBiz.setName(groupedItemData.getName());
        groupedItemBiz.setPosition(groupedItemData.getPosition());
        groupedItemBiz.setSaleable(groupedItemData.isSaleable());
        groupedItemBiz.setShowImage(groupedItemData.getShowImage());
        groupedItemBiz.setImage(groupedItemData.getImage());
        groupedItemBiz.setInputQuantity(groupedItemData.getInputQuantity());
        groupedItemBiz.setPriceBiz(mPriceMapper.transform2(groupedItemData));
        groupedItemBiz.setSortingIndex(groupedItemData.getSortingIndex());
        return groupedItemBiz;
    }

    /**
     * Returns null only for a null input, and an empty input gives an empty list. This differs
     * from the list method transform, which also turns null into an empty list.
     */
    public List<GroupedItemBiz> transform1(List<GroupedItemData> groupedItemEntities) {
        List<GroupedItemBiz> groupedItemBizList = null;
        if (groupedItemEntities != null) {
            groupedItemBizList = new ArrayList<>();
            GroupedItemBiz groupedItemBiz;
            for (GroupedItemData groupedItemData : groupedItemEntities) {
                groupedItemBiz = transform1(groupedItemData);
                groupedItemBizList.add(groupedItemBiz);
            }
        }

        return groupedItemBizList;
    }

    /**
     * Handles null the same way as the transform1 list method, but converts each item with
     * transform2; for example, three records give three items in the same order.
     */
    public List<GroupedItemBiz> transform2(List<GroupedItemData> groupedItemEntities) {
        List<GroupedItemBiz> groupedItemBizList = null;
        if (groupedItemEntities != null) {
            groupedItemBizList = new ArrayList<>();
            GroupedItemBiz groupedItemBiz;
            for (GroupedItemData groupedItemData : groupedItemEntities) {
                groupedItemBiz = transform2(groupedItemData);
                groupedItemBizList.add(groupedItemBiz);
            }
        }

        return groupedItemBizList;
    }
}
