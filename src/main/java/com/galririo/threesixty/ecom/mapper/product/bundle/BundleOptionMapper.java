/*
 * Converts bundle product options between domain and presentation form, passing each option's
 * selections to the injected BundleSelectionMapper together with the option id.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.utils.product.BundleProductUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BundleOptionMapper {

    /**
     * Set by the members injector after construction; both single-item transforms use it, so it
     * must be injected first.
     */
    @Inject
    BundleSelectionMapper mBundleSelectionMapper;

    @Inject
    public BundleOptionMapper() {
        // Empty constructor
    }

    /**
     * No null guard: a null option throws NullPointerException.
     */
    public BundleOptionModel transform(BundleOptionBiz optionBiz) {
        BundleOptionModel optionModel = new BundleOptionModel();

        optionModel.setInputType(optionBiz.getInputType());
        optionModel.setOptionId(optionBiz.getOptionId());
        optionModel.setPosition(optionBiz.getPosition());
        optionModel.setRequired(optionBiz.isRequired());
        // The option id is passed down so every mapped selection records which option it belongs
        // to.
        optionModel.setSelections(mBundleSelectionMapper.transform(optionBiz.getOptionId(),
                optionBiz.getSelections()));
        optionModel.setTitle(optionBiz.getTitle());

        return optionModel;
    }

    public List<BundleOptionModel> transform(List<BundleOptionBiz> optionBizList) {
        List<BundleOptionModel> optionModels = new ArrayList<>();
        // A null list gives an empty result without sorting; an empty list is sorted but stays
        // empty.
        if (optionBizList != null) {
            for (BundleOptionBiz optionBiz : optionBizList) {
                optionModels.add(transform(optionBiz));
            }
            // Sorting runs once after all options are added, so output order comes from
            // sortOptions, not the input.
            BundleProductUtils.sortOptions(optionModels);
        }
        return optionModels;
    }

    public BundleOptionBiz transform2(BundleOptionModel optionModel) {
        BundleOptionBiz bundleOptionBiz = new BundleOptionBiz();

        bundleOptionBiz.setInputType(optionModel.getInputType());
        bundleOptionBiz.setOptionId(optionModel.getOptionId());

        bundleOptionBiz.setPosition(optionModel.getPosition());
        bundleOptionBiz.setRequired(optionModel.isRequired());

        bundleOptionBiz.setSelections(mBundleSelectionMapper.transform2(optionModel.getSelections()));
        bundleOptionBiz.setTitle(optionModel.getTitle());

        return bundleOptionBiz;
    }

    /**
     * Reverse direction: null or empty input gives an empty list, and no sort is applied, so input
     * order is kept.
     */
    public List<BundleOptionBiz> transform2(
            List<BundleOptionModel> bundleOptionModelList) {
        List<BundleOptionBiz> bundleOptionBizList = new ArrayList<>();

        if (bundleOptionModelList != null && !bundleOptionModelList.isEmpty()) {
            for (BundleOptionModel bundleOptionModel : bundleOptionModelList) {
                bundleOptionBizList.add(transform2(bundleOptionModel));
            }
        }

        return bundleOptionBizList;
    }

}
