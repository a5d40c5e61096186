/*
 * Builds a titled cart row for one product option and fills its boxValue container with one
 * SingleSelectionValueView per chosen value. Each of the four build methods handles one option
 * model type, but all follow the same steps. They clear the container, set the title, walk the
 * value list, add a child for each chosen entry, and report whether any child was added. The
 * returned flag is the only signal that the row ended up with no values.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class SingleSelectionView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.boxValue)
    LinearLayout boxValue;

    public SingleSelectionView(Context context) {
        super(context);
    }

    public SingleSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_shopping_cart_single_selection_view;
    }

    /**
     * Clearing first keeps rows from piling up when the same view is rebuilt. A null model returns
     * false with the box empty but leaves the previous title text in place.
     */
    public boolean buildSimpleOption(SimpleOptionModel simpleOptionModel, boolean showPrice) {
        this.boxValue.removeAllViews();
        boolean success = false;
        if (simpleOptionModel != null) {
            this.tvTitle.setText(simpleOptionModel.getTitle());
            List<SimpleSelectionModel> selectionModelList = simpleOptionModel.getSelections();
            // A null or empty selection list falls through to false, and so does a list with no
            // selected entry.
            if (selectionModelList != null && !selectionModelList.isEmpty()) {
                for (SimpleSelectionModel simpleSelectionModel : selectionModelList) {
                    if (simpleSelectionModel.isSelected()) {
                        // Each child gets this view's context and is created fresh on every build,
                        // since removeAllViews dropped the previous ones.
                        SingleSelectionValueView view = new SingleSelectionValueView(this.getContext());
                        view.display(simpleSelectionModel, showPrice);
                        this.boxValue.addView(view);
                        // success turns true on the first added child and stays true, so several
                        // selected values still return true.
                        success = true;
                    }
                }
            }
        }

        return success;
    }

    /**
     * Bundle selections count as chosen by quantity rather than by a selected flag: quantities [0,
     * 2, 1] add two rows and return true, while all zeros return false. No showPrice is passed,
     * since the bundle display overload always writes its price.
     */
    public boolean buildBundleOption(BundleOptionModel optionModel) {
        this.boxValue.removeAllViews();
        boolean success = false;
        if (optionModel != null) {
            this.tvTitle.setText(optionModel.getTitle());
            List<BundleSelectionModel> selectionModelList = optionModel.getSelections();
            if (selectionModelList != null && !selectionModelList.isEmpty()) {
                for (BundleSelectionModel selectionModel : selectionModelList) {
                    int quantity = selectionModel.getInputQuantity();
                    if (quantity > 0) {
                        SingleSelectionValueView view = new SingleSelectionValueView(this.getContext());
                        view.display(selectionModel);
                        this.boxValue.addView(view);
                        success = true;
                    }
                }
            }
        }

        return success;
    }

    /**
     * Configurable attributes take the title from the attribute name and add a row for each
     * selected value, passing showPrice through to each value view.
     */
    public boolean buildConfigurableOption(AssociatedAttributeModel attributeModel, boolean showPrice) {
        this.boxValue.removeAllViews();
        boolean success = false;
        if (attributeModel != null) {
            this.tvTitle.setText(attributeModel.getName());
            List<AttributeValueModel> attributeValueModels = attributeModel.getValueList();
            if (attributeValueModels != null && !attributeValueModels.isEmpty()) {
                for (AttributeValueModel attributeValueModel : attributeValueModels) {
                    if (attributeValueModel.isSelected()) {
                        SingleSelectionValueView view = new SingleSelectionValueView(this.getContext());
                        view.display(attributeValueModel, showPrice);
                        this.boxValue.addView(view);
                        success = true;
                    }
                }
            }
        }

        return success;
    }

    /**
     * Same pattern for SC attributes, titled by the attribute label; with showPrice false, every
     * added row has its price label hidden by the value view.
     */
    public boolean buildSCAttribute(SCAttributeModel attributeModel, boolean showPrice) {
        this.boxValue.removeAllViews();
        boolean success = false;
        if (attributeModel != null) {
            this.tvTitle.setText(attributeModel.getLabel());
            List<SCOptionModel> scOptionModels = attributeModel.getOptionModelList();
            if (scOptionModels != null && !scOptionModels.isEmpty()) {
                for (SCOptionModel scOptionModel : scOptionModels) {
                    if (scOptionModel.isSelected()) {
                        SingleSelectionValueView view = new SingleSelectionValueView(this.getContext());
                        view.display(scOptionModel, showPrice);
                        this.boxValue.addView(view);
                        success = true;
                    }
                }
            }
        }

        return success;
    }

}
