/*
 * Backs the product-details screen for a product whose sellable variants are picked by choosing
 * one value per attribute in a fixed sequence. analyzeProduct indexes the variants by id and wraps
 * each attribute in an AttributeManager keyed by its index. Choosing a value at index i records it
 * as a filter and recomputes the saleable variants that carry every chosen key. It then offers
 * index i+1 only the values those variants contain. Removing or replacing a value drops the
 * filters from that index onward and hides the later attributes. Every selection change ends with
 * renderPrice, which adds the chosen values' prices and the custom option prices to the shown
 * price.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurableProductDetailsImp extends BaseProductDetails {

    /**
     * Variants keyed by their id; a later variant with the same id replaces an earlier one. Filled
     * in analyzeProduct before the attribute lists, which read it through hasSaleableProduct.
     */
    private Map<Object, AssociatedProductModel> mProductList;

    /**
     * Union of the keys of every variant that matched the last findAvailableProducts run;
     * renderAtIndex checks candidate values against it.
     */
    private Set<String> mAvailableProductsKeyList;
    private List<AssociatedProductModel> mAvailableProductList;

    /**
     * Attribute index to manager; a LinkedHashMap, so loops here follow the product's attribute
     * order. The cascade steps through consecutive indexes and stops at the first index not
     * present.
     */
    private Map<Integer, AttributeManager>          mAttributeManagerMap;
    /**
     * Attribute index to the value currently chosen there. It is created lazily by the first
     * addToFilters call.
     */
    private Map<Integer, AttributeValueModel> mSelectedValueList;

    public ConfigurableProductDetailsImp() {
        mType = "configurable";
    }

    /**
     * When in stock, the price and then the options are drawn; when out of stock, only the price
     * is drawn.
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
     * Both prices get the extra amount from calculateAdditionalPrice. Case 100 draws the base
     * price only, 110 adds the tier list, 200 draws the base beside the special price, and 210
     * adds tiers to that. Any other mode value draws nothing.
     */
    @Override
    public void renderPrice() {
        final PriceModel priceModel = mProduct.getPriceModel();
        final PriceBizMode priceBizMode = priceModel.getPriceBizMode();
        if (priceBizMode.isShowPriceLabel()) {
            final double additionalPrice = calculateAdditionalPrice();

            // Price display mode: base, base + tier, special, special + tier
            switch (priceBizMode.toIntValue()) {
                case 100:
                    mView.renderBasePrice(
                            mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                    break;
                case 110:
                    mView.renderBasePrice(
                            mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                    mView.renderTierPrice(
                            mPriceHelper.formatTierPriceList(priceModel, additionalPrice));
                    break;
                case 200:
                    mView.renderSpecialPrice(
                            mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                            mPriceHelper.formatSpecialPrice(priceModel, additionalPrice)
                    );
                    break;
                case 210:
                    mView.renderSpecialPrice(
                            mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                            mPriceHelper.formatSpecialPrice(priceModel, additionalPrice)
                    );
                    mView.renderTierPrice(
                            mPriceHelper.formatTierPriceList(priceModel, additionalPrice));
                    break;
            }
        }
    }

    @Override
    public void renderOptions() {
        if (mAttributeManagerMap == null
                || mAttributeManagerMap.isEmpty()) {
            return;
        }

        List<AssociatedAttributeModel> associatedAttributeModelList = new ArrayList<>();
        // Each attribute is sent as a clone whose value list is replaced by the values that had a
        // saleable variant in analyzeProduct. The view therefore starts with only buyable choices,
        // while the managed model keeps its value list for selection tracking.
        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            AssociatedAttributeModel associatedAttributeModel = attributeManager.getAttributeModel();
            AssociatedAttributeModel newAssociatedAttributeModel = associatedAttributeModel.clone();
            newAssociatedAttributeModel.setValueList(attributeManager.getAvailableAttributeValueList());
            associatedAttributeModelList.add(newAssociatedAttributeModel);
        }
        mView.renderAllAttribute(associatedAttributeModelList);

        // Custom options
        final List<SimpleOptionModel> options = mProduct.getOptions();
        if (options == null
                || options.isEmpty()) {
            return;
        }
        mView.renderCustomOptions(options);
    }

    /**
     * The order is required. The filter is stored, then the value is flagged selected, then the
     * matching variants are recomputed. Only after that is the next index drawn, so it sees the
     * new key set. For example, choosing a colour at index 0 redraws index 1 with just the sizes
     * that a saleable variant of that colour has.
     */
    @Override
    public void onAddOption(Object option) {
        if (option instanceof AttributeValueModel) {
            final AttributeValueModel value = (AttributeValueModel) option;
            final int currentIndex = value.getIndex();
            addToFilters(currentIndex, value);
            setSelectedValue(currentIndex, value, true);
            findAvailableProducts();
            renderAtIndex(currentIndex + 1);
        } else if (option instanceof SimpleSelectionModel) {
            addCustomOption((SimpleSelectionModel) option);
        }
        renderPrice();
    }

    /**
     * Clears the filter at this index and at every later index, unflagging each value. It
     * recomputes the variants from the remaining earlier choices and hides attributes from index+1
     * on. The attribute at this index stays visible.
     */
    @Override
    public void onRemoveOption(Object option) {
        if (option instanceof AttributeValueModel) {
            final AttributeValueModel value = (AttributeValueModel) option;
            final int index = value.getIndex();
            removeFromFiltersAtIndexAndAfter(index);
            findAvailableProducts();
            resetAtIndexAndAfter(index + 1);
        } else if (option instanceof SimpleSelectionModel) {
            removeCustomOption((SimpleSelectionModel) option);
        }
        renderPrice();
    }

    /**
     * addToFilters overwrites the entry at this index, so only later filters are removed. The old
     * value is unflagged before the new one is flagged, so choosing the same id again leaves it
     * selected. index+1 is redrawn against the new variant set, and anything from index+2 on is
     * hidden because it depended on the old choice.
     */
    @Override
    public void onReplaceOption(Object oldObject, Object newObject) {
        if (oldObject instanceof AttributeValueModel && newObject instanceof AttributeValueModel) {
            AttributeValueModel newAttribute = (AttributeValueModel) newObject;
            final int index = newAttribute.getIndex();
            addToFilters(index, newAttribute);
            removeFromFiltersAtIndexAndAfter(index + 1);

            setSelectedValue(index, (AttributeValueModel) oldObject, false);
            setSelectedValue(index, newAttribute, true);

            findAvailableProducts();
            renderAtIndex(index + 1);
            resetAtIndexAndAfter(index + 2);
        } else if (oldObject instanceof SimpleSelectionModel && newObject instanceof SimpleSelectionModel) {
            replaceCustomOption((SimpleSelectionModel) oldObject, (SimpleSelectionModel) newObject);
        }
        renderPrice();
    }

    @Override
    public void onNothingSelected(Object option) {

    }

    /**
     * Only custom option text changes are handled, and the value is cast to String.
     */
    @Override
    public void onOptionValueChanged(Object target, Object value) {
        if (target instanceof SimpleSelectionModel) {
            changeOptionValue((SimpleSelectionModel) target, (String) value);
        }
    }

    /**
     * The clone receives the managers' attribute models. Their value lists carry the selected
     * flags set through setSelectedValue, so the chosen variant's attributes travel with the final
     * product.
     */
    @Override
    public ProductBaseModel makeFinalProduct() {
        ConfigurableProductModel configurableProductModel = (ConfigurableProductModel) mProduct.clone();
        if (mAttributeManagerMap != null &&
                !mAttributeManagerMap.isEmpty()) {
            List<AssociatedAttributeModel> selectedAttributeList = new ArrayList<>();
            for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
                AssociatedAttributeModel associatedAttributeModel = attributeManager.getAttributeModel();
                selectedAttributeList.add(associatedAttributeModel);
            }
            configurableProductModel.setAssociatedAttributes(selectedAttributeList);
        }
        return configurableProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        return mView.makeFinalQuantity();
    }

    /**
     * Attributes are checked in map order, and the first one whose non-empty value list has
     * nothing flagged is returned as a MISSING_OPTION error. Its message is the "please select"
     * text followed by the attribute name, and the message is left unset if that string resolves
     * to null. Attributes with no values are skipped. Custom options are only checked after every
     * attribute passes.
     */
    @Override
    public ErrorModel validateSelections() {
        if (mAttributeManagerMap == null
                || mAttributeManagerMap.isEmpty()) {
            return validateRequiredCustomOption();
        }
        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            final List<AttributeValueModel> attributeValueModelList =
                    attributeManager.getAttributeModel().getValueList();

            if (attributeValueModelList == null
                    || attributeValueModelList.isEmpty()) {
                continue;
            }

            boolean hasValueSelected = false;
            for (AttributeValueModel valueModel : attributeValueModelList) {
                if (valueModel.isSelected()) {
                    hasValueSelected = true;
                    break;
                }
            }

            if (!hasValueSelected) {
                AssociatedAttributeModel attributeModel = attributeManager.getAttributeModel();

                ErrorModel errorModel = new ErrorModel();
                errorModel.setType(ErrorModel.Type.MISSING_OPTION);
                errorModel.setData(attributeModel);
                String formatString = getString(R.string.product_action_please_select);
                if (formatString != null) {
                    final String message = String.format("%s %s", formatString, attributeModel.getName());
                    errorModel.setMessage(message);
                }

                return errorModel;
            }
        }
        return validateRequiredCustomOption();
    }

    @Override
    protected void analyzeProduct() {
        if (mProduct instanceof ConfigurableProductModel) {
            mProductList = new HashMap<>();
            List<AssociatedProductModel> associatedProducts =
                    ((ConfigurableProductModel) mProduct).getAssociatedProducts();
            if (associatedProducts != null &&
                    !associatedProducts.isEmpty()) {
                for (AssociatedProductModel productModel : associatedProducts) {
                    mProductList.put(productModel.getId(), productModel);
                }
            }

            mAttributeManagerMap = new LinkedHashMap<>();
            final List<AssociatedAttributeModel> attrList =
                    ((ConfigurableProductModel) mProduct).getAssociatedAttributes();

            if (attrList != null
                    && !attrList.isEmpty()) {
                // Duplicate attribute indexes put a later manager in the slot of the earlier one,
                // and that slot keeps its original position in the LinkedHashMap order.
                for (AssociatedAttributeModel attrModel : attrList) {
                    final int index = attrModel.getIndex();

                    AttributeManager attributeManager = new AttributeManager();
                    attributeManager.setAttributeModel(attrModel);

                    List<AttributeValueModel> attributeValueList = attrModel.getValueList();
                    List<AttributeValueModel> availableAttributeValueList = new ArrayList<>();
                    if (attributeValueList != null
                            && !attributeValueList.isEmpty()) {
                        for (AttributeValueModel valueModel : attributeValueList) {
                            if (hasSaleableProduct(valueModel)) {
                                availableAttributeValueList.add(valueModel);
                            }
                        }
                    }
                    attributeManager.setAvailableAttributeValueList(availableAttributeValueList);

                    mAttributeManagerMap.put(index, attributeManager);
                }
            }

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
        renderPrice();
    }

    /**
     * Example: chosen values priced 2.0 and 3.5 with custom options costing 1.0 give 6.5. With no
     * choices, only the custom option price is returned.
     */
    @Override
    public double calculateAdditionalPrice() {
        double priceByAttribute = 0.0;
        if (mSelectedValueList != null &&
                !mSelectedValueList.isEmpty()) {
            for (AttributeValueModel valueModel : mSelectedValueList.values()) {
                priceByAttribute += valueModel.getPrice();
            }
        }
        return calculateCustomOptionPrice() + priceByAttribute;
    }

    /**
     * Returns true as soon as any saleable variant lists the value's key. It returns false when no
     * variants are indexed.
     */
    private boolean hasSaleableProduct(AttributeValueModel valueModel) {
        if (mProductList == null || mProductList.isEmpty()) return false;
        String key = valueModel.getKey();
        for (AssociatedProductModel productModel : mProductList.values()) {
            // A product with a null key list is skipped, as in findAvailableProducts.
            if (productModel.getKeyList() != null
                    && productModel.getKeyList().contains(key) && productModel.isSaleable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value stored at the index is unflagged before its filter entry is dropped, so the view
     * model and the filter map stay in step.
     */
    private void removeFromFilters(int index) {
        AttributeValueModel attributeValueModel =
                mSelectedValueList.get(index);
        if (attributeValueModel != null) {
            setSelectedValue(index, attributeValueModel, false);
        }
        mSelectedValueList.remove(index);
    }

    private void addToFilters(int index, AttributeValueModel attributeValueModel) {
        if (mSelectedValueList == null) {
            mSelectedValueList = new HashMap<>();
        }
        mSelectedValueList.put(index, attributeValueModel);
    }

    /**
     * Indexes with no manager are ignored. Values are matched by id within that attribute's own
     * value list.
     */
    private void setSelectedValue(int index, AttributeValueModel attributeValueModel, boolean selected) {
        if (mAttributeManagerMap != null &&
                mAttributeManagerMap.containsKey(index)) {
            mAttributeManagerMap.get(index).setValueSelected2(attributeValueModel.getId(), selected);
        }
    }

    /**
     * Walks upward from the given index and stops at the first index that has no manager.
     */
    private void removeFromFiltersAtIndexAndAfter(int index) {
        while (mAttributeManagerMap.containsKey(index)) {
            removeFromFilters(index);
            index++;
        }
    }

    /**
     * A variant matches when it is saleable and its key list contains every chosen key. For
     * example, with chosen keys [red, M], a saleable variant with keys [red, M, cotton] matches,
     * and all three keys join the available set. The set and list are cleared and refilled, not
     * replaced.
     */
    private void findAvailableProducts() {
        if (mAvailableProductsKeyList == null) {
            mAvailableProductsKeyList = new HashSet<>();
        } else {
            mAvailableProductsKeyList.clear();
        }

        if (mAvailableProductList == null) {
            mAvailableProductList = new ArrayList<>();
        } else {
            mAvailableProductList.clear();
        }

        List<String> mSelectedKeyMapping = getSelectedValueKeyList();

        for (AssociatedProductModel productModel : mProductList.values()) {
            if (productModel.getKeyList() != null &&
                    productModel.getKeyList().containsAll(mSelectedKeyMapping) &&
                    productModel.isSaleable()) {
                mAvailableProductsKeyList.addAll(productModel.getKeyList());
                mAvailableProductList.add(productModel);
            }
        }
    }

    /**
     * Keys come from the values in the filter map, so their order does not matter to the
     * containsAll test that uses them.
     */
    private List<String> getSelectedValueKeyList() {
        List<String> data = new ArrayList<>();
        for (AttributeValueModel valueModel : mSelectedValueList.values()) {
            data.add(valueModel.getKey());
        }
        return data;
    }

    /**
     * Offers every value of the attribute, not just the list from analyzeProduct, if its key
     * belongs to some variant that matches the current filters. A null value list draws an empty,
     * enabled attribute.
     */
    private void renderAtIndex(final int index) {
        if (mAttributeManagerMap != null &&
                mAttributeManagerMap.containsKey(index)) {
            AttributeManager attributeManager = mAttributeManagerMap.get(index);

            AssociatedAttributeModel attributeModel = attributeManager.getAttributeModel();
            List<AttributeValueModel> values = attributeModel.getValueList() != null
                    ? attributeModel.getValueList() : new ArrayList<AttributeValueModel>();
            List<AttributeValueModel> availableValues = new ArrayList<>();

            for (AttributeValueModel value : values) {
                if (mAvailableProductsKeyList.contains(value.getKey())) {
                    availableValues.add(value);
                }
            }
            mView.renderAttribute(index, availableValues, true);
        }
    }

    /**
     * Draws each attribute from the index onward with no values and disabled. It stops at the
     * first index without a manager.
     */
    private void resetAtIndexAndAfter(int index) {
        if (mAttributeManagerMap != null) {
            while (mAttributeManagerMap.containsKey(index)) {
                mView.renderAttribute(index, null, false);
                index++;
            }
        }
    }

    /**
     * Holds one attribute's full model and the subset of values that had a saleable variant when
     * the product was analysed.
     */
    private class AttributeManager {
        private AssociatedAttributeModel attributeModel;
        private List<AttributeValueModel> availableAttributeValueList;

        /**
         * Flips the selected flag on the first value with a matching id and stops. An id that is
         * not found changes nothing.
         */
        public void setValueSelected2(int id, boolean selected) {
            List<AttributeValueModel> attributeValueModelList = attributeModel.getValueList();
            if (attributeValueModelList == null || attributeValueModelList.isEmpty()) {
                return;
            }

            for (AttributeValueModel attributeValueModel : attributeValueModelList) {
                if (id == attributeValueModel.getId()) {
                    attributeValueModel.setSelected(selected);
                    return;
                }
            }
        }

        public AssociatedAttributeModel getAttributeModel() {
            return attributeModel;
        }

        public void setAttributeModel(AssociatedAttributeModel attributeModel) {
            this.attributeModel = attributeModel;
        }

        public List<AttributeValueModel> getAvailableAttributeValueList() {
            return availableAttributeValueList;
        }

        public void setAvailableAttributeValueList(List<AttributeValueModel> availableAttributeValueList) {
            this.availableAttributeValueList = availableAttributeValueList;
        }
    }
}
