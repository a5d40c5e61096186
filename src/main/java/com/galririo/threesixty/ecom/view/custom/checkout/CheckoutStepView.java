/*
 * Custom view of five checkout step labels whose layout id is handed to CustomView through
 * getLayoutId, with fields and click handlers filled by the generated binder. Each label routes
 * its clicks to its own onClickStepN method; two private helpers switch a label between a selected
 * look, with its text cleared over the selected background, and a normal look with the given text.
 */
package com.galririo.threesixty.ecom.view.custom.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CheckoutStepView extends CustomView {

    /**
     * The fields are package-private so the generated binder in this package can assign them
     * directly.
     */
    @Bind(R.id.text_step_1)
    TextView mTextStep1;

    @Bind(R.id.text_step_2)
    TextView mTextStep2;

    @Bind(R.id.text_step_3)
    TextView mTextStep3;

    @Bind(R.id.text_step_4)
    TextView mTextStep4;

    @Bind(R.id.text_step_5)
    TextView mTextStep5;

    public CheckoutStepView(Context context) {
        super(context);
    }

    public CheckoutStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Names the step layout that holds the five text_step ids the binder looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_step;
    }

    @OnClick(R.id.text_step_1)
    public void onClickStep1() {

    }

    @OnClick(R.id.text_step_2)
    public void onClickStep2() {

    }

    @OnClick(R.id.text_step_3)
    public void onClickStep3() {

    }

    @OnClick(R.id.text_step_4)
    public void onClickStep4() {

    }

    @OnClick(R.id.text_step_5)
    public void onClickStep5() {

    }

    /**
     * Clearing the text leaves only the selected background drawable visible for that step.
     */
    private void updateSelectedView(TextView textView) {
        textView.setText("");
        textView.setBackgroundResource(R.drawable.xml_check_out_step_selected);
    }

    /**
     * Restores both the label text and the normal background, undoing updateSelectedView.
     */
    private void updateNormalView(TextView textView, String text) {
        textView.setText(text);
        textView.setBackgroundResource(R.drawable.xml_check_out_step_normal);
    }
}
