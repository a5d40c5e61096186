/*
 * Runs step-by-step option selection for a configurable product: analyzeProduct indexes the
 * associated products by id and wraps each attribute in an AttributeManager keyed by the
 * attribute's index, keeping only values that have a saleable product. Each add, remove or replace
 * of a value updates mSelectedValueList and the selected flags on the shared value models. It then
 * refilters the saleable products whose key lists contain every selected key, fills the next
 * attribute from the keys those products carry, hides later attributes and re-renders the price.
 * When every attribute has a selection and one product remains, the view is asked to specify it. A
 * product later passed to renderConfigurableLPLoaded becomes mFinalProduct, whose price plus the
 * selected values' extra prices is shown.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.LpProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LpProductDetailsImp extends BaseProductDetails {

    /**
     * Keyed by attribute index in the order of the product's attribute list; the index++ loops
     * below walk this map and stop at the first index that has no entry.
     */
    private Map<Integer, AttributeManager> mAttributeManagerMap;

    //Need to keep the original product list
    private Map<Object, AssociatedProductModel> mProductList;

    /* With the full product list above, we need to make a duplicate of available products list to keep track of the changes.
    */
    private List<AssociatedProductModel> mAvailableProductList;

    //Keep references of current selection
    private Map<Integer, AttributeValueModel> mSelectedValueList;
    /**
     * Union of the key lists of the products currently in mAvailableProductList, rebuilt by
     * findAvailableProducts and read by renderAtIndex to decide which values the next attribute
     * offers.
     */
    private Set<String> mAvailableProductsKeyList;
    /**
     * When non-null, renderPrice uses this product's price mode instead of the associated product
     * prices; it is reset to null on removal, by the AssociatedProductModel overload, and whenever
     * checkAllOptionSelected finds the selection incomplete or not unique.
     */
    private ProductBaseModel mFinalProduct = null;

    public LpProductDetailsImp() {
        super();
        mType = "configurable_lp";
    }

    /**
     * When in stock, both the price and the options are rendered; when out of stock, only the
     * price is.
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
     * Uses the first case that applies: a loaded final product, exactly one remaining product,
     * several remaining products, or the full product map. If none applies, for example before any
     * selection with an empty product map, nothing is rendered.
     */
    @Override
    public void renderPrice() {
        if (mFinalProduct != null) {
            mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED);
            PriceModel priceModel = mFinalProduct.getPriceModel();
            PriceBizMode priceBizMode = priceModel.getPriceBizMode();
            if (priceBizMode.isShowPriceLabel()) {
                int priceBizValue = priceBizMode.toIntValue();
                // Extra price from the selected values is passed into every formatter, so a base
                // of 20.0 with selections priced 2.0 and 3.5 is formatted with 5.5 added.
                double additionalPrice = calculateAdditionalPrice();
                // A biz value other than the four cases below renders only the price display type
                // set above.
                switch (priceBizValue) {

                    //Original price
                    case 100:
                        mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                        break;

                    //Original price and Tier price
                    case 110:
                        mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                        mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel, additionalPrice));
                        break;

                    //Special price and original price
                    case 200:
                        mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                                mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                        break;

                    //Special price and original price, tier price
                    case 210:
                        mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                                mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                        mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel, additionalPrice));
                        break;
                }
            }
            // Returning here keeps the fallback branches from overwriting the configured price.
            return;
        }

        if (mAvailableProductList != null && mAvailableProductList.size() == 1) {
            AssociatedProductModel associatedProductModel = mAvailableProductList.get(0);
            mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED);
            mView.renderPriceAsConfigured(mPriceHelper.formatSCPPrice(associatedProductModel.getFinalPrice()));
        } else if (mAvailableProductList != null && !mAvailableProductList.isEmpty()) {
            double minPrice = 0;
            // Seeding with the first element, not 0, lets Math.min find the real minimum; prices
            // 12.5, 9.0 and 10.0 give PRICE_FROM 9.0.
            minPrice = mAvailableProductList.get(0).getFinalPrice();
            for (AssociatedProductModel associatedProductModel : mAvailableProductList) {
                minPrice = Math.min(minPrice, associatedProductModel.getFinalPrice());
            }
            mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_FROM);
            mView.renderPriceAsConfigured(mPriceHelper.formatSCPPrice(minPrice));
        } else if (mProductList != null && !mProductList.isEmpty()) {
            // Here 0 marks "not set yet", so the first saleable price is taken as is; saleable
            // prices 8.0 then 6.0 give 6.0, and with no saleable product 0 is rendered.
            double minPrice = 0;
            for (AssociatedProductModel associatedProductModel : mProductList.values()) {
                if (associatedProductModel.isSaleable()) {
                    if (minPrice == 0) {
                        minPrice = associatedProductModel.getFinalPrice();
                    } else {
                        minPrice = Math.min(minPrice, associatedProductModel.getFinalPrice());
                    }
                }
            }
            mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_FROM);
            mView.renderPriceAsConfigured(mPriceHelper.formatSCPPrice(minPrice));
        }
    }

    /**
     * For each attribute, the saleable-filtered values are set on a clone, not on the manager's
     * model, which keeps its full value list for selection flags and for makeFinalProduct.
     */
    @Override
    public void renderOptions() {
        if (mAttributeManagerMap == null || mAttributeManagerMap.isEmpty()) {
            return;
        }

        List<AssociatedAttributeModel> associatedAttributeModelList = new ArrayList<>();
        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            AssociatedAttributeModel associatedAttributeModel = attributeManager.getAttributeModel();
            AssociatedAttributeModel newAssociatedAttributeModel = associatedAttributeModel.clone();
            newAssociatedAttributeModel.setValueList(attributeManager.getAvailableAttributeValueList());
            associatedAttributeModelList.add(newAssociatedAttributeModel);
        }

        mView.renderAllAttribute(associatedAttributeModelList);
    }

    /**
     * The value's index ties it to its attribute. The order matters: the selection is stored and
     * flagged first, so findAvailableProducts filters by it, the next attribute is then filled
     * from the narrowed keys, and only after that are the price and completeness rechecked.
     */
    @Override
    public void onAddOption(Object option) {
        AttributeValueModel value = (AttributeValueModel) option;
        int currentIndex = value.getIndex();
        addToFilters(currentIndex, value);
        setSelectedValue(currentIndex, value, true);
        findAvailableProducts();
        renderAtIndex(currentIndex + 1);
        renderPrice();
        checkAllOptionSelected();
    }

    /**
     * Drops this selection and every later one, clearing their flags, then refilters with the
     * remaining selections. The attribute at index stays shown while those after it are hidden,
     * and the final product is cleared so the price falls back to the remaining products.
     */
    @Override
    public void onRemoveOption(Object option) {
        AttributeValueModel value = (AttributeValueModel) option;
        int index = value.getIndex();
        removeFromFiltersAtIndexAndAfter(index);
        findAvailableProducts();
        resetAtIndexAndAfter(index + 1);
        mFinalProduct = null;
        renderPrice();

        mView.reloadLPShortDescription();
    }

    @Override
    public void onReplaceOption(Object oldObject, Object newObject) {
        AttributeValueModel newAttribute = (AttributeValueModel) newObject;
        int index = newAttribute.getIndex();

        //Store the new value and drop the selections after it
        addToFilters(index, newAttribute);
        // addToFilters overwrites the entry at index, so only the later selections need removing.
        removeFromFiltersAtIndexAndAfter(index + 1);

        //Turn the old value's selection off
        setSelectedValue(index, (AttributeValueModel) oldObject, false);

        //Turn the new value's selection on
        setSelectedValue(index, newAttribute, true);

        findAvailableProducts();
        // Only the attribute right after the changed one is refilled; any beyond it are hidden
        // until that one is chosen.
        renderAtIndex(index + 1);
        resetAtIndexAndAfter(index + 2);

        renderPrice();
        checkAllOptionSelected();
    }

    @Override
    public void onNothingSelected(Object option) {

    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {

    }

    /**
     * The clone receives the managers' attribute models in index order, and their values carry the
     * selected flags set through setSelectedValue.
     */
    @Override
    public ProductBaseModel makeFinalProduct() {
        LpProductModel configurableProductModel = (LpProductModel) mProduct.clone();

        if (mAttributeManagerMap == null || mAttributeManagerMap.isEmpty()) {
            return configurableProductModel;
        }

        List<AssociatedAttributeModel> selectedAttributeList = new ArrayList<>();
        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            AssociatedAttributeModel associatedAttributeModel = attributeManager.getAttributeModel();
            selectedAttributeList.add(associatedAttributeModel);
        }
        configurableProductModel.setAssociatedAttributes(selectedAttributeList);

        return configurableProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        return mView.makeFinalQuantity();
    }

    /**
     * Returns null when every attribute is satisfied. An attribute with no values counts as
     * satisfied. The first attribute in map order with values but none selected yields a
     * MISSING_OPTION error carrying that attribute, with a message of the prompt string, a space
     * and the attribute name when the resource exists.
     */
    @Override
    public ErrorModel validateSelections() {
        if (mAttributeManagerMap == null || mAttributeManagerMap.isEmpty()) {
            return null;
        }

        AssociatedAttributeModel attributeModel;
        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            boolean isAttributeSelected = false;
            List<AttributeValueModel> attributeValueModelList = attributeManager.getAttributeModel().getValueList();
            if (attributeValueModelList == null
                    || attributeValueModelList.isEmpty()) {
                isAttributeSelected = true;
            } else {
                for (AttributeValueModel valueModel : attributeValueModelList) {
                    if (valueModel.isSelected()) {
                        isAttributeSelected = true;
                        break;
                    }
                }
            }

            if (isAttributeSelected) {
                continue;
            } else {
                attributeModel = attributeManager.getAttributeModel();
                ErrorModel errorModel = new ErrorModel();
                errorModel.setType(ErrorModel.Type.MISSING_OPTION);
                errorModel.setData(attributeModel);

                String formatString = getString(R.string.product_action_please_select);
                if (formatString != null) {
                    errorModel.setMessage(String.format("%s %s",
                            formatString,
                            attributeModel.getName()));
                }

                return errorModel;
            }
        }

        return null;
    }

    /**
     * The loaded product is stored both on the LpProductModel and in mFinalProduct, so the
     * following renderPrice takes the price-mode branch.
     */
    @Override
    public void renderConfigurableLPLoaded(ProductBaseModel productBaseModel) {
        if (mProduct instanceof LpProductModel) {
            LpProductModel lpProductModel = (LpProductModel) mProduct;
            lpProductModel.setFinalProduct(productBaseModel);
        }
        mFinalProduct = productBaseModel;
        renderPrice();
    }

    /**
     * Clearing mFinalProduct makes renderPrice use the remaining associated products again.
     */
    @Override
    public void renderConfigurableLPLoaded(AssociatedProductModel associatedProductModel) {
        mFinalProduct = null;
    }

    /**
     * Products are indexed by id, and a later product with the same id replaces an earlier one.
     * The product map must be filled before the attributes are built, because hasSaleableProduct
     * reads it to filter each attribute's values. Attributes sharing an index overwrite each
     * other.
     */
    @Override
    protected void analyzeProduct() {
        if (mProduct instanceof LpProductModel) {

            //Loop through the product list and create map
            mProductList = new HashMap<>();
            List<AssociatedProductModel> associatedProducts = ((LpProductModel) mProduct).getAssociatedProducts();
            if (associatedProducts != null && !associatedProducts.isEmpty()) {
                for (AssociatedProductModel productModel : associatedProducts) {
                    mProductList.put(productModel.getId(), productModel);
                }
            }

            mAttributeManagerMap = new LinkedHashMap<>();
            List<AssociatedAttributeModel> attrList = ((LpProductModel) mProduct).getAssociatedAttributes();
            if (attrList != null && !attrList.isEmpty()) {
                for (AssociatedAttributeModel attrModel : attrList) {
                    int index = attrModel.getIndex();
                    AttributeManager attributeManager = new AttributeManager();
                    attributeManager.setAttributeModel(attrModel);
                    List<AttributeValueModel> attributeValueList = attrModel.getValueList();
                    List<AttributeValueModel> availableAttributeValueList = new ArrayList<>();
                    if (attributeValueList != null && !attributeValueList.isEmpty()) {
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
     * Sums getPrice over the selected values; with nothing selected it returns 0.0.
     */
    @Override
    public double calculateAdditionalPrice() {
        double price = 0.0d;
        if (mSelectedValueList != null && !mSelectedValueList.isEmpty()) {
            for (AttributeValueModel valueModel : mSelectedValueList.values()) {
                price += (valueModel.getPrice());
            }
        }
        return price;
    }

    /**
     * True if at least one saleable product lists the value's key; for an empty product map it
     * returns false.
     */
    private boolean hasSaleableProduct(AttributeValueModel valueModel) {
        if (mProductList == null || mProductList.isEmpty()) {
            return false;
        }

        String key = valueModel.getKey();
        for (AssociatedProductModel productModel : mProductList.values()) {
            if (productModel.getKeyList() != null && productModel.getKeyList().contains(key)) {
                if (productModel.isSaleable()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the value's selected flag before dropping it; remove(index) here removes by map key,
     * not by position.
     */
    private void removeFromFilters(int index) {
        AttributeValueModel attributeValueModel = mSelectedValueList.get(index);
        if (attributeValueModel != null) {
            setSelectedValue(index, attributeValueModel, false);
        }
        mSelectedValueList.remove(index);
    }

    /**
     * Created lazily on the first selection; putting at an existing index replaces that
     * attribute's earlier choice.
     */
    private void addToFilters(int index, AttributeValueModel attributeValueModel) {
        if (mSelectedValueList == null) {
            mSelectedValueList = new HashMap<>();
        }
        mSelectedValueList.put(index, attributeValueModel);
    }

    /**
     * Flags the value by id within the attribute at index; an index with no manager is ignored.
     */
    private void setSelectedValue(int index, AttributeValueModel attributeValueModel, boolean selected) {
        if (mAttributeManagerMap != null) {
            if (mAttributeManagerMap.containsKey(index)) {
                mAttributeManagerMap.get(index).setValueSelected(attributeValueModel.getId(), selected);
            }
        }
    }

    /**
     * Expects mSelectedValueList to exist, which a prior addToFilters provides, and keeps removing
     * at consecutive indices while attributes exist there.
     */
    private void removeFromFiltersAtIndexAndAfter(int index) {
        while (mAttributeManagerMap.containsKey(index)) {
            removeFromFilters(index);
            index++;
        }
    }

    /**
     * Both collections are cleared and refilled rather than replaced, so references to them stay
     * valid. With no selections the empty key list is contained in every list, so every saleable
     * product with keys matches. With selected keys red and L, a product keyed red, L, cotton
     * matches and adds cotton to the key set.
     */
    private void findAvailableProducts() {
        //Collect the saleable products matching the current selection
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
        // Reads mProductList without a null check, so analyzeProduct must have run first.
        for (AssociatedProductModel productModel : mProductList.values()) {
            if (productModel.getKeyList() == null) {
                continue;
            }

            if (productModel.getKeyList().containsAll(mSelectedKeyMapping)) {
                if (productModel.isSaleable()) {
                    mAvailableProductsKeyList.addAll(productModel.getKeyList());
                    mAvailableProductList.add(productModel);
                }
            }
        }
    }

    /**
     * Order follows the HashMap values and is irrelevant, since only containsAll consumes the
     * list.
     */
    private List<String> getSelectedValueKeyList() {
        List<String> data = new ArrayList<>();
        for (AttributeValueModel valueModel : mSelectedValueList.values()) {
            data.add(valueModel.getKey());
        }
        return data;
    }

    /**
     * Offers the attribute's values whose keys occur among the remaining saleable products; when
     * no attribute exists at index, as after the last one, nothing is rendered.
     */
    private void renderAtIndex(int index) {
        if (mAttributeManagerMap != null && mAttributeManagerMap.containsKey(index)) {
            AttributeManager attributeManager = mAttributeManagerMap.get(index);
            AssociatedAttributeModel attributeModel = attributeManager.getAttributeModel();
            List<AttributeValueModel> values = attributeModel.getValueList() != null
                    ? attributeModel.getValueList() : new ArrayList<AttributeValueModel>();
            List<AttributeValueModel> availableValues = new ArrayList<AttributeValueModel>();
            for (AttributeValueModel value : values) {
                if (mAvailableProductsKeyList.contains(value.getKey())) {
                    availableValues.add(value);
                }
            }
            mView.renderAttribute(index, availableValues, true);
        }
    }

    /**
     * Hides each attribute from index onward by rendering it with a null list and false.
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
     * Uses the same completeness test as validateSelections. A complete selection that leaves
     * exactly one product hands that product to the view. Any other outcome clears the final
     * product, reloads the short description and reprices from the remaining products.
     */
    private void checkAllOptionSelected() {
        if (mAttributeManagerMap == null || mAttributeManagerMap.isEmpty()) {
            return;
        }

        boolean allOptionSelected = true;
        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            boolean selected = false;
            List<AttributeValueModel> attributeValueModelList = attributeManager.getAttributeModel().getValueList();
            if (attributeValueModelList == null
                    || attributeValueModelList.isEmpty()) {
                selected = true;
            } else {
                for (AttributeValueModel valueModel : attributeValueModelList) {
                    if (valueModel.isSelected()) {
                        selected = true;
                        break;
                    }
                }
            }

            if (selected) {
                continue;
            } else {
                allOptionSelected = false;
                break;
            }
        }

        if (allOptionSelected && mAvailableProductList != null && mAvailableProductList.size() == 1) {
            AssociatedProductModel associatedProductModel = mAvailableProductList.get(0);
            mView.renderConfigurableLPSpecified(associatedProductModel);
        } else {
            mFinalProduct = null;
            mView.reloadLPShortDescription();
            renderPrice();
        }
    }

    /**
     * Pairs an attribute model, whose full value list holds the selected flags, with the
     * saleable-filtered value list computed once in analyzeProduct.
     */
    private class AttributeManager {
        private AssociatedAttributeModel attributeModel;
        private List<AttributeValueModel> availableAttributeValueList;

        /**
         * Sets the flag on the first value whose id matches; a null value list or an unknown id
         * leaves everything unchanged.
         */
        public void setValueSelected(int id, boolean selected) {
            List<AttributeValueModel> attributeValueModelList = attributeModel.getValueList();
            if (attributeValueModelList != null) {
                for (AttributeValueModel attributeValueModel : attributeValueModelList) {
                    if (id == attributeValueModel.getId()) {
                        attributeValueModel.setSelected(selected);
                        break;
                    }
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
