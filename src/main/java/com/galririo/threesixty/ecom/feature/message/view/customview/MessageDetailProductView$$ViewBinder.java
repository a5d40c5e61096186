/*
 * Binds the layout views of a MessageDetailProductView to its public fields and wires the product
 * box tap to onModuleClick, then clears those fields on unbind. bind resolves each id against
 * source and casts it to the field's declared type. A missing id makes findRequiredView fail, so
 * every id here must exist in the layout.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;

public class MessageDetailProductView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.customview.MessageDetailProductView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
        target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
        // The field is a plain View, so no cast is needed.
        target.viewOutStock = view;
        view = finder.findRequiredView(source, R.id.viewProductPrice, "field 'viewProductPrice'");
        target.viewProductPrice = finder.castView(view, R.id.viewProductPrice, "field 'viewProductPrice'");
        view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
        target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
        view = finder.findRequiredView(source, R.id.imvArrowRight, "field 'imvArrowRight'");
        target.imvArrowRight = finder.castView(view, R.id.imvArrowRight, "field 'imvArrowRight'");
        // The description names the method rather than a field because this view is only used for
        // the click listener, not stored on the target.
        view = finder.findRequiredView(source, R.id.boxProductDetail, "method 'onModuleClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onModuleClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listener stays on boxProductDetail and still holds
        // the target.
        target.imvImage = null;
        target.tvTitle = null;
        target.viewOutStock = null;
        target.viewProductPrice = null;
        target.tvCatalogDisplay = null;
        target.imvArrowRight = null;
    }
}
