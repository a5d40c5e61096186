/*
 * Binds the single price text view of a GroupedItemTierPriceView and clears it on unbind. The
 * lookup is required, so a layout without that id throws at bind time.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class GroupedItemTierPriceView$$ViewBinder<T extends GroupedItemTierPriceView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        target.tvPrice = null;
    }
}
