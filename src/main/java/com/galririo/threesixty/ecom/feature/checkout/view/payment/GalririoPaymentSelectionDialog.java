/*
 * Builds a full-width dialog anchored to the bottom of the screen that lists payment choices as
 * text rows the caller adds one at a time. The constructor inflates the layout, binds the views
 * and empties the container. Each add…Option call then appends a styled row whose click posts a
 * CheckoutEvent on the default EventBus and dismisses the dialog. Rows appear in the order the add
 * methods are called, and nothing stops the same option being added twice.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;

import org.greenrobot.eventbus.EventBus;

public class GalririoPaymentSelectionDialog extends Dialog {

    private Context mContext;

    @Bind(R.id.payment_selection_one)
    TextView optionOne;

    @Bind(R.id.payment_methods_selection_root)
    LinearLayout rootView;

    /**
     * The context must be an Activity, because createLayout casts it for setOwnerActivity and
     * would throw ClassCastException otherwise.
     */
    public GalririoPaymentSelectionDialog(Context context) {
        super(context);
        mContext = context;
        createLayout();
    }

    /**
     * Appends a row labelled displayedName, and tapping it posts OPEN_PAY_PAL_OPTION and closes
     * the dialog. The other add methods differ only in the event they post.
     */
    public void addPaypalOption(String displayedName) {
        TextView newOption = createOptionView(displayedName);
        rootView.addView(newOption);
        newOption.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.OPEN_PAY_PAL_OPTION);
            dismiss();
        });
    }

    public void addIcePayOption(String displayedName) {
        TextView newOption = createOptionView(displayedName);
        rootView.addView(newOption);
        newOption.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.GET_ICE_PAY_SIGNATURE);
            dismiss();
        });
    }

    public void addAdyenOption(String displayedName) {
        TextView newOption = createOptionView(displayedName);
        rootView.addView(newOption);
        newOption.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.GET_ADYEN_SIGNATURE);
            dismiss();
        });
    }

    public void addBrainTreeOption(String displayedName) {
        TextView newOption = createOptionView(displayedName);
        rootView.addView(newOption);
        newOption.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.OPEN_BRAIN_TREE_OPTION);
            dismiss();
        });
    }

    public void addNabOption(String displayedName) {
        TextView newOption = createOptionView(displayedName);
        rootView.addView(newOption);
        newOption.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.OPEN_NAB_OPTION);
            dismiss();
        });
    }

    private void createLayout() {
        // Must come before setContentView, since window features can only be requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setOwnerActivity((Activity) mContext);
        setContentView(R.layout.dialog_payment_selections);
        ButterKnife.bind(this);

        // Edited after setContentView so the dialog spans the screen width, sizes to its rows and
        // sits at the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        // Drops any children the layout file supplies, so the list holds only rows added through
        // the add methods.
        rootView.removeAllViews();
    }

    private TextView createOptionView(String text) {
        TextView textView = new TextView(mContext);
        // One dimension drives both the text size and the padding: a 40 px value gives 20 px above
        // and below the text.
        int textSizeA = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_extra_major);
        textView.setPadding(0, textSizeA / 2, 0, textSizeA / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.xml_container_dropshadow);
        StyleSpan italicStyle = new StyleSpan(Typeface.ITALIC);
        SpannableString str = new SpannableString(text);
        str.setSpan(italicStyle, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // COMPLEX_UNIT_PX applies the value as raw pixels, matching getDimensionPixelSize, with no
        // further scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeA);
        textView.setText(str);
        textView.setTextColor(Color.parseColor("#484848"));
        return textView;
    }
}
