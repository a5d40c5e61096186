/*
 * Fills the boxSelection container with one child view for each displayable option of a cart item
 * and returns how many it added. Every build method empties the container first, so each call
 * replaces the earlier rows instead of appending to them, and then walks its list or lists. For
 * most option kinds a new SingleSelectionView checks each option through its own build call, and
 * only the accepted ones are added and counted. Grouped items use SingleSelectionValueView instead
 * and are filtered here by input quantity. A null or empty input gives an empty container and a
 * count of 0.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

@Deprecated
public class BoxSelectionView extends CustomView {

    @Bind(R.id.boxSelection)
    LinearLayout boxSelection;

    public BoxSelectionView(Context context) {
        super(context);
    }

    public BoxSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_shopping_cart_box_selection_view;
    }

    /**
     * Clears before the null check, so a null list still empties the box; this differs from
     * BoxConfigurableView.build, which keeps old rows. showPrice is passed unchanged to each row.
     */
    public int buildSimpleOption(List<SimpleOptionModel> optionList, boolean showPrice) {
        int count = 0;
        boxSelection.removeAllViews();
        if (optionList != null && !optionList.isEmpty()) {
            for (SimpleOptionModel optionModel : optionList) {
                SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());
                // A new row is created for every option and dropped if rejected; for example, 3
                // options with one rejected add 2 rows and return 2.
                boolean isValid = singleSelectionView.buildSimpleOption(optionModel, showPrice);
                if (isValid) {
                    boxSelection.addView(singleSelectionView);
                    count++;
                }
            }
        }

        return count;
    }

    public int buildBundleOption(List<BundleOptionModel> optionList) {
        int count = 0;

        boxSelection.removeAllViews();

        if (optionList != null && !optionList.isEmpty()) {
            for (BundleOptionModel optionModel : optionList) {
                SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());
                // Validity is decided by the row itself; this method adds no checks of its own.
                boolean isValid = singleSelectionView.buildBundleOption(optionModel);
                if (isValid) {
                    boxSelection.addView(singleSelectionView);
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Bundle options are added before simple options, and the count covers both. For example, 2
     * accepted bundle options and 1 accepted simple option give 3. Either list may be null.
     */
    public int buildBundleOptionSimpleOption(List<BundleOptionModel> bundleOptionModelList,
                                             List<SimpleOptionModel> simpleOptionModelList, boolean showPrice) {
        int count = 0;
        boxSelection.removeAllViews();

        if (bundleOptionModelList != null && !bundleOptionModelList.isEmpty()) {
            for (BundleOptionModel optionModel : bundleOptionModelList) {
                SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());
                boolean isValid = singleSelectionView.buildBundleOption(optionModel);
                if (isValid) {
                    boxSelection.addView(singleSelectionView);
                    count++;
                }
            }
        }

        if (simpleOptionModelList != null && !simpleOptionModelList.isEmpty()) {
            for (SimpleOptionModel optionModel : simpleOptionModelList) {
                SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());
                boolean isValid = singleSelectionView.buildSimpleOption(optionModel, showPrice);
                if (isValid) {
                    boxSelection.addView(singleSelectionView);
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Only items with an input quantity above 0 are shown, and each such item is counted before
     * its row is displayed. For example, quantities 2, 0 and 1 give two rows and a count of 2.
     */
    public int buildGroupedOption(List<GroupedItemModel> optionList) {
        int count = 0;
        boxSelection.removeAllViews();
        if (optionList != null && !optionList.isEmpty()) {
            for (GroupedItemModel optionModel : optionList) {
                int inputQuantity = optionModel.getInputQuantity();
                if (inputQuantity > 0) {
                    count++;

                    SingleSelectionValueView singleSelectionValueView =
                        new SingleSelectionValueView(getContext());
                    singleSelectionValueView.display(optionModel);

                    boxSelection.addView(singleSelectionValueView);
                }
            }
        }

        return count;
    }

    /**
     * Always passes true as the second argument of buildConfigurableOption, whatever the caller
     * needs.
     */
    public int buildConfigurableAttribute(List<AssociatedAttributeModel> optionList) {
        int count = 0;
        boxSelection.removeAllViews();

        if (optionList != null && !optionList.isEmpty()) {
            for (AssociatedAttributeModel optionModel : optionList) {
                SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());
                boolean isValid = singleSelectionView.buildConfigurableOption(optionModel, true);
                if (isValid) {
                    boxSelection.addView(singleSelectionView);
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Same order and counting as buildBundleOptionSimpleOption: configurable attributes come first
     * and then simple options. showPrice applies only to the simple options.
     */
    public int buildConfigOptionSimpleOption(List<AssociatedAttributeModel> optionList,
                                             List<SimpleOptionModel> simpleOptionList,
                                             boolean showPrice) {
        int count = 0;
        boxSelection.removeAllViews();

        if (optionList != null && !optionList.isEmpty()) {
            for (AssociatedAttributeModel optionModel : optionList) {
                SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());
                boolean isValid = singleSelectionView.buildConfigurableOption(optionModel, true);
                if (isValid) {
                    boxSelection.addView(singleSelectionView);
                    count++;
                }
            }
        }

        if (simpleOptionList != null && !simpleOptionList.isEmpty()) {
            for (SimpleOptionModel optionModel : simpleOptionList) {
                SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());
                boolean isValid = singleSelectionView.buildSimpleOption(optionModel, showPrice);
                if (isValid) {
                    boxSelection.addView(singleSelectionView);
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Same pattern for SCAttributeModel entries, again passing true as the second argument to the
     * row's build call.
     */
    public int buildSCAttribute(List<SCAttributeModel> optionList) {
        int count = 0;
        boxSelection.removeAllViews();

        if (optionList != null && !optionList.isEmpty()) {
            for (SCAttributeModel optionModel : optionList) {
                SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());
                boolean isValid = singleSelectionView.buildSCAttribute(optionModel, true);
                if (isValid) {
                    boxSelection.addView(singleSelectionView);
                    count++;
                }
            }
        }

        return count;
    }

}
