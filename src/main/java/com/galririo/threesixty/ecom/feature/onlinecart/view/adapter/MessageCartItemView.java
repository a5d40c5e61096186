/*
 * Shows one cart-item message row: an icon, a text and a background box styled by the message's
 * numeric type. displayMessage reads the type and text from one SuccessModel. It sets the styling
 * before the text, and the three fields must already be bound by MessageCartItemView$$ViewBinder.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageCartItemView extends CustomView {

    @Bind(R.id.imvMessage)
    ImageView imvMessage;

    @Bind(R.id.tvMessage)
    TextView tvMessage;

    @Bind(R.id.boxMessageRight)
    FrameLayout boxMessageRight;

    public MessageCartItemView(Context context) {
        super(context);
    }

    public MessageCartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageCartItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain imvMessage, tvMessage and boxMessageRight, because the binder
        // requires all three.
        return R.layout.cs_message_cart_item;
    }

    public void displayMessage(SuccessModel successModel) {
        // 1 = warning, 2 = error; other types keep the layout's default styling
        switch (successModel.getType()) {
            // Each branch sets the background, icon, icon tint and text color together, so all
            // four stay matched; setColorFilter tints the white icon with the same color as the
            // text.
            case 1: {
                boxMessageRight.setBackgroundResource(R.drawable.bg_message_cart_item_warning);
                imvMessage.setImageResource(R.drawable.ic_info_outline_white_24dp);
                imvMessage.setColorFilter(getResources().getColor(R.color.cart_item_warning));
                tvMessage.setTextColor(getResources().getColor(R.color.cart_item_warning));
                break;
            }
            case 2: {
                boxMessageRight.setBackgroundResource(R.drawable.bg_message_cart_item_error);
                imvMessage.setImageResource(R.drawable.ic_report_white_24dp);
                imvMessage.setColorFilter(getResources().getColor(R.color.cart_item_error));
                tvMessage.setTextColor(getResources().getColor(R.color.cart_item_error));
                break;
            }
            // Styling is only set here and never reset, so a reused row shown with another type
            // would keep the earlier colors. MessageCartView avoids this by creating a new row for
            // each message.
            default:
                break;
        }

        // The text is set in every case, including unknown types.
        tvMessage.setText(successModel.getMessage());
    }
}
