/*
 * Connects the wish list fragment to its layout: bind finds the list and the processing view by id
 * in source and stores them in the fragment, failing with the quoted description if either is
 * absent, and unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class WishListFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcvWishList, "field 'rcvWishList'");
        // castView casts the found view to the field's declared type.
        target.rcvWishList = finder.castView(view, R.id.rcvWishList, "field 'rcvWishList'");
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
        target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    }

    @Override
    public void unbind(T target) {
        target.rcvWishList = null;
        target.viewProcessing = null;
    }
}
