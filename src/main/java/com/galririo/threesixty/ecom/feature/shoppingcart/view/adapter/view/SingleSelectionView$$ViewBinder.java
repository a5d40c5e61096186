/*
 * Generated ButterKnife binder for SingleSelectionView: bind looks up the required tvTitle and
 * boxValue views and casts them into the target, boxValue as the container type its field
 * declares, and unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SingleSelectionView$$ViewBinder<T extends SingleSelectionView>  implements ButterKnife.ViewBinder<T>  {
	@Override
	public void  bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target. tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.boxValue, "field 'boxValue'");
		target. boxValue = finder.castView(view, R.id.boxValue, "field 'boxValue'");
	}

	@Override
	public void  unbind(T target) {
		target. tvTitle = null;
		target. boxValue = null;
	}
}
