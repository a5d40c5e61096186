/*
 * Shows checkout amounts in a title-less dialog with a transparent window, one inflated row per
 * AmountModel, appended to the price container in list order. onCreate binds the views through
 * ButterKnife and then builds the rows. getItemView fills each row's title and display amount and
 * hides the separator on the last row. getTitleText chooses between the raw title and a localized
 * one, based on the app's business settings. Tapping either the top area or the content area
 * dismisses the dialog.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.utils.localization.LocalizationUtils;
import com.melridex.common.JmConstants;

import java.util.List;

public class PriceViewDialog extends Dialog {

    public PriceViewDialog(Activity activity, List<AmountModel> amounts) {
        super(activity, android.R.style.Theme_Light);
        this.mActivity = activity;
        this.mAmounts = amounts;
    }

    private Activity mActivity;

    /**
     * Rows are built from this list once, in onCreate; later changes to the list are not reflected
     * in the dialog.
     */
    List<AmountModel> mAmounts;

    @Bind(R.id.layoutPrice)
    LinearLayout layoutPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_checkout_view_price);

        // Binding must follow setContentView so that layoutPrice and both click targets exist;
        // layoutPrice stays null before this call.
        ButterKnife.bind(this);

        // Lets the back key dismiss the dialog, in addition to the two tap targets.
        setCancelable(true);

        // add data to view
        for (int i = 0; i < mAmounts.size(); i++) {
            boolean endLayout = false;
            // Only the final row is marked as the end. With three amounts, the row at index 2
            // hides its separator, and an empty list adds no rows at all.
            if (i + 1 == mAmounts.size())
                endLayout = true;

            View v = getItemView(getLayoutInflater(), mAmounts.get(i), endLayout);
            layoutPrice.addView(v);
        }
    }

    @OnClick(R.id.viewTop)
    public void onTopClick() {
        dismiss();
    }

    @OnClick(R.id.viewContent)
    public void onLayoutClick() {
        dismiss();
    }

    private View getItemView(LayoutInflater inflater, AmountModel jmAmountModel, boolean endLayout) {

        // With a null parent, the layout_ attributes on the row's root are not applied from XML;
        // addView gives the row default params instead.
        View view = inflater.inflate(R.layout.item_price, null);

        TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);
        TextView itemPrice = (TextView) view.findViewById(R.id.itemPrice);
        View viewSeparate = view.findViewById(R.id.viewSeparate);

        String titleText = getTitleText(jmAmountModel);
        itemTitle.setText(titleText);
        itemPrice.setText(jmAmountModel.getDisplayAmount());

        if (endLayout) {
            viewSeparate.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Returns an empty string for a null model. Otherwise it starts from the model's title and
     * translates it only when the application is a GalriRioApplication whose settings are MAGENTO
     * or GALRIRIO with the online cart disabled.
     */
    private String getTitleText(AmountModel amountModel) {
        String title;

        if (amountModel == null) {
            title = "";
        } else {
            title = amountModel.getTitle();
            if (mActivity != null && mActivity.getApplication() instanceof GalriRioApplication) {
                BusinessSettingModel settingModel =
                        ((GalriRioApplication) mActivity.getApplication())
                                .getBusinessSettingModel();
                if (settingModel != null) {
                    JmConstants.AppType appType = settingModel.getAppType();
                    // LIGHT_SPEED and an enabled online cart both keep the original title, and any
                    // other app type falls through to default and keeps it as well.
                    switch (appType) {
                        case MAGENTO:
                        case GALRIRIO:
                            boolean supportOnlineShoppingCart = settingModel.isOnlineCartEnabled();
                            if (supportOnlineShoppingCart) {
                                title = amountModel.getTitle();
                            } else {
                                // The untranslated title is passed in as the key for
                                // LocalizationUtils.translateCheckOut.
                                title = LocalizationUtils.translateCheckOut(getContext(), title);
                            }
                            break;
                        case LIGHT_SPEED:
                            title = amountModel.getTitle();
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        return title;
    }

}
