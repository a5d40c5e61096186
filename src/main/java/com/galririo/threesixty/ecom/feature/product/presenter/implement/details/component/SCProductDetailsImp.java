/*
 * Drives a product details screen for a product built from indexed attributes, where each
 * attribute option maps to simple products; as options are picked in index order, it narrows which
 * simple products and options remain and keeps the shown price in step. analyzeProduct indexes
 * every simple product by id with the ids of all options that reference it, and each attribute by
 * its index with the options that have a saleable product, then seeds the lowest price. Each add,
 * replace or remove of an option updates the per-index selections, rebuilds the set of products
 * matching every chosen option, recomputes the from-price, redraws the next attribute and clears
 * later ones. Once every attribute has a choice, the first matching product goes to the view, and
 * when renderSCProductLoaded later receives the confirmed product, its price replaces the
 * from-price. The maps are shared mutable state filled by analyzeProduct, which must run before
 * any option callback.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Notes:
 * -> Used for products of scp type
 */
public class SCProductDetailsImp extends BaseProductDetails {

    /**
     * Simple product id to one instance of that product, whose option id set merges the ids of
     * every option, across all attributes, that lists it.
     */
    private Map<Integer, SCSimpleProductModel> mSimpleProductManager;
    /**
     * Attribute index to its manager, in the order the product lists its attributes; the
     * index-walking helpers stop at the first missing index, so indices are expected to run
     * contiguously.
     */
    private Map<Integer, AttributeManager> mAttributeManagerData;
    /**
     * Attribute index to the option currently chosen there; put on the same index replaces the
     * earlier choice.
     */
    private Map<Integer, SCOptionModel> mSelectedOptionManager;
    /**
     * Simple products whose option ids contain every chosen option id; rebuilt from scratch by
     * findAvailableProducts after each selection change.
     */
    private Map<Integer, SCSimpleProductModel> mAvailableSimpleProductManager;
    /**
     * The confirmed simple product set by renderSCProductLoaded; null makes renderPrice show the
     * from-price, and remove and replace reset it to null.
     */
    private SCSimpleProductModel mFinalSCProductModel;
    /**
     * Lowest price currently shown as the from-price: seeded over all products by
     * analyzePriceMode, then narrowed by getMinPrice and getOptionMinPrice.
     */
    private double mFromPrice;
    /**
     * Lowest saleable price over all simple products, set by getMinPrice and used by
     * getOptionMinPrice as its starting point and fallback.
     */
    private double mBeginningPrice;

    public SCProductDetailsImp() {
        mType = "configurable_scp";
    }

