/*
 * Shows the product attached to a message: image, title, catalog or custom label, out-of-stock
 * badge and price. Tapping the product box posts a MessageEvent on the default EventBus. The
 * layout comes from getLayoutId, and initUI tints the arrow, so it depends on imvArrowRight
 * already being bound. renderView fills the bound views from a MessageModel and does nothing if
 * the message carries no product.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailProductView extends CustomView {

    @Bind(R.id.imvImage)
    public ImageView imvImage;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.viewOutStock)
    public View viewOutStock;
    @Bind(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;
    @Bind(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;
    @Bind(R.id.imvArrowRight)
    public ImageView imvArrowRight;

    /**
     * Last product passed to renderView; set only when that product is non-null, so it keeps the
     * previous value otherwise.
     */
    public ProductBaseModel productBaseModel;


    public MessageDetailProductView(Context context) {
        super(context);
    }

    public MessageDetailProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_product;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Reads imvArrowRight, so this must run after view binding or it throws a
        // NullPointerException.
        imvArrowRight.setColorFilter(getResources().getColor(R.color.message_detail_text));
    }

    @OnClick(R.id.boxProductDetail)
    public void onModuleClick() {
        // The event carries only the FROM_MESSAGE_LINK source constant, not the product.
        MessageEvent messageEvent = new MessageEvent(MessageEvent.FROM_MESSAGE_LINK);
        EventBus.getDefault().post(messageEvent);
    }

    public void renderView(MessageModel messageModel) {
        ProductBaseModel productBaseModel = messageModel.getProduct();

        // With no product, every view keeps its layout default or whatever an earlier call set.
        if (productBaseModel != null) {

            this.productBaseModel = productBaseModel;

            tvTitle.setText(productBaseModel.getTitle());

            //Catalog display
            if(productBaseModel.getCatalogDisplay() != null
                    && productBaseModel.getCatalogDisplay().getList() != null
                    && productBaseModel.getCatalogDisplay().getList().getValue()!= null
                    && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
                // The catalog display value wins when it is non-blank after trimming; the
                // untrimmed text is shown. A value of "  " falls through to the custom label.
                tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
                tvCatalogDisplay.setVisibility(View.VISIBLE);
            }else if(productBaseModel.getCustomLabel() != null && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
                // The custom label is only checked for being empty, so a label of spaces is still
                // shown.
                tvCatalogDisplay.setText(productBaseModel.getCustomLabel());
                tvCatalogDisplay.setVisibility(View.VISIBLE);
            }else{
                // GONE rather than INVISIBLE, so the label takes no space.
                tvCatalogDisplay.setVisibility(View.GONE);
            }

            // If stock tracking is off, the product counts as in stock: stockEnabled false with
            // inStock false still hides the badge.
            boolean isInStock = true;
            if (productBaseModel.isStockEnabled()) {
                isInStock = productBaseModel.isInStock();
            }

            viewOutStock.setVisibility(isInStock ? View.GONE : View.VISIBLE);

            // Price formatting is left entirely to ProductPriceView.
            viewProductPrice.displayPrice(productBaseModel.getPriceModel());

            UILUtils.displayProductImage(productBaseModel.getImage(), imvImage);
        }
    }
}
