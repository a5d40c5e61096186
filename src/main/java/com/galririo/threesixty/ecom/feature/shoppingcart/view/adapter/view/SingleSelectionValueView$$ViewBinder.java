/*
 * Generated ButterKnife binder for SingleSelectionValueView: bind fetches the required tvName and
 * tvPrice views from the source and casts them into the target's fields, and unbind clears both
 * references so the target no longer holds them.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SingleSelectionValueView$$ViewBinder<T extends SingleSelectionValueView>  implements ButterKnife.ViewBinder<T>  {
	@Override
	public void  bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
		target. tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
		target. tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
	}

	@Override
	public void  unbind(T target) {
		target. tvName = null;
		target. tvPrice = null;
	}
}
