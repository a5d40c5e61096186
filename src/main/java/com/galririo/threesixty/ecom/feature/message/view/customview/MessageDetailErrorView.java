/*
 * Shows a single error line in tvError when a message's target cannot be displayed, with one
 * method per case. Each method replaces the previous text, so the last call wins. The category and
 * module variants pass a name into their string resource as its format argument.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageDetailErrorView extends CustomView{

    @Bind(R.id.tvError)
    TextView tvError;

    public MessageDetailErrorView(Context context) {
        super(context);
    }

    public MessageDetailErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_error;
    }

    public void displayInvalidProduct(){
        tvError.setText(getResources().getString(R.string.notification_detail_error_invalid_product));
    }

    /**
     * getString(id, arg) formats the resource with categoryName as its argument, in the same way
     * as String.format.
     */
    public void displayInvalidCategory(String categoryName){
        tvError.setText(getResources()
                .getString(R.string.notification_detail_error_invalid_category, categoryName));
    }

    public void displayInvalidModule(String moduleName){
        tvError.setText(getResources()
                .getString(R.string.notification_detail_error_invalid_module, moduleName));
    }

    /**
     * Unlike the other three methods, this one reads a notification_lp string rather than a
     * notification_detail_error one.
     */
    public void displayUnSupport(){
        tvError.setText(getResources().getString(R.string.notification_lp_not_supported));
    }
}
