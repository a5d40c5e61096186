/*
 * Converts the selections of a bundle option between domain and presentation form. The
 * domain-to-model path stamps each selection with its parent option id, marks it selected when a
 * quantity was entered, and sorts the list with BundleProductUtils. The model-to-domain path
 * copies a smaller set of fields back and keeps input order. BundleOptionMapper drives both
 * directions, one option at a time.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.utils.product.BundleProductUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state, so one instance can serve any number of options.
 */
public class BundleSelectionMapper {

    @Inject
    public BundleSelectionMapper() {
        // Empty constructor
    }

    /**
     * A null list returns an empty, unsorted list; otherwise each element is mapped with the same
     * option id and the whole list is sorted once at the end.
     */
    public List<BundleSelectionModel> transform(int optionId,
            List<BundleSelectionBiz> bundleSelections) {
        List<BundleSelectionModel> bundleSelectionModelList = new ArrayList<>();

        if (bundleSelections != null) {
            for (BundleSelectionBiz bundleSelection : bundleSelections) {
                bundleSelectionModelList.add(transform(optionId, bundleSelection));
            }

            // Output order comes from sortSelections, not from the input order, so callers must
            // not rely on indexes matching the source list.
            BundleProductUtils.sortSelections(bundleSelectionModelList);
        }

        return bundleSelectionModelList;
    }

    /**
     * optionId is not read from the domain selection but taken from the caller; a null selection
     * throws NullPointerException.
     */
    public BundleSelectionModel transform(int optionId, BundleSelectionBiz bundleSelection) {
        BundleSelectionModel bundleSelectionModel = new BundleSelectionModel();
        bundleSelectionModel.setOptionId(optionId);

        bundleSelectionModel.setSelectionId(bundleSelection.getSelectionId());
        bundleSelectionModel.setPosition(bundleSelection.getPosition());
        bundleSelectionModel.setQty(bundleSelection.getQty());
        bundleSelectionModel.setDefaultQty(bundleSelection.getDefaultQty());
        bundleSelectionModel.setCanChangeQty(bundleSelection.isCanChangeQty());
        bundleSelectionModel.setInStock(bundleSelection.isInStock());
        bundleSelectionModel.setIsDefault(bundleSelection.isDefault());
        bundleSelectionModel.setName(bundleSelection.getName());
        bundleSelectionModel.setPrice(bundleSelection.getPrice());
        bundleSelectionModel.setOriginPriceText(bundleSelection.getOriginPriceText());
        bundleSelectionModel.setPriceType(bundleSelection.getPriceType());
        bundleSelectionModel.setProductId(bundleSelection.getProductId());
        bundleSelectionModel.setSku(bundleSelection.getSku());

        bundleSelectionModel.setConfiguredOriginName(bundleSelection.getConfiguredOriginName());
        bundleSelectionModel.setConfiguredOriginPrice(bundleSelection.getConfiguredOriginPrice());
        bundleSelectionModel.setConfiguredOriginPriceText(bundleSelection.getConfiguredOriginPriceText());
        bundleSelectionModel.setConfiguredOriginPriceForShoppingCart(bundleSelection
                .getConfiguredOriginPriceForShoppingCart());
        bundleSelectionModel.setConfiguredOriginPriceForShoppingCartText(bundleSelection
                .getConfiguredOriginPriceForShoppingCartText());
        bundleSelectionModel.setInputQuantity(bundleSelection.getInputQuantity());
        // This option was selected by user
        if (bundleSelection.getInputQuantity() != 0) {
            bundleSelectionModel.setSelected(true);
        }
        bundleSelectionModel.setConfiguredName(bundleSelection.getConfiguredName());
        bundleSelectionModel.setConfiguredPrice(bundleSelection.getConfiguredPrice());
        bundleSelectionModel.setConfiguredPriceText(bundleSelection.getConfiguredPriceText());

        // The sorting index is copied last and travels back unchanged through transform2.
        bundleSelectionModel.setSortingIndex(bundleSelection.getSortingIndex());

        return bundleSelectionModel;
    }

    /**
     * Not a full inverse of transform: optionId, the selected flag and all configuredOrigin fields
     * are not written, so a round trip leaves them unset on the returned object.
     */
    public BundleSelectionBiz transform2(BundleSelectionModel bundleSelectionModel) {
        BundleSelectionBiz bundleSelection = new BundleSelectionBiz();

        bundleSelection.setPosition(bundleSelectionModel.getPosition());
        bundleSelection.setQty(bundleSelectionModel.getQty());
        bundleSelection.setDefaultQty(bundleSelectionModel.getDefaultQty());
        bundleSelection.setCanChangeQty(bundleSelectionModel.isCanChangeQty());
        bundleSelection.setInStock(bundleSelectionModel.isInStock());
        bundleSelection.setIsDefault(bundleSelectionModel.isDefault());
        bundleSelection.setName(bundleSelectionModel.getName());
        bundleSelection.setPrice(bundleSelectionModel.getPrice());
        bundleSelection.setOriginPriceText(bundleSelectionModel.getOriginPriceText());
        bundleSelection.setPriceType(bundleSelectionModel.getPriceType());
        bundleSelection.setProductId(bundleSelectionModel.getProductId());
        bundleSelection.setSku(bundleSelectionModel.getSku());
        bundleSelection.setSelectionId(bundleSelectionModel.getSelectionId());
        // inputQuantity is copied back, so transform can recompute the selected state from it.
        bundleSelection.setInputQuantity(bundleSelectionModel.getInputQuantity());

        bundleSelection.setConfiguredName(bundleSelectionModel.getConfiguredName());
        bundleSelection.setConfiguredPrice(bundleSelectionModel.getConfiguredPrice());
        bundleSelection.setConfiguredPriceText(bundleSelectionModel.getConfiguredPriceText());

        bundleSelection.setSortingIndex(bundleSelectionModel.getSortingIndex());

        return bundleSelection;
    }

    public List<BundleSelectionBiz> transform2(
            List<BundleSelectionModel> bundleSelectionModelList) {
        List<BundleSelectionBiz> bundleSelectionBizList = new ArrayList<>();

        // Null or empty input gives an empty list; unlike transform no sort is applied, so the
        // output follows input order.
        if (bundleSelectionModelList != null && !bundleSelectionModelList.isEmpty()) {
            for (BundleSelectionModel bundleSelectionModel : bundleSelectionModelList) {
                bundleSelectionBizList.add(transform2(bundleSelectionModel));
            }
        }

        return bundleSelectionBizList;
    }

}
