/*
 * Hosts one detail child, chosen by the message type, inside the mBoxMessageDetail container.
 * renderView and renderErrorView both clear the container first, so each call replaces what was
 * shown before. Type 1 gives a product view, 2 and 3 a module or catalogue view, and 4 the
 * GalriRio product view. Both product paths fall back to renderErrorView with type 0 when the
 * message has no product.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageDetailView extends CustomView {

    @Bind(R.id.boxMessageDetail)
    LinearLayout mBoxMessageDetail;

    public MessageDetailView(Context context) {
        super(context);
    }

    public MessageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail;
    }

    /**
     * Builds an error view for the given type: 0 invalid product, 1 invalid category by catName, 2
     * invalid module by module name, 5 invalid category by module name. For 1, 2 and 5, a null
     * module skips the display call.
     */
    public void renderErrorView(int type, MessageModel messageModel) {
        mBoxMessageDetail.removeAllViews();

        MessageDetailErrorView messageDetailErrorView = new MessageDetailErrorView(getContext());

        switch (type) {
            case 0: {
                messageDetailErrorView.displayInvalidProduct();
            }
            break;

            case 1: {
                if (messageModel.getMessageModule() != null) {
                    messageDetailErrorView.displayInvalidCategory(messageModel.getCatName());
                }
            }
            break;

            case 2: {
                if (messageModel.getMessageModule() != null) {
                    messageDetailErrorView.displayInvalidModule(messageModel.getMessageModule().getName());
                }
            }
            break;

            case 5: {
                if (messageModel.getMessageModule() != null) {
                    messageDetailErrorView.displayInvalidCategory(messageModel.getMessageModule().getName());
                }
            }
            break;
        }

        // Added for every type, so an unmatched type, or a null module, still adds an error view
        // with nothing displayed on it.
        mBoxMessageDetail.addView(messageDetailErrorView);
    }

    public void renderView(MessageModel messageModel) {
        mBoxMessageDetail.removeAllViews();

        // Types outside 1 to 4 leave the container empty, because it was just cleared.
        int type = messageModel.getType();
        switch (type) {

            case 1:
                renderMessageProductView(messageModel);
                break;

            case 2:
                renderMessageModuleView(messageModel);
                break;

            case 3:
                renderMessageModuleView(messageModel);
                break;

            case 4:
                renderMessageGalriRioProductView(messageModel);
                break;
        }
    }

    private void renderMessageModuleView(MessageModel messageModel) {

        String moduleType = messageModel.getModuleType();

        // Comparing from the literal lets a null moduleType fall to the module view. For example,
        // "ECOMMERCE_CATALOG" gives the catalogue view and "FORM" the module view.
        if ("PRODUCT_CATALOG".equals(moduleType)
                || "ECOMMERCE_CATALOG".equals(moduleType)) {

            MessageDetailCatalogueView messageDetailCatalogueView = new MessageDetailCatalogueView(getContext());
            messageDetailCatalogueView.renderView(messageModel);

            mBoxMessageDetail.addView(messageDetailCatalogueView);

        } else {

            MessageDetailModuleView messageDetailModuleView = new MessageDetailModuleView(getContext());
            messageDetailModuleView.renderView(messageModel);

            mBoxMessageDetail.addView(messageDetailModuleView);

        }
    }

    private void renderMessageProductView(MessageModel messageModel) {

        ProductBaseModel productBaseModel = messageModel.getProduct();

        // A message without a product shows the type 0 invalid-product error instead.
        if (productBaseModel != null) {

            MessageDetailProductView messageDetailProductView = new MessageDetailProductView(getContext());
            messageDetailProductView.renderView(messageModel);
            mBoxMessageDetail.addView(messageDetailProductView);

        } else {
            renderErrorView(0, messageModel);
        }
    }

    /**
     * Type 4 uses the GalriRio product view, with the same null-product fallback as type 1.
     */
    private void renderMessageGalriRioProductView(MessageModel messageModel) {

        ProductBaseModel productBaseModel = messageModel.getProduct();

        if (productBaseModel != null) {

            MessageDetailGalriRioProductView messageDetailProductView = new MessageDetailGalriRioProductView(getContext());
            messageDetailProductView.renderView(messageModel);
            mBoxMessageDetail.addView(messageDetailProductView);

        } else {

            renderErrorView(0, messageModel);
        }
    }
}