    /**
     * In stock, the options are rendered too; out of stock, only the price is.
     */
    @Override
	public void renderOverStock(boolean isInStock) {
        if (isInStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
	public double calculateAdditionalPrice() {
        return 0;
    }

    @Override
	public void renderShowPriceDisabled() {

    }

    /**
     * Without a confirmed product, shows the from-price; otherwise renders the confirmed product's
     * price parts according to its price mode, but only when that mode shows a price label.
     */
    @Override
	public void renderPrice() {
        if (mFinalSCProductModel == null) {
            mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_FROM);
            mView.renderPriceAsConfigured(mPriceHelper.formatSCPPrice(mFromPrice));
        } else {
            mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED);
            PriceModel priceModel = mFinalSCProductModel.getPriceModel();
            PriceBizMode priceBizMode = priceModel.getPriceBizMode();
            if (priceBizMode.isShowPriceLabel()) {
                int type = priceBizMode.toIntValue();
                // Always 0 here, since calculateAdditionalPrice returns 0 for this product type.
                double customAmount = calculateAdditionalPrice();
                // Mode 100 renders the base price, 110 the base plus tier prices, 200 the base and
                // special prices, and 210 those plus tier prices; any other value renders nothing
                // beyond the display type set above.
                switch (type) {
                    case 100:
                        mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel, customAmount));
                        break;
                    case 110:
                        mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel, customAmount));
                        mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel, customAmount));
                        break;
                    case 200:
                        mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel, customAmount),
                                mPriceHelper.formatSpecialPrice(priceModel, customAmount));
                        break;
                    case 210:
                        mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel, customAmount),
                                mPriceHelper.formatSpecialPrice(priceModel, customAmount));
                        mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel, customAmount));
                        break;
                }
            }
        }
    }

    /**
     * Sends every attribute to the view with only the options that had a saleable product at load
     * time, as computed in analyzeProduct.
     */
    @Override
	public void renderOptions() {
        if (mAttributeManagerData != null && !mAttributeManagerData.isEmpty()) {
            List<SCAttributeModel> SCAttributeModelList = new ArrayList<>();
            for (AttributeManager manager : mAttributeManagerData.values()) {
                SCAttributeModel currentModel = manager.getScAttributeModel();
                // The available list is set on a clone rather than on the stored attribute, whose
                // full option list is still needed by selection, filtering and validation.
                SCAttributeModel tempModel = currentModel.clone();
                tempModel.setOptionModelList(manager.getAvailableSCScOptionModelList());
                SCAttributeModelList.add(tempModel);
            }
            mView.renderAllSCAttribute(SCAttributeModelList);
        }
    }

    /**
     * Choosing an option where none was chosen: records it, re-filters the matching products and
     * price, then fills in the next attribute's choices from the narrowed set.
     */
    @Override
	public void onAddOption(Object object) {
        SCOptionModel modelWrapper = (SCOptionModel) object;
        int addedIndex = modelWrapper.getIndex();
        addToFilters(addedIndex, modelWrapper);
        setSelectedValue(addedIndex, modelWrapper.getId());
        findAvailableProducts();
        getOptionMinPrice();
        // Only the attribute right after this one is redrawn, so choices are made in index order;
        // later attributes stay as they were.
        renderAtIndex(addedIndex + 1);
        renderPrice();
        checkAllOptionSelected();
    }

    /**
     * Later choices were narrowed by this one, so every selection from this index onward is
     * dropped and the attributes after it are cleared in the view.
     */
    @Override
	public void onRemoveOption(Object object) {
        mFinalSCProductModel = null;
        SCOptionModel modelWrapper = (SCOptionModel) object;
        int removedIndex = modelWrapper.getIndex();
        removeFromFiltersAtIndexAndAfter(removedIndex);
        findAvailableProducts();
        getOptionMinPrice();
        resetAtIndexAndAfter(removedIndex + 1);
        renderPrice();
    }

    /**
     * Replacing a choice keeps it at its index, drops every later choice, redraws the next
     * attribute from the new matches and clears the ones after it.
     */
    @Override
	public void onReplaceOption(Object oldObject, Object newObject) {
        mFinalSCProductModel = null;
        SCOptionModel newModelWrapper = (SCOptionModel) newObject;
        int changedIndex = newModelWrapper.getIndex();
        addToFilters(changedIndex, newModelWrapper);
        setSelectedValue(changedIndex, newModelWrapper.getId());
        // Must follow addToFilters at changedIndex, so only later indices are dropped and the new
        // choice survives.
        removeFromFiltersAtIndexAndAfter(changedIndex + 1);
        findAvailableProducts();
        getOptionMinPrice();
        renderAtIndex(changedIndex + 1);
        resetAtIndexAndAfter(changedIndex + 2);
        renderPrice();
        checkAllOptionSelected();
    }

    @Override
	public void onNothingSelected(Object object) {

    }

    @Override
	public void onOptionValueChanged(Object object, Object value) {

    }

    /**
     * Returns a clone of the product whose attribute list is the stored attribute models, so the
     * selected flags set by setSelectedValue travel with it.
     */
    @Override
	public ProductBaseModel makeFinalProduct() {
        SCProductModel finalModel = (SCProductModel) mProduct.clone();
        if (mAttributeManagerData != null && !mAttributeManagerData.isEmpty()) {
            List<SCAttributeModel> scModelList = new ArrayList<>();
            for (AttributeManager attributeWrapper : mAttributeManagerData.values()) {
                scModelList.add(attributeWrapper.getScAttributeModel());
            }
            finalModel.setScAttributeModelList(scModelList);
        }
        return finalModel;
    }

    @Override
	public int makeFinalQuantity() {
        return mView.makeFinalQuantity();
    }

    /**
     * Returns an error for the first attribute, in product order, that has options but none
     * selected; attributes with no options count as satisfied, and null means every attribute is
     * satisfied.
     */
    @Override
	public ErrorModel validateSelections() {
        if (mAttributeManagerData != null && !mAttributeManagerData.isEmpty()) {
            for (AttributeManager attributeWrapper : mAttributeManagerData.values()) {
                SCAttributeModel CSProductModel = attributeWrapper.getScAttributeModel();
                List<SCOptionModel> optionList = CSProductModel.getOptionModelList();
                boolean isSelected = false;
                if (optionList != null && !optionList.isEmpty()) {
                    for (SCOptionModel option : optionList) {
                        if (option.isSelected()) {
                            isSelected = true;
                            break;
                        }
                    }
                } else {
                    isSelected = true;
                }
                if (!isSelected) {
                    ErrorModel error = new ErrorModel();
                    error.setType(ErrorModel.Type.MISSING_OPTION);
                    error.setData(CSProductModel);
                    String message = getString(R.string.product_action_please_select);
                    // If the resource string is missing, the error carries no message but is still
                    // returned.
                    if (message != null) {
                        error.setMessage(String.format("%s %s", message, CSProductModel.getLabel()));
                    }
                    return error;
                }
            }
        }
        return null;
    }

    /**
     * Takes the product confirmed for the current selection, looks it up by id among the simple
     * products and stores its price there and in every option's product list; the price is redrawn
     * even when the id is not found.
     */
    @Override
	public void renderSCProductLoaded(ProductBaseModel confirmedModel) {
        if (confirmedModel != null && mSimpleProductManager != null && !mSimpleProductManager.isEmpty()) {
            int id = 0;
            String idStr = confirmedModel.getId();
            if (idStr != null) {
                // A null id looks up key 0; an id that is not an integer makes Integer.valueOf
                // throw NumberFormatException.
                id = Integer.valueOf(idStr);
            }
            SCSimpleProductModel simpleProduct = mSimpleProductManager.get(id);
            if (simpleProduct != null) {
                mFinalSCProductModel = simpleProduct;
                PriceModel priceModel = confirmedModel.getPriceModel();
                mFinalSCProductModel.setPriceModel(priceModel);
                // The same simple product can exist as separate instances under several options,
                // so each instance in the option lists gets the new price, not only the one kept
                // in mSimpleProductManager.
                updateAttribute(id, priceModel);
            }
            renderPrice();
        }
    }

    /**
     * Only a product of the configurable model type fills the maps; for other products they stay
     * null and every helper below does nothing.
     */
    @Override
    protected void analyzeProduct() {
        if (mProduct instanceof SCProductModel) {
            mSimpleProductManager = new LinkedHashMap<>();
            mAttributeManagerData = new LinkedHashMap<>();
            List<SCAttributeModel> scModelList = ((SCProductModel) mProduct).getScAttributeModelList();
            if (scModelList != null && !scModelList.isEmpty()) {
                for (SCAttributeModel scModel : scModelList) {
                    AttributeManager wrapper = new AttributeManager();
                    wrapper.setScAttributeModel(scModel);
                    List<SCOptionModel> availableOptionList = new ArrayList<>();
                    List<SCOptionModel> optionList = scModel.getOptionModelList();
                    if (optionList != null && !optionList.isEmpty()) {
                        for (SCOptionModel option : optionList) {
                            int optionId = option.getId();
                            List<SCSimpleProductModel> simpleProductList = option.getScSimpleProductModelList();
                            boolean hasAvailableProduct = false;
                            if (simpleProductList != null && !simpleProductList.isEmpty()) {
                                for (SCSimpleProductModel simpleProduct : simpleProductList) {
                                    // An option counts as available as soon as one of its simple
                                    // products is saleable, but the loop continues so every
                                    // product is still indexed.
                                    if (!hasAvailableProduct && simpleProduct.isSaleable()) {
                                        hasAvailableProduct = true;
                                    }
                                    int productId = simpleProduct.getId();
                                    // The first instance seen for an id is kept in the map; later
                                    // instances for the same id come from other options or
                                    // attributes.
                                    SCSimpleProductModel modelInManager = mSimpleProductManager.get(productId);
                                    if (modelInManager == null) {
                                        modelInManager = simpleProduct;
                                    }
                                    Set<Integer> optionIdList = modelInManager.getOptionIdList();
                                    if (optionIdList == null) {
                                        optionIdList = new HashSet<>();
                                    }
                                    // Adds this option's id to a set that the kept instance and
                                    // this instance share, so after the loop each instance holds
                                    // the ids of every option listing that product, e.g. {red,
                                    // large} when the product is under red and under large.
                                    optionIdList.add(optionId);
                                    modelInManager.setOptionIdList(optionIdList);
                                    simpleProduct.setOptionIdList(optionIdList);
                                    mSimpleProductManager.put(productId, modelInManager);
                                }
                            }
                            if (hasAvailableProduct) {
                                availableOptionList.add(option);
                            }
                        }
                    }
                    wrapper.setAvailableSCScOptionModelList(availableOptionList);
                    // Attributes are keyed by their own index; two attributes with the same index
                    // would leave only the later one.
                    mAttributeManagerData.put(scModel.getIndex(), wrapper);
                }
            }
        }
        // Runs for every product, but only has an effect once mSimpleProductManager is filled.
        analyzePriceMode();
    }

    @Override
    protected void renderInStock() {
        getMinPrice();
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        getMinPrice();
        renderPrice();
    }

    /**
     * =================== internal helper =============================*
     */

    protected void getMinPrice() {
        double minPrice = mFromPrice;
        if (mSimpleProductManager != null) {
            for (SCSimpleProductModel simpleProduct : mSimpleProductManager.values()) {
                // Lifts the start above the seed when the seed came from an unsaleable product:
                // with seed 10 and saleable prices 15 and 12, this sets 15 and the next loop
                // lowers it to 12.
                if (minPrice < simpleProduct.getFinalPrice() && simpleProduct.isSaleable()) {
                    minPrice = simpleProduct.getFinalPrice();
                    break;
                }
            }

            int inStockCounter = 0;
            for (SCSimpleProductModel simpleProduct : mSimpleProductManager.values()) {
                if (simpleProduct.isSaleable()) {
                    inStockCounter++;
                    minPrice = Math.min(minPrice, simpleProduct.getFinalPrice());
                }
            }
            // With nothing saleable, the from-price stays as seeded and also becomes the beginning
            // price.
            if (inStockCounter == 0) {
                mBeginningPrice = mFromPrice;
                return;
            }
            mFromPrice = minPrice;
            mBeginningPrice = mFromPrice;
        }
    }

    /**
     * Same narrowing as getMinPrice, but over the products matching the current choices and seeded
     * from the beginning price; if none of them is saleable, or nothing is chosen, the from-price
     * falls back to the beginning price.
     */
    protected void getOptionMinPrice() {
        double minPrice = mBeginningPrice;

        if (mAvailableSimpleProductManager != null) {
            for (SCSimpleProductModel simpleProduct : mAvailableSimpleProductManager.values()) {
                if (minPrice < simpleProduct.getFinalPrice() && simpleProduct.isSaleable()) {
                    minPrice = simpleProduct.getFinalPrice();
                    break;
                }
            }

            for (SCSimpleProductModel simpleProduct : mAvailableSimpleProductManager.values()) {
                if (simpleProduct.isSaleable()) {
                    minPrice = Math.min(simpleProduct.getFinalPrice(), minPrice);
                }
            }
            mFromPrice = minPrice;
        }
    }

    /**
     * Sets the price on every option's instance of the product with this id; the inner break stops
     * only the current option's list, so other options are still updated.
     */
    private void updateAttribute(int id, PriceModel priceModel) {
        if (mAttributeManagerData != null && !mAttributeManagerData.isEmpty()) {
            for (AttributeManager manager : mAttributeManagerData.values()) {
                SCAttributeModel scModel = manager.getScAttributeModel();
                List<SCOptionModel> optionList = scModel.getOptionModelList();
                if (optionList != null && !optionList.isEmpty()) {
                    for (SCOptionModel option : optionList) {
                        List<SCSimpleProductModel> simpleProductList = option.getScSimpleProductModelList();
                        if (simpleProductList != null && !simpleProductList.isEmpty()) {
                            for (SCSimpleProductModel simpleProduct : simpleProductList) {
                                if (id == simpleProduct.getId()) {
                                    simpleProduct.setPriceModel(priceModel);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the choice at this index and clears the selected flag on every option of that
     * attribute.
     */
    private void removeFromFilters(int indexToRemove) {
        if (mSelectedOptionManager != null && mSelectedOptionManager.containsKey(indexToRemove)) {
            mSelectedOptionManager.remove(indexToRemove);
        }
        if (mAttributeManagerData != null && mAttributeManagerData.containsKey(indexToRemove)) {
            AttributeManager wrapper = mAttributeManagerData.get(indexToRemove);
            SCAttributeModel scModel = wrapper.getScAttributeModel();
            List<SCOptionModel> optionList = scModel.getOptionModelList();
            if (optionList != null && !optionList.isEmpty()) {
                for (SCOptionModel option : optionList) {
                    option.setSelected(false);
                }
            }
            scModel.setOptionModelList(optionList);
            wrapper.setScAttributeModel(scModel);
            mAttributeManagerData.put(indexToRemove, wrapper);
        }
    }

    private void addToFilters(int index, SCOptionModel selectedOption) {
        if (mSelectedOptionManager == null) {
            mSelectedOptionManager = new HashMap<>();
        }
        mSelectedOptionManager.put(index, selectedOption);
    }

    /**
     * Marks only the option with this id as selected and clears the rest, so a replaced choice
     * loses its flag.
     */
    private void setSelectedValue(int index, int optionId) {
        if (mAttributeManagerData != null && mAttributeManagerData.containsKey(index)) {
            SCAttributeModel scModel = mAttributeManagerData.get(index).getScAttributeModel();
            if (scModel != null) {
                List<SCOptionModel> optionList = scModel.getOptionModelList();
                if (optionList != null && !optionList.isEmpty()) {
                    for (SCOptionModel option : optionList) {
                        option.setSelected(optionId == option.getId());
                    }
                }
            }
        }
    }

    /**
     * Assumes analyzeProduct has filled mAttributeManagerData; stops at the first index with no
     * attribute.
     */
    private void removeFromFiltersAtIndexAndAfter(int fromIndex) {
        while (mAttributeManagerData.containsKey(fromIndex)) {
            removeFromFilters(fromIndex);
            fromIndex++;
        }
    }

    /**
     * With no choices, buildSelectedOptionIds returns null and the available map stays empty.
     */
    private void findAvailableProducts() {
        if (mAvailableSimpleProductManager == null) {
            mAvailableSimpleProductManager = new HashMap<>();
        } else {
            mAvailableSimpleProductManager.clear();
        }
        Set<Integer> selectedOptionIdList = buildSelectedOptionIds();
        if (mSimpleProductManager != null && !mSimpleProductManager.isEmpty()
                && selectedOptionIdList != null && !selectedOptionIdList.isEmpty()) {
            for (SCSimpleProductModel simpleProduct : mSimpleProductManager.values()) {
                Set<Integer> optionIdList = simpleProduct.getOptionIdList();
                // A product matches when its option id set covers every chosen id, e.g. choices
                // {red} match a product with {red, large} but not one with {blue, large}.
                if (optionIdList != null && optionIdList.containsAll(selectedOptionIdList)) {
                    mAvailableSimpleProductManager.put(simpleProduct.getId(), simpleProduct);
                }
            }
        }
    }

    private Set<Integer> buildSelectedOptionIds() {
        Set<Integer> optionIdList = null;
        if (mSelectedOptionManager != null && !mSelectedOptionManager.isEmpty()) {
            optionIdList = new HashSet<>();
            for (SCOptionModel scProductModel : mSelectedOptionManager.values()) {
                optionIdList.add(scProductModel.getId());
            }
        }
        return optionIdList;
    }

    /**
     * Shows at this index only the options that have a saleable product among the current matches;
     * it relies on findAvailableProducts having created the available map first.
     */
    private void renderAtIndex(int index) {
        if (mAttributeManagerData != null && mAttributeManagerData.containsKey(index)) {
            SCAttributeModel scModel = mAttributeManagerData.get(index).getScAttributeModel();
            List<SCOptionModel> optionList = scModel.getOptionModelList();
            List<SCOptionModel> availableOptionList = new ArrayList<>();
            if (optionList != null && !optionList.isEmpty()) {
                for (SCOptionModel option : optionList) {
                    List<SCSimpleProductModel> simpleProductList = option.getScSimpleProductModelList();
                    if (simpleProductList != null && !simpleProductList.isEmpty()) {
                        for (SCSimpleProductModel simpleProduct : simpleProductList) {
                            int id = simpleProduct.getId();
                            if (mAvailableSimpleProductManager.containsKey(id) && simpleProduct.isSaleable()) {
                                availableOptionList.add(option);
                                // One matching product is enough, so each option is added once.
                                break;
                            }
                        }
                    }
                }
            }
            mView.renderSCAttribute(index, availableOptionList, true);
        }
    }

    /**
     * Passing null options and false clears each attribute from this index onward in the view.
     */
    private void resetAtIndexAndAfter(int fromIndex) {
        if (mAttributeManagerData != null) {
            while (mAttributeManagerData.containsKey(fromIndex)) {
                mView.renderSCAttribute(fromIndex, null, false);
                fromIndex++;
            }
        }
    }

    /**
     * Once every attribute has a choice and some product matches, the first matching product goes
     * to the view; the available map is a HashMap, so with several matches which one is first is
     * not fixed.
     */
    private void checkAllOptionSelected() {
        int selectedOptionSize = mSelectedOptionManager == null ? 0 : mSelectedOptionManager.size();
        int totalOptionSize = mAttributeManagerData == null ? 0 : mAttributeManagerData.size();
        if (selectedOptionSize != 0 && totalOptionSize != 0 && selectedOptionSize == totalOptionSize
                && mAvailableSimpleProductManager != null && !mAvailableSimpleProductManager.isEmpty()
                && mSimpleProductManager != null && !mSimpleProductManager.isEmpty()) {
            SCSimpleProductModel simpleProduct = mAvailableSimpleProductManager.entrySet().iterator().next().getValue();
            if (simpleProduct != null) {
                mView.renderSCProductSpecified(simpleProduct);
            }
        }
    }

    /**
     * Unlike getMinPrice, this includes products that are not saleable.
     */
    private void analyzePriceMode() {
        if (mSimpleProductManager != null && !mSimpleProductManager.isEmpty()) {
            for (SCSimpleProductModel simpleProduct : mSimpleProductManager.values()) {
                double checkPrice = simpleProduct.getFinalPrice();
                // first price seeds the lowest price, the rest are compared against it
                if (mFromPrice <= 0) {
                    mFromPrice = checkPrice;
                } else {
                    mFromPrice = Math.min(mFromPrice, checkPrice);
                }
            }
        }
    }

    /**
     * Pairs an attribute with the options that had a saleable product at load time; renderAtIndex
     * computes narrower lists on the fly and does not store them here.
     */
    private class AttributeManager {
        private SCAttributeModel scAttributeModel;
        private List<SCOptionModel> availableSCScOptionModelList;

        public SCAttributeModel getScAttributeModel() {
            return scAttributeModel;
        }

        public void setScAttributeModel(SCAttributeModel scAttributeModel) {
            this.scAttributeModel = scAttributeModel;
        }

        public List<SCOptionModel> getAvailableSCScOptionModelList() {
            return availableSCScOptionModelList;
        }

        public void setAvailableSCScOptionModelList(List<SCOptionModel> availableSCScOptionModelList) {
            this.availableSCScOptionModelList = availableSCScOptionModelList;
        }
    }
}
