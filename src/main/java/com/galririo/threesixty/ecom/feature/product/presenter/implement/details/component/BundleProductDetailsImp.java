/*
 * Implements the details presenter for bundle products. Each bundle option gets a
 * BundleOptionManager whose selections are keyed by selection id, and the inherited registry
 * tracks any custom options. View events that add, remove or replace a choice update the selected
 * flag and quantity on those shared selection models, then re-render the price so the configured
 * total reflects the latest choice. validateSelections checks the same models, and
 * makeFinalProduct copies the product with every option's selections, carrying their flags and
 * quantities.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import android.util.Log;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BundleProductDetailsImp extends BaseProductDetails {

    /**
     * Keyed by bundle option id and iterated in the HashMap's order, not the product's list order;
     * it stays null until a BundleProductModel is set.
     */
    private Map<Integer, BundleOptionManager> mBundleOptionManagerMap;

    public BundleProductDetailsImp() {
        this.mType = "bundle";
    }

    @Override
    protected void analyzeProduct() {

        // For any other model type neither registry is built.
        if (mProduct instanceof BundleProductModel) {

            mBundleOptionManagerMap = new HashMap<>();

            List<BundleOptionModel> bundleOptionModelList = ((BundleProductModel) mProduct).getBundleOptions();

            if (bundleOptionModelList != null && !bundleOptionModelList.isEmpty()) {

                for (BundleOptionModel bundleOptionModel : bundleOptionModelList) {

                    int optionId = bundleOptionModel.getOptionId();

                    BundleOptionManager bundleOptionManager = new BundleOptionManager();
                    bundleOptionManager.setBundleOptionModel(bundleOptionModel);

                    List<BundleSelectionModel> selectionList = bundleOptionModel.getSelections();
                    Map<Integer, BundleSelectionModel> selectionModelMap = new HashMap<>();

                    if (selectionList != null && !selectionList.isEmpty()) {

                        for (BundleSelectionModel selectionModel : selectionList) {
                            // A later selection with the same id replaces an earlier one in the
                            // map.
                            selectionModelMap.put(selectionModel.getSelectionId(), selectionModel);
                        }
                    }

                    bundleOptionManager.setBundleSelectionModelMap(selectionModelMap);

                    mBundleOptionManagerMap.put(optionId, bundleOptionManager);
                }
            }

            // Custom options on the bundle go into the inherited registry, so both registries feed
            // the price and the validation.
            analyseCustomOptions();
        }
    }

    @Override
    protected void renderInStock() {
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        renderPriceWhenOutStock();
    }

    /**
     * Extra price over the selling price: bundle selections weighted by quantity plus the selected
     * custom options. For example, one selected bundle item at 5.0 with quantity 3 and a selected
     * custom option at 2.0 give 15.0 + 2.0 = 17.0.
     */
    @Override
    public double calculateAdditionalPrice() {

        double price = 0;

        price += calculateBundleOptionPrice();
        price += calculateCustomOptionPrice();

        return price;
    }

    /**
     * Chooses the stock variant. In stock renders the live configured price and the option lists;
     * out of stock renders only the price, with no option surcharge.
     */
    @Override
    public void renderOverStock(boolean inStock) {
        if (inStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderShowPriceDisabled() {
    }

    /**
     * Returns early when the price mode hides the label, leaving the view unchanged. Otherwise the
     * mode code picks one headline price call on the view, and the configured total is formatted
     * from sell price plus additional price. For example, a sell price of 100.0 with 17.0 of
     * options shows 117.0. An unmatched code skips the headline but still renders the total.
     */
    @Override
    public void renderPrice() {

        PriceModel priceModel = mProduct.getPriceModel();

        PriceBizMode priceBizMode = priceModel.getPriceBizMode();

        // Decided by the priceBizMode or not still show price
        if (!priceBizMode.isShowPriceLabel()) {
            return;
        }

        double additionalPrice = calculateAdditionalPrice();

        double sellingPrice = priceModel.getSellPrice();

        switch (priceBizMode.toIntValue()) {
            case 100:
                mView.renderBasePrice(priceModel.getDisplayPrice());
                break;
            case 500:
                mView.renderFromToPrice(priceModel.getDisplayFromPrice(),
                        priceModel.getDisplayToPrice());
                break;
            case 400:
                mView.renderAsLowAsPrice(priceModel.getDisplayMinimalPrice());
                break;
            case 200:
                mView.renderSpecialPrice(priceModel.getDisplayPrice(),
                        priceModel.getDisplaySpecialPrice());
                break;
            default:
                break;
        }

        mView.renderPriceAsConfigured(mCurrencyFormatter.formatTotalPrice(sellingPrice + additionalPrice));
    }

    @Override
    public void renderOptions() {
        // Bundle options are always rendered for a bundle model, even when the list is empty;
        // custom options are rendered only when there are some.
        if (mProduct instanceof BundleProductModel) {
            // Bundle options
            mView.renderBundleProductOptions(mMode, ((BundleProductModel) mProduct).getBundleOptions());

            List<SimpleOptionModel> options = mProduct.getOptions();

            // Simple options
            if (options == null || options.isEmpty()) {
                return;
            }

            mView.renderCustomOptions(options);
        }
    }

    /**
     * The option and selection ids from the event pick which stored model to flip. The quantity
     * entered on the event's model is copied onto the stored one, so the price reflects it.
     */
    @Override
    public void onAddOption(Object object) {
        if (object instanceof BundleSelectionModel) {
            BundleSelectionModel selectionModel = (BundleSelectionModel) object;
            int optionId = selectionModel.getOptionId();
            int selectionId = selectionModel.getSelectionId();
            BundleOptionManager optionManager = mBundleOptionManagerMap.get(optionId);
            optionManager.setSelectionSelected(selectionId, true, selectionModel.getInputQuantity());
        } else if (object instanceof SimpleSelectionModel) {
            addCustomOption((SimpleSelectionModel) object);
        }

        renderPrice();
    }

    @Override
    public void onRemoveOption(Object object) {
        if (object instanceof BundleSelectionModel) {
            BundleSelectionModel selectionModel = (BundleSelectionModel) object;
            int optionId = selectionModel.getOptionId();
            int selectionId = selectionModel.getSelectionId();
            BundleOptionManager optionManager = mBundleOptionManagerMap.get(optionId);
            // Deselecting also zeroes the quantity, so the removed item drops out of both the
            // price sum and the has-selection check.
            optionManager.setSelectionSelected(selectionId, false, 0);
            Log.e(getClass().getName(), "remove option => " + selectionModel.getName()
                    + "/" + selectionModel.getInputQuantity());
        } else if (object instanceof SimpleSelectionModel) {
            removeCustomOption((SimpleSelectionModel) object);
        }

        renderPrice();
    }

    /**
     * Both objects must be of the same kind; a mixed pair changes nothing but still re-renders the
     * price. The old selection's option id locates the manager for both ids, and the new selection
     * is set after the old one is cleared.
     */
    @Override
    public void onReplaceOption(Object removedObject, Object selectedObject) {
        if (removedObject instanceof BundleSelectionModel
                && selectedObject instanceof BundleSelectionModel) {
            BundleSelectionModel oldSelectionModel = (BundleSelectionModel) removedObject;
            BundleSelectionModel newSelectionModel = (BundleSelectionModel) selectedObject;
            int optionId = oldSelectionModel.getOptionId();
            int removedSelectionId = oldSelectionModel.getSelectionId();
            int selectionId = newSelectionModel.getSelectionId();
            BundleOptionManager optionManager = mBundleOptionManagerMap.get(optionId);
            optionManager.setSelectionSelected(removedSelectionId, false, 0);
            optionManager.setSelectionSelected(selectionId, true, newSelectionModel.getInputQuantity());
            Log.e(getClass().getName(), "replace option => " + newSelectionModel.getName()
                    + "/" + newSelectionModel.getInputQuantity());
        } else if (removedObject instanceof SimpleSelectionModel
                && selectedObject instanceof SimpleSelectionModel) {
            replaceCustomOption((SimpleSelectionModel) removedObject, (SimpleSelectionModel) selectedObject);
        }

        renderPrice();
    }

    @Override
    public void onNothingSelected(Object target) {

    }

    /**
     * Only custom-option values are stored, and the price is not re-rendered here. The value is
     * cast to String, so callers pass text.
     */
    @Override
    public void onOptionValueChanged(Object object, Object value) {
        if (object instanceof SimpleSelectionModel) {
            changeOptionValue((SimpleSelectionModel) object, (String) value);
        }
    }

    /**
     * Clones the product and replaces its bundle options with one entry per registered option.
     * Each entry holds all its selections, selected or not, with their current flags and
     * quantities. Option order follows the HashMap's iteration.
     */
    @Override
    public ProductBaseModel makeFinalProduct() {

        BundleProductModel bundleProductModel = (BundleProductModel) mProduct.clone();

        List<BundleOptionModel> selectedOptionList = new ArrayList<>();

        if (mBundleOptionManagerMap != null && !mBundleOptionManagerMap.isEmpty()) {
            for (BundleOptionManager optionManager : mBundleOptionManagerMap.values()) {
                BundleOptionModel optionModel = optionManager.getBundleOptionModel();
                optionModel.setSelections(new ArrayList<>(optionManager.getBundleSelectionModelMap().values()));
                selectedOptionList.add(optionModel);
            }
        }

        bundleProductModel.setBundleOptions(selectedOptionList);

        return bundleProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        // The quantity comes from the view, not from this presenter's state.
        return mView.makeFinalQuantity();
    }

    /**
     * Each required bundle option must have a counted selection; the first one without returns
     * MISSING_OPTION with the option as data. A required option that passes sets the flag, and so
     * does any optional option with a counted selection seen before the flag is set. If nothing
     * sets it, an INVALID_QUANTITY error is returned. For example, two optional options with
     * nothing selected fail this way, while one selected optional item passes on to the
     * custom-option check.
     */
    @Override
    public ErrorModel validateSelections() {

        ErrorModel errorModel;

        if (mBundleOptionManagerMap == null || mBundleOptionManagerMap.isEmpty()) {
            // No bundle options, only custom options to check
            return validateRequiredCustomOption();
        }

        boolean isAtLeasOneMatchRequireOption = false;

        for (BundleOptionManager bundleOptionManager : mBundleOptionManagerMap.values()) {

            BundleOptionModel optionModel = bundleOptionManager.getBundleOptionModel();

            boolean hasData;

            if (optionModel.isRequired()) {
                Map<Integer, BundleSelectionModel> selectionModelMap = bundleOptionManager.getBundleSelectionModelMap();
                hasData = hasSelectedOption(selectionModelMap);

                if (!hasData) {
                    errorModel = new ErrorModel();
                    errorModel.setType(ErrorModel.Type.MISSING_OPTION);
                    errorModel.setMessage(getString(R.string.product_error_missing_required_selection));
                    errorModel.setData(optionModel);
                    return errorModel;
                } else {
                    isAtLeasOneMatchRequireOption = true;
                }
            } else if (!isAtLeasOneMatchRequireOption) {
                Map<Integer, BundleSelectionModel> selectionModelMap = bundleOptionManager.getBundleSelectionModelMap();
                isAtLeasOneMatchRequireOption = hasSelectedOption(selectionModelMap);
            }
        }

        if (!isAtLeasOneMatchRequireOption) {
            errorModel = new ErrorModel();
            errorModel.setType(ErrorModel.Type.INVALID_QUANTITY);
            errorModel.setMessage(getString(R.string.product_error_missing_option));
            return errorModel;
        }

        errorModel = validateRequiredCustomOption();

        return errorModel;
    }

    /**
     * Multiplies each selected item's price by its entered quantity, so a selected item with
     * quantity 0 adds nothing. For example, 4.0 × 2 plus 1.5 × 1 gives 9.5.
     */
    private double calculateBundleOptionPrice() {

        double price = 0;

        if (mBundleOptionManagerMap == null || mBundleOptionManagerMap.isEmpty()) {
            return price;
        }

        for (BundleOptionManager bundleOptionManager : mBundleOptionManagerMap.values()) {

            Map<Integer, BundleSelectionModel> selectionModelMap = bundleOptionManager.getBundleSelectionModelMap();

            if (selectionModelMap == null || selectionModelMap.isEmpty()) {
                continue;
            }

            for (BundleSelectionModel selectionModel : selectionModelMap.values()) {
                if (selectionModel.isSelected()) {
                    price += (selectionModel.getPrice() * selectionModel.getInputQuantity());
                }
            }
        }

        return price;
    }

    /**
     * A selection counts when it is selected and either its quantity is fixed or its entered
     * quantity is above zero. For example, a selected item with a changeable quantity of 0 does
     * not count.
     */
    private boolean hasSelectedOption(Map<Integer, BundleSelectionModel> selectionModelMap) {

        if (selectionModelMap != null && !selectionModelMap.isEmpty()) {
            for (BundleSelectionModel selectionModel : selectionModelMap.values()) {
                if (selectionModel.isSelected()) {
                    // if it can not be changed qty or
                    // if it is changeable qty and the value > 0
                    if (!selectionModel.isCanChangeQty() || selectionModel.getInputQuantity() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Uses the same headline price logic as renderPrice, but the configured total is the bare
     * selling price with no option surcharge.
     */
    private void renderPriceWhenOutStock() {

        PriceModel priceModel = mProduct.getPriceModel();

        PriceBizMode priceBizMode = priceModel.getPriceBizMode();

        // Decided by the priceBizMode or not still show price
        if (!priceBizMode.isShowPriceLabel()) {
            return;
        }

        double sellingPrice = priceModel.getSellPrice();

        switch (priceBizMode.toIntValue()) {
            case 100:
                mView.renderBasePrice(priceModel.getDisplayPrice());
                break;
            case 500:
                mView.renderFromToPrice(priceModel.getDisplayFromPrice(),
                        priceModel.getDisplayToPrice());
                break;
            case 400:
                mView.renderAsLowAsPrice(priceModel.getDisplayMinimalPrice());
                break;
            case 200:
                mView.renderSpecialPrice(priceModel.getDisplayPrice(),
                        priceModel.getDisplaySpecialPrice());
                break;
            default:
                break;
        }

        mView.renderPriceAsConfigured(mCurrencyFormatter.formatTotalPrice(sellingPrice));
    }

    /**
     * Wraps one bundle option and its selections keyed by selection id. setSelectionSelected
     * ignores ids not in the map and always sets the quantity together with the flag.
     */
    private class BundleOptionManager {
        private Map<Integer, BundleSelectionModel> bundleSelectionModelMap;
        private BundleOptionModel bundleOptionModel;

        public void setSelectionSelected(int id, boolean selected, int quantity) {
            if (bundleSelectionModelMap != null && bundleSelectionModelMap.containsKey(id)) {
                BundleSelectionModel selectionModel = bundleSelectionModelMap.get(id);
                selectionModel.setSelected(selected);
                selectionModel.setInputQuantity(quantity);
            }
        }

        public BundleOptionModel getBundleOptionModel() {
            return bundleOptionModel;
        }

        public void setBundleOptionModel(BundleOptionModel bundleOptionModel) {
            this.bundleOptionModel = bundleOptionModel;
        }

        public Map<Integer, BundleSelectionModel> getBundleSelectionModelMap() {
            return bundleSelectionModelMap;
        }

        public void setBundleSelectionModelMap(Map<Integer, BundleSelectionModel> bundleSelectionModelMap) {
            this.bundleSelectionModelMap = bundleSelectionModelMap;
        }
    }

}
