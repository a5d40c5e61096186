/*
 * Lists all messages attached to one cart item as stacked rows. displayMessages rebuilds the
 * boxMessage container from the item's message list, adding one MessageCartItemView per
 * SuccessModel in list order. It hides the container when there is nothing to show.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class MessageCartView extends CustomView {

    @Bind(R.id.boxMessage)
    LinearLayout boxMessage;

    public MessageCartView(Context context) {
        super(context);
    }

    public MessageCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_cart;
    }

    public void displayMessages(CartItemModel cartItemModel) {
        // Clearing first makes each call replace the rows rather than append to them. Because it
        // runs before the null check, an item without messages also leaves no old rows behind.
        boxMessage.removeAllViews();
        final List<SuccessModel> successModels = cartItemModel.getHasMessages();
        // Null and empty lists are handled alike: the box becomes GONE and takes no space in the
        // layout.
        if (successModels == null || successModels.isEmpty()) {
            boxMessage.setVisibility(View.GONE);
        } else {
            boxMessage.setVisibility(View.VISIBLE);
            for (SuccessModel successModel : successModels) {
                // A new row is made for each message, so no styling leaks between rows; for
                // example, three messages give three children.
                final MessageCartItemView messageCartItemView = new MessageCartItemView(getContext());
                messageCartItemView.displayMessage(successModel);
                boxMessage.addView(messageCartItemView);
            }
        }
    }
}
