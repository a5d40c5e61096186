/*
 * Backs the product-details screen for a product sold as a set of child items, each bought in its
 * own quantity. analyzeProduct indexes the child items by product id, and onAddOption copies a
 * quantity the user entered onto the matching item. calculateAdditionalPrice then totals quantity
 * times unit price across the items, and renderPrice shows that total. The order quantity is fixed
 * at one because each item carries its own quantity, and validation only needs one item with a
 * positive quantity.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import android.util.Log;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedProductDetailsImp extends BaseProductDetails {

    /**
     * Child items keyed by product id, rebuilt from the product on every analyzeProduct call.
     * onAddOption updates these same item objects.
     */
    private Map<Integer, GroupedItemModel> mGroupedItemModelManager;

    /**
     * Set by renderOverStock before any drawing and passed to the item list, so out-of-stock
     * parents still show their items.
     */
    private boolean mParentInStock;

    public GroupedProductDetailsImp() {
        mType = "grouped";
    }

    @Override
    protected void analyzeProduct() {
        if (mProduct instanceof GroupedProductModel) {
            if (mGroupedItemModelManager == null) {
                mGroupedItemModelManager = new HashMap<>();
            } else {
                mGroupedItemModelManager.clear();
            }
            final List<GroupedItemModel> groupedItemModels =
                    ((GroupedProductModel) mProduct).getGroupedItems();
            if (groupedItemModels != null &&
                    !groupedItemModels.isEmpty()) {
                for (GroupedItemModel groupedItemModel : groupedItemModels) {
                    mGroupedItemModelManager.put(groupedItemModel.getProductId(), groupedItemModel);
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
        renderOptions();
    }

    /**
     * Returns 0.0 when no items are indexed. Otherwise it is the sum of calculateItemPrice over
     * every item, so items with no quantity add nothing.
     */
    @Override
    public double calculateAdditionalPrice() {
        double mPrice = 0.0;
        if (mGroupedItemModelManager == null || mGroupedItemModelManager.isEmpty()) {
            return 0.0;
        }
        for (GroupedItemModel groupedItemModel : mGroupedItemModelManager.values()) {
            mPrice += calculateItemPrice(groupedItemModel);
        }
        return mPrice;
    }

    @Override
    public void renderOverStock(boolean inStock) {
        mParentInStock = inStock;
        if (inStock) {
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
        mView.renderPriceAsConfigured(
                mCurrencyFormatter.formatTotalPrice(calculateAdditionalPrice())
        );
    }

    @Override
    public void renderOptions() {
        if (mProduct instanceof GroupedProductModel) {
            mView.renderGroupedProductList(
                    mMode,
                    mPriceHelper,
                    ((GroupedProductModel) mProduct).getGroupedItems(),
                    mParentInStock
            );
        }
    }

    /**
     * Only the quantity is copied from the incoming item onto the indexed one with the same
     * product id. The total is then redrawn from the updated quantities.
     */
    @Override
    public void onAddOption(Object option) {
        Log.e(getClass().getName(), "on add option => " + option);
        if (option instanceof GroupedItemModel) {
            GroupedItemModel selectedOption = (GroupedItemModel) option;
            if (mGroupedItemModelManager != null &&
                    !mGroupedItemModelManager.isEmpty()) {
                GroupedItemModel selectedGroupedItemModel = mGroupedItemModelManager.get(selectedOption.getProductId());
                selectedGroupedItemModel.setInputQuantity(selectedOption.getInputQuantity());
                renderPrice();
            }
        }
    }

    @Override
    public void onRemoveOption(Object option) {

    }

    @Override
    public void onNothingSelected(Object option) {

    }

    @Override
    public void onReplaceOption(Object oldObject, Object newObject) {
    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {
    }

    /**
     * The clone gets the indexed items with their entered quantities. Their order follows HashMap
     * iteration rather than the product's original list.
     */
    @Override
    public ProductBaseModel makeFinalProduct() {
        GroupedProductModel groupedProductModel =
                (GroupedProductModel) mProduct.clone();
        if (mGroupedItemModelManager != null &&
                !mGroupedItemModelManager.isEmpty()) {
            groupedProductModel.setGroupedItems(
                    new ArrayList<>(mGroupedItemModelManager.values()));
        }
        return groupedProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        return 1;
    }

    /**
     * Returns null, meaning valid, when there are no items or at least one item has a quantity
     * above zero. Otherwise it returns an INVALID_QUANTITY error.
     */
    @Override
    public ErrorModel validateSelections() {
        if (mGroupedItemModelManager == null ||
                mGroupedItemModelManager.isEmpty()) return null;
        boolean hasQuantity = false;
        for (GroupedItemModel groupedItemModel : mGroupedItemModelManager.values()) {
            int quantity = groupedItemModel.getInputQuantity();
            if (quantity > 0) {
                hasQuantity = true;
            }
        }
        if (!hasQuantity) {
            ErrorModel model = new ErrorModel();
            model.setType(ErrorModel.Type.INVALID_QUANTITY);
            model.setMessage(getString(R.string.product_error_specify_quantity));
            return model;
        }
        return null;
    }

    /**
     * Unit price depends on the mode: 100 uses the price, 110 the best tier price, 200 the special
     * price, and 210 the best tier from the special price. For example, mode 200 with quantity 3
     * and special price 4.5 gives 13.5. A quantity of zero or less, or any other mode, gives 0.0.
     */
    private double calculateItemPrice(GroupedItemModel groupedItemModel) {
        final int inputQuantity = groupedItemModel.getInputQuantity();
        if (inputQuantity > 0) {
            final PriceModel priceModel = groupedItemModel.getPriceModel();
            final PriceBizMode priceBizMode = priceModel.getPriceBizMode();
            switch (priceBizMode.toIntValue()) {
                case 100:
                    return inputQuantity * priceModel.getPrice();
                case 110:
                    return inputQuantity * findTheBestPrice(priceModel.getPrice(),
                            inputQuantity, priceModel.getTierPriceList());
                case 200:
                    return inputQuantity * priceModel.getSpecialPrice();
                case 210:
                    return inputQuantity * findTheBestPrice(priceModel.getSpecialPrice(),
                            inputQuantity, priceModel.getTierPriceList());
            }
        }
        return 0.0;
    }

    /**
     * Takes the lowest tier price whose minimum quantity is reached, never going above the sell
     * price. For example, with sell price 10, quantity 5 and tiers (3 → 9, 10 → 7), only the first
     * tier applies, so 9 is returned, and the caller multiplies it to 45.
     */
    private double findTheBestPrice(double sellPrice,
                                    int inputQuantity,
                                    List<TierPriceModel> tierPriceModelList) {
        double bestPrice = sellPrice;
        if (tierPriceModelList == null ||
                tierPriceModelList.isEmpty()) return bestPrice;

        for (TierPriceModel tierPriceModel : tierPriceModelList) {
            int tierPriceQuantity = tierPriceModel.getQty();
            if (inputQuantity >= tierPriceQuantity) {
                double tierPrice = tierPriceModel.getPrice();
                bestPrice = Math.min(bestPrice, tierPrice);
            }
        }
        return bestPrice;
    }
}
