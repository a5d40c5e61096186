/*
 * Converts bundle selections between domain objects and data entities, copying ids, flags, name,
 * SKU, quantities, position and sort index. Default quantity and price are numbers on the domain
 * side and strings on the data side. transform writes them with String.valueOf, and transform2
 * parses them back through Double.valueOf. Each list overload maps element by element through its
 * single-item overload and keeps null elements as null entries.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import com.galririo.threesixty.data.entity.product.bundle.BundleSelectionData;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BundleSelectionMapper {

    @Inject
    public BundleSelectionMapper() {
    }

    /**
     * Null input gives null; every other value is copied, and only default quantity and price
     * change type.
     */
    public BundleSelectionData transform(final BundleSelectionBiz bundleOptionBiz) {
        BundleSelectionData bundleSelectionData = null;
        if (bundleOptionBiz == null) {
            return null;
        }

        bundleSelectionData = new BundleSelectionData();
        bundleSelectionData.setPosition(bundleOptionBiz.getPosition());
        bundleSelectionData.setCanChangeQty(bundleOptionBiz.isCanChangeQty());
        // String.valueOf writes the number as decimal text, which transform2 can parse back.
        bundleSelectionData.setDefaultQty(String.valueOf(bundleOptionBiz.getDefaultQty()));
        bundleSelectionData.setInstock(bundleOptionBiz.isInStock());
        bundleSelectionData.setIsDefault(bundleOptionBiz.isDefault());
        bundleSelectionData.setName(bundleOptionBiz.getName());
        bundleSelectionData.setPrice(String.valueOf(bundleOptionBiz.getPrice()));
        bundleSelectionData.setPriceType(bundleOptionBiz.getPriceType());
        bundleSelectionData.setProductId(bundleOptionBiz.getProductId());
        bundleSelectionData.setQuantity(bundleOptionBiz.getQty());
        bundleSelectionData.setSelectionId(bundleOptionBiz.getSelectionId());
        bundleSelectionData.setSku(bundleOptionBiz.getSku());
        bundleSelectionData.setInputQuantity(bundleOptionBiz.getInputQuantity());
        bundleSelectionData.setSortingIndex(bundleOptionBiz.getSortingIndex());

        return bundleSelectionData;
    }

    /**
     * Returns an empty list for null or empty input; otherwise the output is the same size as the
     * input, null elements included.
     */
    public List<BundleSelectionData> transform(final List<BundleSelectionBiz> bundleOptionBizList) {

        List<BundleSelectionData> bundleSelectionDataList = new ArrayList<>();

        if (bundleOptionBizList == null || bundleOptionBizList.isEmpty()) {
            return bundleSelectionDataList;
        }

        for (BundleSelectionBiz bundleOptionBiz : bundleOptionBizList) {
            bundleSelectionDataList.add(transform(bundleOptionBiz));
        }

        return bundleSelectionDataList;
    }

    /**
     * Returns null for null input, unlike transform, which returns an empty list.
     */
    public List<BundleSelectionBiz> transform2(final List<BundleSelectionData> bundleSelectionEntities) {
        if (bundleSelectionEntities == null) {
            return null;
        }

        final List<BundleSelectionBiz> bundleSelectionBizList = new ArrayList<>();
        for (BundleSelectionData bundleSelectionData : bundleSelectionEntities) {
            final BundleSelectionBiz bundleSelectionBiz = transform2(bundleSelectionData);
            bundleSelectionBizList.add(bundleSelectionBiz);
        }
        return bundleSelectionBizList;
    }

    /**
     * Null in gives null out, matching the single-item transform.
     */
    public BundleSelectionBiz transform2(final BundleSelectionData bundleSelectionData) {

        if (bundleSelectionData == null) {
            return null;
        }

        final BundleSelectionBiz bundleSelectionBiz = new BundleSelectionBiz();
        bundleSelectionBiz.setPosition(bundleSelectionData.getPosition());
        bundleSelectionBiz.setCanChangeQty(bundleSelectionData.isCanChangeQty());
        // Only a null string defaults to 0; text that Double.valueOf can't parse throws
        // NumberFormatException. Parsing as a double first accepts decimal text, and intValue
        // truncates toward zero, so "2.0" gives 2 and "2.9" also gives 2.
        bundleSelectionBiz.setDefaultQty(bundleSelectionData.getDefaultQty() == null ? 0 : Double.valueOf(bundleSelectionData.getDefaultQty()).intValue());
        bundleSelectionBiz.setInStock(bundleSelectionData.getInstock());
        bundleSelectionBiz.setIsDefault(bundleSelectionData.getIsDefault());
        bundleSelectionBiz.setName(bundleSelectionData.getName());
        // Price follows the same null-to-0 rule; "12.50" parses to 12.5, and the ternary yields a
        // double because 0 is promoted.
        bundleSelectionBiz.setPrice(bundleSelectionData.getPrice() == null ? 0 : Double.valueOf(bundleSelectionData.getPrice()));
        bundleSelectionBiz.setPriceType(bundleSelectionData.getPriceType());
        bundleSelectionBiz.setProductId(bundleSelectionData.getProductId());
        bundleSelectionBiz.setQty(bundleSelectionData.getQuantity());
        bundleSelectionBiz.setSelectionId(bundleSelectionData.getSelectionId());
        bundleSelectionBiz.setSku(bundleSelectionData.getSku());
        bundleSelectionBiz.setInputQuantity(bundleSelectionData.getInputQuantity());
        bundleSelectionBiz.setSortingIndex(bundleSelectionData.getSortingIndex());

        return bundleSelectionBiz;
    }
}
