/*
 * Binds the TextView MessageDetailsErrorFragment uses for its not-found text, and nulls it on
 * unbind; findRequiredView fails if the layout lacks that id.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageDetailsErrorFragment$$ViewBinder<T extends MessageDetailsErrorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPageNotFound, "field 'tvPageNotFound'");
    target.tvPageNotFound = finder.<TextView>castView(view, R.id.tvPageNotFound, "field 'tvPageNotFound'");
  }

  @Override public void unbind(T target) {
    target.tvPageNotFound = null;
  }
}
