/*
 * Renders one member of a grouped product as a row: its name, an optional photo, its stock state,
 * a quantity box and a price shown according to the price model's business mode. Each quantity the
 * row settles on is written into the item model with setInputQuantity, and the model is then
 * passed to OptionSelectedCallback.onAddOption. renderGroupedItem must run first, because it
 * stores the model, price helper and callback. renderDefaultOptions or renderDefaultInput then
 * seeds the quantity, and later edits in the quantity box arrive through onProductQuantityChanged.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.price.PriceBizMode;

import java.util.List;

public class GroupedItemView extends CustomView
        implements GroupedItemQuantityView.Callback {

    @Bind(R.id.viewRoot)
    View viewRoot;

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    @Bind(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;

    @Bind(R.id.boxTierPrice)
    LinearLayout boxTierPrice;

    @Bind(R.id.tvOutStock)
    View viewOutStock;

    //View Quantity
    @Bind(R.id.boxQuantity)
    GroupedItemQuantityView boxQuantity;

    @Bind(R.id.viewDivider)
    View viewDivider;

    @Bind(R.id.imvPhoto)
    ImageView imvPhoto;

    /**
     * Kept from renderGroupedItem and read by buildTierPrice to format the tier rows.
     */
    private PriceHelper mPriceHelper;

    private GroupedItemModel mGroupedItemModel;

    /**
     * Receives this row's model each time its quantity is set, whether from a default, a restore
     * or an edit.
     */
    private OptionSelectedCallback mOptionSelectedCallback;

    /**
     * Last quantity pushed into the model, from the default, the stored input or the quantity box.
     */
    private int mValidQuantity;

    public GroupedItemView(Context context) {
        super(context);
    }

    public GroupedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_item_view;
    }

    /**
     * Registers this row as the quantity box's listener, so edits in the box reach
     * onProductQuantityChanged.
     */
    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
        boxQuantity.setCallback(this);
    }

    /**
     * The model is updated before onAddOption so the receiver reads the new quantity. This relies
     * on renderGroupedItem having run, since the model and callback stay null until then.
     */
    @Override
    public void onProductQuantityChanged(int newQuantity) {
        mValidQuantity = newQuantity;

        mGroupedItemModel.setInputQuantity(newQuantity);
        mOptionSelectedCallback.onAddOption(mGroupedItemModel);
    }

    /**
     * The three fields are stored first because renderPrice (through buildTierPrice) and the later
     * quantity methods read them.
     */
    public void renderGroupedItem(GroupedItemModel itemModel, PriceHelper priceHelper,
            boolean stockEnable, boolean quantityEditable, OptionSelectedCallback optionSelectedCallback) {
        this.mGroupedItemModel = itemModel;
        this.mPriceHelper = priceHelper;
        this.mOptionSelectedCallback = optionSelectedCallback;

        tvName.setText(itemModel.getName());

        if (itemModel.isShowImage()) {
            imvPhoto.setVisibility(View.VISIBLE);
            // If the photo is shown but its image string is null or empty, the view stays visible
            // with nothing loaded into it.
            if (itemModel.getImage() != null && !itemModel.getImage().isEmpty()) {
                UILUtils.displayProductImage(itemModel.getImage(), imvPhoto);
            }
        } else {
            imvPhoto.setVisibility(View.GONE);
        }

        // INVISIBLE keeps each view's space in the row. With stock display on, an out-of-stock
        // item swaps the quantity box for the out-of-stock label. With it off, the label stays
        // hidden and an out-of-stock item just shows no quantity box.
        if (stockEnable) {
            if (itemModel.isInStock()) {
                boxQuantity.setVisibility(View.VISIBLE);
                viewOutStock.setVisibility(View.INVISIBLE);
            } else {
                boxQuantity.setVisibility(View.INVISIBLE);
                viewOutStock.setVisibility(View.VISIBLE);
            }
        } else {
            viewOutStock.setVisibility(View.INVISIBLE);
            if (itemModel.isInStock()) {
                boxQuantity.setVisibility(View.VISIBLE);
            } else {
                boxQuantity.setVisibility(View.INVISIBLE);
            }
        }

        // Editability is applied whatever the stock state, so it also holds for a box made
        // invisible above.
        boxQuantity.setEnabled(quantityEditable);
        Log.e(getClass().getName(), "quantity editable => " + quantityEditable);

        renderPrice(itemModel.getPriceModel());
    }

    /**
     * Seeds the quantity from the model's default-quantity string. For example, "2" on an in-stock
     * item gives 2, while an out-of-stock item, a null string or an empty string gives 0. A
     * non-numeric string makes Integer.valueOf throw NumberFormatException. The value goes to the
     * box, the model and the callback, so the row reports even at 0.
     */
    public void renderDefaultOptions() {
        if (mGroupedItemModel != null) {
            String strDefaultQty = mGroupedItemModel.getDefaultQty();
            int defaultQuantity = 0;

            if (strDefaultQty != null && !strDefaultQty.isEmpty()
                    && mGroupedItemModel.isInStock()) {
                defaultQuantity = Integer.valueOf(strDefaultQty);
            }
            mValidQuantity = defaultQuantity;
            boxQuantity.setQuantity(defaultQuantity);

            mGroupedItemModel.setInputQuantity(defaultQuantity);
            mOptionSelectedCallback.onAddOption(mGroupedItemModel);
        }
    }

    /**
     * Restores the quantity already stored in the model, so the model needs no update before it is
     * reported again.
     */
    public void renderDefaultInput() {
        if (mGroupedItemModel != null) {
            int inputQuantity = mGroupedItemModel.getInputQuantity();
            mValidQuantity = inputQuantity;
            boxQuantity.setQuantity(inputQuantity);

            mOptionSelectedCallback.onAddOption(mGroupedItemModel);
        }
    }

    /**
     * INVISIBLE keeps the divider's height, so the last row takes the same space as the others.
     */
    public void renderDivider(boolean shouldShow) {
        viewDivider.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Nothing changes when the mode hides the price label or its code matches none of the four
     * cases, and the views then keep their earlier or layout state. Codes 100 and 110 show only
     * the display price. Codes 200 and 210 strike that price through in grey and show the special
     * price beside it. Codes 110 and 210 also add tier rows.
     */
    private void renderPrice(PriceModel priceModel) {
        PriceBizMode priceBizMode = priceModel.getPriceBizMode();
        if (priceBizMode.isShowPriceLabel()) {
            // numeric price business mode codes
            switch (priceBizMode.toIntValue()) {
                case 100:
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(priceModel.getDisplayPrice());
                    boxTierPrice.setVisibility(View.GONE);
                    tvSpecialPrice.setVisibility(View.GONE);
                    break;

                case 110:
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(priceModel.getDisplayPrice());
                    // The tier box's visibility is left to buildTierPrice, which hides it when
                    // there are no tiers.
                    tvSpecialPrice.setVisibility(View.GONE);
                    buildTierPrice(priceModel);
                    break;

                case 200:
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setTypeface(null, Typeface.NORMAL);
                    // OR-ing keeps the existing paint flags and adds strike-through.
                    tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setTextColor(Color.parseColor("#c8c8c8"));
                    tvPrice.setText(priceModel.getDisplayPrice());
                    tvSpecialPrice.setVisibility(View.VISIBLE);
                    tvSpecialPrice.setText(priceModel.getDisplaySpecialPrice());
                    boxTierPrice.setVisibility(View.GONE);
                    break;

                case 210:
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setTypeface(tvPrice.getTypeface(), Typeface.NORMAL);
                    tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setTextColor(Color.parseColor("#c8c8c8"));
                    tvPrice.setText(priceModel.getDisplayPrice());
                    tvSpecialPrice.setVisibility(View.VISIBLE);
                    tvSpecialPrice.setText(priceModel.getDisplaySpecialPrice());

                    buildTierPrice(priceModel);
                    break;
            }
        }
    }


    /**
     * Clears earlier tier rows first, so rendering again replaces them instead of appending. A
     * null or empty tier list hides the box. Otherwise one GroupedItemTierPriceView is added per
     * string the helper returns, so three formatted tiers give three rows.
     */
    private void buildTierPrice(PriceModel priceModel) {
        boxTierPrice.removeAllViews();

        if (priceModel.getTierPriceList() == null
                || priceModel.getTierPriceList().isEmpty()) {
            boxTierPrice.setVisibility(View.GONE);
            return;
        }

        List<String> tierPriceStringList = mPriceHelper.formatGroupItemTierPriceList(priceModel, 0d);
        for (String strPrice : tierPriceStringList) {
            GroupedItemTierPriceView itemTierPriceView =
                    new GroupedItemTierPriceView(getContext());
            itemTierPriceView.setPrice(strPrice);
            boxTierPrice.addView(itemTierPriceView);
        }
        boxTierPrice.setVisibility(View.VISIBLE);
    }
}
