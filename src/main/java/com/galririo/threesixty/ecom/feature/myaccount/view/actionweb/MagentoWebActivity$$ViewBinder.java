/*
 * Binds the web activity's own views on top of the base activity binding: it looks up the title
 * text view into the target's tvTitle field and puts a debounced click listener on the close image
 * that calls onCloseClick. unbind clears that field after the base unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class MagentoWebActivity$$ViewBinder<T extends MagentoWebActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binding runs first, so inherited fields are filled before this class's lookups.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCloseClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only tvTitle is cleared; the close listener stays on its view.
    target.tvTitle = null;
  }
}
