/*
 * Binds the cart row's views to the fields of a ShoppingCartViewHolder and releases them again.
 * bind looks up each id in the source view, checks that it is present, and casts it to the field's
 * type before assigning it; unbind sets the same fields back to null. ShoppingCartViewHolder calls
 * ButterKnife.bind in its constructor, which fills these fields before anything reads them.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ShoppingCartAdapterV2$ShoppingCartViewHolder$$ViewBinder<T extends ShoppingCartAdapterV2.ShoppingCartViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
        target.boxContent = finder.castView(view, R.id.boxContent, "field 'boxContent'");
        view = finder.findRequiredView(source, R.id.imvProduct, "field 'imvProduct'");
        target.imvProduct = finder.castView(view, R.id.imvProduct, "field 'imvProduct'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvSelectionCount, "field 'tvSelectionCount'");
        target.tvSelectionCount = finder.castView(view, R.id.tvSelectionCount, "field 'tvSelectionCount'");
        view = finder.findRequiredView(source, R.id.boxSelection, "field 'boxSelection'");
        target.boxSelection = finder.castView(view, R.id.boxSelection, "field 'boxSelection'");
        // The id and the field name differ here: R.id.swipe fills swipeLayout, which the adapter
        // later uses for swipe tracking and for removeShownLayouts.
        view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
        target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
        view = finder.findRequiredView(source, R.id.delete_imv, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.delete_imv, "field 'ivDelete'");
        view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
        target.boxQuantity = finder.castView(view, R.id.boxQuantity, "field 'boxQuantity'");
        view = finder.findRequiredView(source, R.id.tvProductTotalPrice, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tvProductTotalPrice, "field 'tvTotalPrice'");
        // layoutQuantity, layoutDelete and layoutQuantityPrice are declared as plain View, so the
        // found view is assigned directly without castView.
        view = finder.findRequiredView(source, R.id.layoutQuantity, "field 'layoutQuantity'");
        target.layoutQuantity = view;
        view = finder.findRequiredView(source, R.id.tvBrandName, "field 'tvBrandName'");
        target.tvBrandName = finder.castView(view, R.id.tvBrandName, "field 'tvBrandName'");
        view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
        target.layoutDelete = view;
        view = finder.findRequiredView(source, R.id.tvX, "field 'tvX'");
        target.tvX = finder.castView(view, R.id.tvX, "field 'tvX'");
        view = finder.findRequiredView(source, R.id.imvDeleteCart, "field 'ivDeleteCart'");
        target.ivDeleteCart = finder.castView(view, R.id.imvDeleteCart, "field 'ivDeleteCart'");
        // The view with id boxQuantityPrice is stored as layoutQuantityPrice; the grouped-product
        // branch of onBindViewHolder hides it through this field.
        view = finder.findRequiredView(source, R.id.boxQuantityPrice, "field 'layoutQuantityPrice'");
        target.layoutQuantityPrice = view;
    }

    @Override
    public void unbind(T target) {
        target.boxContent = null;
        target.imvProduct = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvSelectionCount = null;
        target.boxSelection = null;
        target.swipeLayout = null;
        target.ivDelete = null;
        target.boxQuantity = null;
        target.tvTotalPrice = null;
        target.layoutQuantity = null;
        target.tvBrandName = null;
        target.layoutDelete = null;
        target.tvX = null;
        target.ivDeleteCart = null;
        target.layoutQuantityPrice = null;
    }
}
