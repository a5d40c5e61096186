/*
 * Builds the option summary for a WishList2ItemModel by turning each chosen option of its product
 * into a row view. The build method clears both containers and the row counter, hands off to one
 * of four builders based on the product's concrete type, and then sets visibility from the final
 * count. Every builder adds rows only through addToOptionView, which increments the shared count
 * and picks either the always-shown container or the expandable one. Tapping the show-more text
 * toggles the expandable box, and the expand listener keeps the text's label in step.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

public class OptionBuilderView extends CustomView implements ExpandableLayout.OnExpandListener {

    /**
     * Rows beyond this many go into viewOption2. For example, with 5 rows, the first 3 land in
     * viewOption1 and rows 4 and 5 land in viewOption2.
     */
    private static final int MIN_OPTION_SIZE = 3;
    /**
     * Number of rows added since the last build. It decides both which container a new row joins
     * and the final visibility.
     */
    private int count = 0;

    @Bind(R.id.viewOption1)
    LinearLayout viewOption1;
    @Bind(R.id.viewOption2)
    LinearLayout viewOption2;
    @Bind(R.id.boxOption2)
    ExpandableLayout boxOption2;
    @Bind(R.id.tvShowMore)
    TextView tvShowMore;

    public OptionBuilderView(Context context) {
        super(context);
    }

    public OptionBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_view;
    }

    @Override
    protected void initUI() {
        // Registers this view as the expand listener, so onToggle can relabel tvShowMore whenever
        // boxOption2 opens or closes.
        boxOption2.setOnExpandListener(this);
    }

    @Override
    public void onToggle(ExpandableLayout view, View child, boolean isExpand) {
        // The label names what the next tap will do: "show less" while expanded, "show more" while
        // collapsed.
        if (isExpand) {
            tvShowMore.setText(R.string.product_wish_list_action_show_less);
        } else {
            tvShowMore.setText(R.string.product_wish_list_action_show_more);
        }
    }

    @Override
    public void onExpandOffset(ExpandableLayout view, View child, float offset, boolean toExpanding) {
    }

    /**
     * A product of any type other than the four handled, including a null product, adds no rows,
     * so count stays 0 and the whole view is hidden.
     */
    public void build(WishList2ItemModel model) {
        //Add options by descriptions
        viewOption1.removeAllViews();
        viewOption2.removeAllViews();
        // The counter must be reset together with the containers. A stale count would send the
        // first new rows straight to viewOption2, and a repeated call would append to the old rows
        // instead of replacing them.
        resetCounter();

        ProductBaseModel productBaseModel = model.getProductBaseModel();
        if (productBaseModel instanceof SimpleProductModel) {
            buildSimpleProduct((SimpleProductModel) productBaseModel);
        } else if (productBaseModel instanceof ConfigurableProductModel) {
            buildConfigurableProduct((ConfigurableProductModel) productBaseModel);
        } else if (productBaseModel instanceof GroupedProductModel) {
            buildGroupedProduct((GroupedProductModel) productBaseModel);
        } else if (productBaseModel instanceof BundleProductModel) {
            buildBundleProduct((BundleProductModel) productBaseModel);
        }

        // This must run after the builders, since it reads the count they leave behind.
        updateOptionUIBySize();
    }

    @OnClick(R.id.tvShowMore)
    public void onClickShowMore() {
        boxOption2.toggle();
    }

    /*************** Simple product ***************/

    private void buildSimpleProduct(SimpleProductModel simpleProductModel) {
        List<SimpleOptionModel> simpleOptionModelList = simpleProductModel.getOptions();
        if (simpleOptionModelList == null || simpleOptionModelList.isEmpty()) return;

        for (SimpleOptionModel simpleOptionModel : simpleOptionModelList) {
            buildSimpleOption(simpleOptionModel);
        }
    }

    private void buildSimpleOption(SimpleOptionModel optionModel) {
        List<SimpleSelectionModel> selectionModelList = optionModel.getSelections();
        if (selectionModelList == null || selectionModelList.isEmpty()) return;

        String type = optionModel.getInputType();
        // Checkbox and multiple input types are matched case-insensitively. Any other type,
        // including a null one, takes the per-selection branch.
        if ("checkbox".equalsIgnoreCase(type) ||
                "multiple".equalsIgnoreCase(type)) {

            //Multi selection => combine in one option item
            List<SimpleSelectionModel> selectedSelections = new ArrayList<>();
            for (SimpleSelectionModel selectionModel : selectionModelList) {
                if (selectionModel.isSelected()) {
                    selectedSelections.add(selectionModel);
                }
            }

            // An option with nothing selected adds no row. For example, a checkbox option with
            // three selections, two of them selected, adds one row listing both and raises count
            // by 1.
            if (!selectedSelections.isEmpty()) {
                OptionItemView optionItemView = new OptionItemView(getContext());
                optionItemView.build(optionModel, selectedSelections);
                addToOptionView(optionItemView);
            }
        } else {
            //Single selection, create item for each selection
            for (SimpleSelectionModel selectionModel : selectionModelList) {
                // Each selected value becomes its own row, so this branch adds as many rows as
                // there are selections flagged as selected.
                if (selectionModel.isSelected()) {
                    OptionItemView optionItemView = new OptionItemView(getContext());
                    optionItemView.build(optionModel, selectionModel);
                    addToOptionView(optionItemView);
                }
            }
        }
    }

    /*************** Configurable product ***************/

    private void buildConfigurableProduct(ConfigurableProductModel configurableProductModel) {
        // Each selected value yields a separate row, so an attribute with two selected values
        // counts as two rows.
        List<AssociatedAttributeModel> attributeList = configurableProductModel.getAssociatedAttributes();

        for (AssociatedAttributeModel attribute : attributeList) {
            List<AttributeValueModel> valueList = attribute.getValueList();

            if (valueList != null && !valueList.isEmpty()) {//Only add attribute item if it has options

                for (AttributeValueModel valueModel : valueList) {
                    if (valueModel.isSelected()) { //Only add selected option

                        OptionItemView optionItemView = new OptionItemView(getContext());
                        optionItemView.build(attribute, valueModel);
                        addToOptionView(optionItemView);
                    }
                }

            }
        }
    }

    /*************** Grouped product ***************/

    private void buildGroupedProduct(GroupedProductModel groupedProductModel) {
        Log.e(getClass().getName(), "grouped => " + groupedProductModel);
        List<GroupedItemModel> itemModelList = groupedProductModel.getGroupedItems();
        if (itemModelList == null || itemModelList.isEmpty()) return;

        for (GroupedItemModel itemModel : itemModelList) {
            int inputQuantity = itemModel.getInputQuantity();
            // Only members with a positive quantity get a row. For example, quantities 1, 0 and 3
            // add two rows.
            if (inputQuantity > 0) {
                OptionItemView optionItemView = new OptionItemView(getContext());
                optionItemView.build(itemModel);
                addToOptionView(optionItemView);
            }
        }
    }

    /*************** Bundle product ***************/

    private void buildBundleProduct(BundleProductModel bundleProductModel) {
        List<BundleOptionModel> bundleOptionModelList = bundleProductModel.getBundleOptions();
        if (bundleOptionModelList == null || bundleOptionModelList.isEmpty()) return;

        for (BundleOptionModel bundleOptionModel : bundleOptionModelList) {
            // Each bundle option becomes one BundleOptionItemView holding all of its chosen
            // selections. That view counts as a single row here no matter how many lines it lists,
            // so three bundle options fill viewOption1. A view whose build returns false is never
            // added and leaves the count unchanged.
            BundleOptionItemView itemView = new BundleOptionItemView(getContext());
            if (itemView.build(bundleOptionModel)) {
                addToOptionView(itemView);
            }
        }
    }

    /*************** Utils ***************/

    private void updateOptionUIBySize() {
        // With no rows, the whole summary view is hidden.
        if (count == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Up to MIN_OPTION_SIZE rows, everything fits in viewOption1 and boxOption2 is hidden;
            // above that, boxOption2 is shown. Its expanded or collapsed state is not changed
            // here.
            if (count <= MIN_OPTION_SIZE) {
                viewOption1.setVisibility(VISIBLE);
                boxOption2.setVisibility(GONE);
            } else {
                viewOption1.setVisibility(VISIBLE);
                boxOption2.setVisibility(VISIBLE);
            }
        }
    }

    private void addToOptionView(View view) {
        // Incrementing before the comparison lets the row's 1-based position decide the container:
        // positions 1 to 3 go to viewOption1, and position 4 onward goes to viewOption2.
        count++;
        if (count <= MIN_OPTION_SIZE) {
            viewOption1.addView(view);
        } else {
            viewOption2.addView(view);
        }
    }

    private void resetCounter() {
        count = 0;
    }
}
