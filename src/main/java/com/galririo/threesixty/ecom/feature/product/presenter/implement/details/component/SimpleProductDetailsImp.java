/*
 * Drives the product details screen for simple products by pricing the product, showing its custom
 * options and turning option events into a final cart product. Inherited state ties the steps
 * together. mProduct supplies the price and options, and the base-class option helpers change the
 * selection state held in mOptionManagerMap. calculateAdditionalPrice reads that state, and
 * renderPrice formats with it through mPriceHelper into mView. Add, remove and replace events
 * therefore re-render the price, while makeFinalProduct rebuilds the product's option list from
 * the same managers.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import android.util.Log;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class SimpleProductDetailsImp extends BaseProductDetails {

    public SimpleProductDetailsImp() {
        mType = "simple";
    }

    @Override
    protected void analyzeProduct() {
        // Only a SimpleProductModel has its custom options analysed; any other product type skips
        // this step.
        if (mProduct instanceof SimpleProductModel) {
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
        // Out of stock still shows the price but does not render the custom options.
        renderPrice();
    }

    @Override
    public double calculateAdditionalPrice() {
        // The surcharge comes only from the custom option selections, computed by the base class
        // from the current selection state.
        return calculateCustomOptionPrice();
    }

    @Override
    public void renderOverStock(boolean stockEnabled) {
        if (stockEnabled) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderShowPriceDisabled() {

    }

    @Override
    public void renderPrice() {
        // Nothing is drawn when pricing is disabled or the biz mode hides the label. Otherwise the
        // option surcharge is passed into every formatted string, so a selection change shows up
        // in base, special and tier prices alike.
        if (mProduct.isPriceEnabled()) {
            final PriceModel priceModel = mProduct.getPriceModel();
            final PriceBizMode priceBizMode = priceModel.getPriceBizMode();
            if (priceBizMode.isShowPriceLabel()) {
                double additionalPrice = calculateAdditionalPrice();
                int bizModeValue = priceBizMode.toIntValue();
                // The integer code picks which pieces are drawn: 100 gives the base price alone,
                // 110 the base price plus the tier list, 200 the base/special pair, and 210 the
                // pair plus the tier list. Any other code draws nothing.
                switch (bizModeValue) {
                    case 100:
                        String basePrice = mPriceHelper
                                .formatBasePrice(priceModel, additionalPrice);
                        mView.renderBasePrice(basePrice);
                        break;
                    case 110:
                        mView.renderBasePrice(mPriceHelper
                                .formatBasePrice(priceModel, additionalPrice));
                        final List<String> tierPrice = mPriceHelper.formatTierPriceList(priceModel, additionalPrice);
                        mView.renderTierPrice(tierPrice);
                        break;
                    case 200:
                        String basePrice4 = mPriceHelper
                                .formatBasePrice(priceModel, additionalPrice);
                        String specialPrice4 = mPriceHelper
                                .formatSpecialPrice(priceModel, additionalPrice);
                        mView.renderSpecialPrice(basePrice4, specialPrice4);
                        break;
                    case 210:
                        String basePrice5 = mPriceHelper
                                .formatBasePrice(priceModel, additionalPrice);
                        String specialPrice5 = mPriceHelper
                                .formatSpecialPrice(priceModel, additionalPrice);
                        mView.renderSpecialPrice(basePrice5, specialPrice5);
                        final List<String> tierPrice5 = mPriceHelper.formatTierPriceList(priceModel, additionalPrice);
                        mView.renderTierPrice(tierPrice5);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void renderOptions() {
        if (mProduct instanceof SimpleProductModel) {
            final List<SimpleOptionModel> simpleOptionModelList = mProduct.getOptions();
            // A null or empty option list leaves the view untouched instead of rendering an empty
            // options block.
            if (simpleOptionModelList != null && !simpleOptionModelList.isEmpty()) {
                mView.renderCustomOptions(simpleOptionModelList);
            }
        }
    }

    @Override
    public void onAddOption(Object selectedOptionObject) {
        if (selectedOptionObject instanceof SimpleSelectionModel) {
            SimpleSelectionModel simpleSelectionModel =
                    (SimpleSelectionModel) selectedOptionObject;
            addCustomOption(simpleSelectionModel);
        }
        // Repricing runs even when the argument is not a SimpleSelectionModel, so the shown price
        // is refreshed after every add event.
        renderPrice();
    }

    @Override
    public void onRemoveOption(Object removedOptionObject) {
        if (removedOptionObject instanceof SimpleSelectionModel) {
            SimpleSelectionModel removedSimpleSelectionModel =
                    (SimpleSelectionModel) removedOptionObject;
            removeCustomOption(removedSimpleSelectionModel);
        }
        renderPrice();
    }

    @Override
    public void onReplaceOption(Object removeOptionObject, Object addOptionObject) {
        // Both sides must be SimpleSelectionModel; if either is not, no replacement happens, but
        // the price is still re-rendered below.
        if (removeOptionObject instanceof SimpleSelectionModel
                && addOptionObject instanceof SimpleSelectionModel) {
            SimpleSelectionModel removeSimpleSelectionModel =
                    (SimpleSelectionModel) removeOptionObject;
            SimpleSelectionModel addSimpleSelectionModel =
                    (SimpleSelectionModel) addOptionObject;
            replaceCustomOption(removeSimpleSelectionModel, addSimpleSelectionModel);
        }
        renderPrice();
    }

    @Override
    public void onNothingSelected(Object emptyOptionObject) {

    }

    @Override
    public void onOptionValueChanged(Object key, Object value) {
        // Unlike add, remove and replace, a value change is stored without re-rendering the price.
        if (key instanceof SimpleSelectionModel) {
            SimpleSelectionModel simpleSelectionModel = (SimpleSelectionModel) key;
            String stringValue = (String) value;
            changeOptionValue(simpleSelectionModel, stringValue);
        }
    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        // Options are set on the object returned by clone(), not on mProduct.
        final SimpleProductModel finalSimpleProduct = (SimpleProductModel) mProduct.clone();

        final List<SimpleOptionModel> optionModelList = new ArrayList<>();

        // Each option manager yields one option whose selections are replaced by the values of its
        // selection map. With a null or empty map, the product ends up with an empty option list.
        if (mOptionManagerMap != null && !mOptionManagerMap.isEmpty()) {
            for (ProductOptionManager productOptionManager : mOptionManagerMap.values()) {
                SimpleOptionModel tempCustomOption = productOptionManager.getSimpleOptionModel();
                tempCustomOption.setSelections(new ArrayList<>(productOptionManager
                        .getOptionSelectionModelMap().values()));
                optionModelList.add(tempCustomOption);
            }
        }
        // Logs every collected option title and each selection with its selected flag.
        for (SimpleOptionModel simple : optionModelList) {
            Log.e(this.getClass().getName(), "simple option => " + simple.getTitle());
            List<SimpleSelectionModel> selections = simple.getSelections();
            for (SimpleSelectionModel s : selections) {
                Log.e(this.getClass().getName(), "simple selection -> " + s + "/" + s.isSelected());
            }
        }
        finalSimpleProduct.setOptions(optionModelList);
        return finalSimpleProduct;
    }

    @Override
    public int makeFinalQuantity() {
        // Quantity comes from the view, not from presenter state.
        return mView.makeFinalQuantity();
    }

    @Override
    public ErrorModel validateSelections() {
        // Only required custom options are checked, and the ErrorModel from the base class is
        // returned as is.
        ErrorModel errorModel = validateRequiredCustomOption();
        return errorModel;
    }
}
