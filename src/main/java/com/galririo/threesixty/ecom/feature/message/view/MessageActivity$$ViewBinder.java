/*
 * Binds MessageActivity's title text, processing view and blocking overlay after the base
 * activity's own bindings, and clears them after the base unbind.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MessageActivity$$ViewBinder<T extends MessageActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the source, so all three ids must be
    // present once the activity is inflated.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.<ProcessingView>castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
    // viewBlocked is kept as a plain View, so no cast is needed.
    target.viewBlocked = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling these fields releases the views the activity held.
    target.tvTitle = null;
    target.viewProcessing = null;
    target.viewBlocked = null;
  }
}
