/*
 * Binds the title TextView of SingleConfigurableView through ButterKnife: bind looks up
 * R.id.tvTitle as a required view and casts it into the field, and unbind sets it back to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SingleConfigurableView$$ViewBinder<T extends SingleConfigurableView>  implements ButterKnife.ViewBinder<T>  {
	@Override
	public void  bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target. tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
	}

	@Override
	public void  unbind(T target) {
		target. tvTitle = null;
	}
}
