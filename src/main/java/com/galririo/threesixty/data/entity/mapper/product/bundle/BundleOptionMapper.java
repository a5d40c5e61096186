/*
 * Converts bundle options between domain objects and data entities. It copies input type, required
 * flag, id, position and title, and hands each option's selection list to the injected
 * BundleSelectionMapper. transform goes from domain to data and transform2 from data to domain;
 * each has a list overload that maps element by element through the single-item one. The selection
 * mapper arrives by field injection after construction, so it must be set before any conversion
 * runs.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BundleOptionMapper {

    /**
     * Filled in by the members injector, not by the constructor, and null until then.
     */
    @Inject BundleSelectionMapper mBundleSelectionMapper;

    @Inject
    public BundleOptionMapper() {
    }

    public BundleOptionData transform(final BundleOptionBiz bundleOptionBiz) {
        BundleOptionData bundleOptionData = null;

        if (bundleOptionBiz == null) {
            return null;
        }

        bundleOptionData = new BundleOptionData();
        bundleOptionData.setInputType(bundleOptionBiz.getInputType());
        bundleOptionData.setIsRequired(bundleOptionBiz.isRequired());
        bundleOptionData.setOptionId(bundleOptionBiz.getOptionId());
        bundleOptionData.setPosition(bundleOptionBiz.getPosition());
        bundleOptionData.setTitle(bundleOptionBiz.getTitle());
        // A null selection list becomes an empty list on this path, while transform2 keeps it
        // null.
        bundleOptionData.setSelections(mBundleSelectionMapper.transform(bundleOptionBiz.getSelections()));

        return bundleOptionData;
    }

    /**
     * Returns an empty list for null or empty input. A null element is not skipped; it becomes a
     * null entry, so the output size always matches the input size.
     */
    public List<BundleOptionData> transform(final List<BundleOptionBiz> bundleOptionBizList) {

        List<BundleOptionData> bundleSelectionEntityList = new ArrayList<>();

        if (bundleOptionBizList == null || bundleOptionBizList.isEmpty()) {
            return bundleSelectionEntityList;
        }

        for (BundleOptionBiz bundleOptionBiz : bundleOptionBizList) {
            bundleSelectionEntityList.add(transform(bundleOptionBiz));
        }

        return bundleSelectionEntityList;
    }

    /**
     * Unlike transform, this returns null for null input. An empty list gives an empty list, and
     * null elements again become null entries.
     */
    public List<BundleOptionBiz> transform2(final List<BundleOptionData> bundleOptionEntities) {
        if (bundleOptionEntities == null) {
            return null;
        }

        final List<BundleOptionBiz> bundleOptionBizList = new ArrayList<>();
        for (BundleOptionData bundleOptionData : bundleOptionEntities) {
            final BundleOptionBiz bundleOptionBiz = transform2(bundleOptionData);
            bundleOptionBizList.add(bundleOptionBiz);
        }
        return bundleOptionBizList;
    }

    public BundleOptionBiz transform2(final BundleOptionData bundleOptionData) {
        if (bundleOptionData == null) {
            return null;
        }

        final BundleOptionBiz bundleOptionBiz = new BundleOptionBiz();
        bundleOptionBiz.setInputType(bundleOptionData.getInputType());
        bundleOptionBiz.setRequired(bundleOptionData.getIsRequired());
        bundleOptionBiz.setOptionId(bundleOptionData.getOptionId());
        bundleOptionBiz.setPosition(bundleOptionData.getPosition());
        bundleOptionBiz.setTitle(bundleOptionData.getTitle());
        bundleOptionBiz.setSelections(mBundleSelectionMapper.transform2(bundleOptionData.getSelections()));
        return bundleOptionBiz;
    }
}
