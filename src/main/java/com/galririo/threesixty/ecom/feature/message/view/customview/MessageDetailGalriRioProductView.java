/*
 * Renders a message's linked product: its photo, its title, and a price and stock line that the
 * product's own flags show or hide. Tapping the product box posts a MessageEvent. initUI caches
 * the two stock labels and tints the arrow, and renderView relies on those labels, so initUI must
 * run before any render. The category box is hidden whenever a product is rendered, and nothing in
 * this class fills its views.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailGalriRioProductView extends CustomView {

    @Bind(R.id.boxCategory)
    public View boxCategory;

    @Bind(R.id.boxProduct)
    public View boxProduct;

    @Bind(R.id.ImvCategoryPhoto)
    public ImageView imvCategoryPhoto;

    @Bind(R.id.tvCategoryItemCount)
    public TextView tvCategoryItemCount;

    @Bind(R.id.imvProductPhoto)
    public ImageView productImage;

    @Bind(R.id.boxProductInfo)
    public View productLayout;

    @Bind(R.id.tvProductTitle)
    public TextView tvProductTitle;

    @Bind(R.id.tvStock)
    public TextView tvStock;

    @Bind(R.id.viewPriceBuilder)
    public LargePriceViewBuilder viewPriceBuilder;

    @Bind(R.id.tvProductDescription)
    public TextView tvProductDescription;

    @Bind(R.id.imvAction)
    public ImageView optionImage;

    @Bind(R.id.imvArrowRight)
    public ImageView imvArrowRight;

    /**
     * Both labels are set in initUI and stay null before it runs.
     */
    private String strInStock;
    private String strOutStock;

    /**
     * Holds the last non-null product rendered; a render with no product leaves the earlier value
     * in place.
     */
    public ProductBaseModel productBaseModel;

    public MessageDetailGalriRioProductView(Context context) {
        super(context);
    }

    public MessageDetailGalriRioProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailGalriRioProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_galririo_product;
    }

    @Override
    protected void initUI() {
        super.initUI();
        strInStock = getResources().getString(R.string.product_stock_in_stock);
        strOutStock = getResources().getString(R.string.product_stock_out_of_stock);

        // imvArrowRight is used right after super.initUI(), so the bound views must be in place by
        // then.
        imvArrowRight.setColorFilter(getResources().getColor(R.color.message_detail_text));
    }

    public void renderView(MessageModel messageModel) {
        ProductBaseModel product = messageModel.getProduct();
        // With no product nothing on screen changes: both boxes keep their earlier visibility and
        // contents.
        if (product != null) {
            // valid product
            productBaseModel = product;

            boxCategory.setVisibility(GONE);
            boxProduct.setVisibility(VISIBLE);

            // Display product photo
            if (product.getImage() == null) {
                // Display default background on placeHolder
                productImage.setImageResource(R.drawable.img_default_photo);
            } else {
                // Only a null path selects the default drawable; every non-null path goes to
                // UILUtils.displayImageForView.
                UILUtils.displayImageForView(product.getImage(), productImage);
            }

            // Display product info
            tvProductTitle.setText(product.getTitle());
            // The description is hidden on every render here.
            tvProductDescription.setVisibility(GONE);

            boolean showPrice = product.isPriceEnabled();
            boolean showStock = product.isStockEnabled();

            // Price and stock are independent. For example, price enabled with stock disabled
            // shows viewPriceBuilder with getPriceModel() and hides tvStock.
            if (showPrice) {
                viewPriceBuilder.setVisibility(VISIBLE);
                viewPriceBuilder.displayPrice(product.getPriceModel());
            } else {
                viewPriceBuilder.setVisibility(GONE);
            }

            // Product stock
            if (showStock) {
                // One of the two branches always overwrites this empty default; for example,
                // isInStock() false gives strOutStock.
                String stockText = "";
                if (product.isInStock()) {
                    stockText = strInStock;
                } else {
                    stockText = strOutStock;
                }
                tvStock.setVisibility(VISIBLE);
                tvStock.setText(stockText);
            } else {
                tvStock.setVisibility(GONE);
            }
        }
    }

    @OnClick(R.id.boxProductDetail)
    public void onModuleClick(){
        // Uses the same FROM_MESSAGE_LINK kind as the catalogue and module views.
        MessageEvent event = new MessageEvent(MessageEvent.FROM_MESSAGE_LINK);
        EventBus.getDefault().post(event);
    }
}
