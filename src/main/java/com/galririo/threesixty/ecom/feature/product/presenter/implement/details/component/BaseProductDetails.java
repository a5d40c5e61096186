/*
 * Holds the state and shared logic of a product-details presenter: the view, currency formatter,
 * display mode and product model, plus a per-option registry of custom-option selections. Callers
 * set the view before the currency formatter, because building the PriceHelper reads the view's
 * context. Setting a product triggers analyzeProduct, which subclasses override to build their
 * registries. Selection events from the view flip flags and input values on the selection models
 * through ProductOptionManager, and the price and validation helpers then read those same models.
 * Subclasses supply the stock-dependent rendering and the extra price on top of the selling price.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.JmCommon;
import com.melridex.common.price.CurrencyFormatter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseProductDetails implements ProductDetailsBehavior {


    /**
     * Type key handed to the view in prepareProductView; subclasses set it in their constructors,
     * e.g. "bundle".
     */
    protected String mType;
    protected Mode mMode = Mode.ORIGIN;
    protected ProductDetailsView mView;
    protected CurrencyFormatter mCurrencyFormatter;
    protected PriceHelper mPriceHelper;
    protected ProductBaseModel mProduct;
    /**
     * Custom-option registry keyed by option id; it stays null until analyseCustomOptions runs, so
     * the add, remove, replace and change helpers are called only after that.
     */
    protected Map<String, ProductOptionManager> mOptionManagerMap;

    protected abstract void renderInStock();

    protected abstract void renderOutOfStock();

    protected abstract double calculateAdditionalPrice();

    @Override
    public void setMode(Mode mode) {
        this.mMode = mode;
    }

    @Override
    public void setView(ProductDetailsView view) {
        this.mView = view;
    }

    @Override
    public void setCurrencyFormatter(CurrencyFormatter currencyFormatter) {
        this.mCurrencyFormatter = currencyFormatter;
        // mView must already be set here, since its context is read to build the PriceHelper.
        this.mPriceHelper = PriceHelper.newInstance(mView.getContext(), mCurrencyFormatter);
    }

    @Override
    public void setProduct(ProductBaseModel product) {
        this.mProduct = product;
        // analyze product data: options, attributes, ...
        analyzeProduct();
    }

    @Override
    public void prepareProductView() {
        mView.prepareProductViewForType(mType);
    }

    @Override
    public void renderSCProductLoaded(ProductBaseModel productBaseModel) {
    }

    @Override
    public void renderConfigurableLPLoaded(ProductBaseModel productBaseModel) {
    }

    @Override
    public void renderConfigurableLPLoaded(AssociatedProductModel associatedProductModel) {
    }

    /**
     * Hook for subclasses to analyze the product data after it is set.
     */
    protected void analyzeProduct() {

    }

    /**
     * Resolves a string resource through the view's context and returns null when no view or
     * context is attached, so error messages built with it may carry null text.
     */
    protected String getString(int id) {
        if (mView != null && mView.getContext() != null) {
            return mView.getContext().getString(id);
        }

        return null;
    }

    /**
     * Rebuilds the registry from scratch on each call, and the LinkedHashMap keeps the product's
     * option order. Options whose lowercased input type is in the date/time list get no manager,
     * so they never add to the custom price or to the required-option check. Selections are keyed
     * by value id; a selection without one is keyed by its option id, so a single-value input is
     * reached through its option id. Duplicate value ids within one option keep only the last
     * selection.
     */
    protected void analyseCustomOptions() {
        mOptionManagerMap = new LinkedHashMap<>();

        List<SimpleOptionModel> optionList = mProduct.getOptions();

        if (optionList == null || optionList.isEmpty()) {
            return;
        }

        for (SimpleOptionModel option : optionList) {

            String optionType = option.getInputType().toLowerCase();

            if (JmCommon.Product.CustomOptions.DATE_TIME_LIST.contains(optionType)) {
                continue;
            }

            String optionId = option.getOptionId();

            ProductOptionManager optionManager = new ProductOptionManager();
            optionManager.setSimpleOptionModel(option);

            Map<String, SimpleSelectionModel> selectionMap = new HashMap<>();

            List<SimpleSelectionModel> selectionList = option.getSelections();

            if (selectionList != null && !selectionList.isEmpty()) {
                for (SimpleSelectionModel selectionModel : selectionList) {

                    String valuedId = selectionModel.getValueId();

                    if (valuedId == null) {
                        valuedId = optionId;
                    }

                    selectionMap.put(valuedId, selectionModel);
                }
            }

            optionManager.setOptionSelectionModelMap(selectionMap);

            mOptionManagerMap.put(optionId, optionManager);
        }
    }

    /**
     * Sums the price of every selected selection across all registered options, with no quantity
     * factor. For example, two selected selections priced 2.0 and 3.5 give 5.5, and nothing
     * selected gives 0.
     */
    protected double calculateCustomOptionPrice() {

        double price = 0;

        if (mOptionManagerMap == null || mOptionManagerMap.isEmpty()) {
            return price;
        }

        for (ProductOptionManager optionManager : mOptionManagerMap.values()) {

            Map<String, SimpleSelectionModel> selectionModelMap = optionManager.getOptionSelectionModelMap();

            if (selectionModelMap == null || selectionModelMap.isEmpty()) {
                continue;
            }

            for (SimpleSelectionModel simpleSelectionModel : selectionModelMap.values()) {
                if (simpleSelectionModel.isSelected()) {
                    price += simpleSelectionModel.getPrice();
                }
            }
        }

        return price;
    }

    /**
     * Marks the selection as chosen. The id falls back to the option id exactly as it did when the
     * registry keyed it, so the lookup matches, and the manager ignores any id it does not hold.
     */
    protected void addCustomOption(SimpleSelectionModel selectionModel) {
        String optionId = selectionModel.getOptionId();
        String selectionId = selectionModel.getValueId();

        if (selectionId == null) {
            selectionId = optionId;
        }

        ProductOptionManager optionManager = mOptionManagerMap.get(optionId);
        optionManager.setSelectionSelected(selectionId, true);
    }

    protected void removeCustomOption(SimpleSelectionModel selectionModel) {
        String optionId = selectionModel.getOptionId();
        String selectionId = selectionModel.getValueId();

        if (selectionId == null) {
            selectionId = optionId;
        }

        ProductOptionManager optionManager = mOptionManagerMap.get(optionId);
        optionManager.setSelectionSelected(selectionId, false);
    }

    /**
     * Both ids are looked up under the old selection's option id, so the two selections belong to
     * the same option. Deselecting first and selecting second keeps the new choice selected, even
     * when both ids resolve to the same key.
     */
    protected void replaceCustomOption(SimpleSelectionModel oldSelection,
                                       SimpleSelectionModel newSelection) {

        String optionId = oldSelection.getOptionId();

        String removedId = oldSelection.getValueId();

        if (removedId == null) {
            removedId = optionId;
        }

        String selectedId = newSelection.getValueId();

        if (selectedId == null) {
            selectedId = optionId;
        }

        ProductOptionManager optionManager = mOptionManagerMap.get(optionId);
        optionManager.setSelectionSelected(removedId, false);
        optionManager.setSelectionSelected(selectedId, true);
    }

    /**
     * Stores free-text input on the matching selection; only the input value changes, not the
     * selected flag.
     */
    protected void changeOptionValue(SimpleSelectionModel target, String value) {
        String optionId = target.getOptionId();

        String selectionId = target.getValueId();

        if (selectionId == null) {
            selectionId = optionId;
        }

        ProductOptionManager optionManager = mOptionManagerMap.get(optionId);
        optionManager.setSelectionInputValue(selectionId, value);
    }

    /**
     * Walks options in registry order and returns the first missing-required error. It returns
     * null when every required option has a selection or when there are no options.
     */
    protected ErrorModel validateRequiredCustomOption() {

        if (mOptionManagerMap == null || mOptionManagerMap.isEmpty()) {
            return null;
        }

        for (ProductOptionManager optionManager : mOptionManagerMap.values()) {

            SimpleOptionModel optionModel = optionManager.getSimpleOptionModel();

            ErrorModel requiredOption = validateRequiredCustomOption(optionModel);

            if (requiredOption != null) {
                return requiredOption;
            }
        }

        return null;
    }

    /**
     * Checks the option's own selection list rather than the registry map, and an option that is
     * null or not required always passes. The returned error carries the option model as its data.
     */
    protected ErrorModel validateRequiredCustomOption(SimpleOptionModel optionModel) {

        if (optionModel == null || !optionModel.isRequired()) {
            return null;
        }

        ErrorModel errorModel;

        List<SimpleSelectionModel> selectionList = optionModel.getSelections();

        boolean hasData = false;

        for (SimpleSelectionModel selection : selectionList) {
            if (selection.isSelected()) {
                hasData = true;
                break;
            }
        }

        if (!hasData) {
            errorModel = new ErrorModel();
            errorModel.setType(ErrorModel.Type.MISSING_OPTION);
            errorModel.setData(optionModel);
            errorModel.setMessage(getString(R.string.product_error_missing_required_selection));
            return errorModel;
        }

        return null;
    }

    /**
     * Pairs one custom option with its selections, keyed by value id or option id. The setters
     * write through to the shared selection models, so price and validation read the updated
     * flags.
     */
    public class ProductOptionManager {
        private SimpleOptionModel simpleOptionModel;
        private Map<String, SimpleSelectionModel> optionSelectionModelMap;

        public void setSelectionSelected(String id, boolean value) {
            if (optionSelectionModelMap != null && optionSelectionModelMap.containsKey(id)) {
                SimpleSelectionModel simpleSelectionModel = optionSelectionModelMap.get(id);
                simpleSelectionModel.setSelected(value);
            }
        }

        public void setSelectionInputValue(String id, String value) {
            if (optionSelectionModelMap != null && optionSelectionModelMap.containsKey(id)) {
                SimpleSelectionModel simpleSelectionModel = optionSelectionModelMap.get(id);
                simpleSelectionModel.setInputValue(value);
            }
        }

        public SimpleOptionModel getSimpleOptionModel() {
            return simpleOptionModel;
        }

        public void setSimpleOptionModel(SimpleOptionModel simpleOptionModel) {
            this.simpleOptionModel = simpleOptionModel;
        }

        public Map<String, SimpleSelectionModel> getOptionSelectionModelMap() {
            return optionSelectionModelMap;
        }

        public void setOptionSelectionModelMap(Map<String, SimpleSelectionModel> optionSelectionModelMap) {
            this.optionSelectionModelMap = optionSelectionModelMap;
        }
    }

}
