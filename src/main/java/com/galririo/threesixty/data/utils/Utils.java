/*
 * Numbers product entity lists in place. Each item gets its 0-based position in the list. The
 * attribute and bundle-option methods also walk into each item's child list, so children are
 * numbered from 0 again within each parent. Every method returns the same list object it was
 * given, and a null or empty list comes back untouched.
 */
package com.galririo.threesixty.data.utils;

import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.bundle.BundleSelectionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AttributeValueData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableOptionData;

import java.util.List;

public class Utils {

    /**
     * Numbers configurable attributes and their options. For example, with attributes [A, B] where
     * B has options [x, y, z]: A=0 and B=1, then x=0, y=1 and z=2.
     */
    public static List<ConfigurableAttributeData> makeNewAttributeSortingIndex(
            List<ConfigurableAttributeData> configurableAttributeDataList) {

        if (configurableAttributeDataList != null && !configurableAttributeDataList.isEmpty()) {

            int index = 0;
            for (ConfigurableAttributeData configurableAttributeData : configurableAttributeDataList) {

                // The index follows the list's iteration order and starts at 0 on each call, so
                // any earlier value is overwritten.
                configurableAttributeData.setSortingIndex(index);

                // options
                if (configurableAttributeData.getOptions() != null && !configurableAttributeData
                        .getOptions()
                        .isEmpty()) {
                    // makeNewOptionSortingIndex hands back the same list it received, so this
                    // setter stores the same reference again; the numbering itself happens on the
                    // option objects.
                    configurableAttributeData
                            .setOptions(makeNewOptionSortingIndex(configurableAttributeData
                                    .getOptions()));
                }

                index++;
            }
        }

        return configurableAttributeDataList;
    }

    /**
     * Flat numbering of options by position, with no nested lists.
     */
    public static List<ConfigurableOptionData> makeNewOptionSortingIndex(
            List<ConfigurableOptionData> configurableOptionDataList) {

        if (configurableOptionDataList != null && !configurableOptionDataList.isEmpty()) {

            int index = 0;
            for (ConfigurableOptionData configurableAttributeEntity : configurableOptionDataList) {

                configurableAttributeEntity.setSortingIndex(index);

                index++;
            }
        }

        return configurableOptionDataList;
    }

    /**
     * Same pattern as the configurable attributes: each associated attribute is numbered, then its
     * value list is numbered from 0.
     */
    public static List<AssociatedAttributeData> makeAttributeSortingIndex(List<AssociatedAttributeData> attributeEntityList) {
        if (attributeEntityList != null && !attributeEntityList.isEmpty()) {

            int position = 0;
            for (AssociatedAttributeData entity : attributeEntityList) {
                entity.setSortingIndex(position);
                if (entity.getValueList() != null && !entity.getValueList().isEmpty()) {
                    entity.setValueList(makeAttributeValueSortingIndex(entity.getValueList()));
                }
                position++;
            }
        }
        return attributeEntityList;
    }

    public static List<AttributeValueData>
    makeAttributeValueSortingIndex(List<AttributeValueData> attributeEntityList) {
        if (attributeEntityList != null && !attributeEntityList.isEmpty()) {

            int position = 0;
            for (AttributeValueData entity : attributeEntityList) {
                entity.setSortingIndex(position);
                position++;
            }
        }
        return attributeEntityList;
    }

    /**
     * Bundle options store their position through setServerIndex, not setSortingIndex. Their
     * selections, however, use setSortingIndex.
     */
    public static List<BundleOptionData> makeBundleOptionSortingIndex(List<BundleOptionData> bundleOptionDataList) {

        if (bundleOptionDataList != null && !bundleOptionDataList.isEmpty()) {

            int position = 0;
            for (BundleOptionData optionEntity : bundleOptionDataList) {
                optionEntity.setServerIndex(position);

                if (optionEntity.getSelections() != null && !optionEntity.getSelections().isEmpty()) {
                    optionEntity.setSelections(makeBundleSelectionSortingIndex(optionEntity.getSelections()));
                }
                position++;
            }
        }
        return bundleOptionDataList;
    }

    public static List<BundleSelectionData>
    makeBundleSelectionSortingIndex(List<BundleSelectionData> selectionEntityList) {

        if (selectionEntityList != null && !selectionEntityList.isEmpty()) {

            int position = 0;
            for (BundleSelectionData selectionEntity : selectionEntityList) {
                selectionEntity.setSortingIndex(position);
                position++;
            }
        }
        return selectionEntityList;
    }

    /**
     * Grouped items have no child list here, so only their own positions are set.
     */
    public static List<GroupedItemData> makeGroupedItemSortingIndex(List<GroupedItemData> groupedItemDataList) {

        if (groupedItemDataList != null && !groupedItemDataList.isEmpty()) {

            int position = 0;
            for (GroupedItemData groupedItemData : groupedItemDataList) {
                groupedItemData.setSortingIndex(position);
                position++;
            }
        }
        return groupedItemDataList;
    }
}
