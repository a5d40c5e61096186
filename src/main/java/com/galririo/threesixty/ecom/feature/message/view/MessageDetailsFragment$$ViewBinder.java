/*
 * Binds the four views MessageDetailsFragment uses: body text, processing view, blocking overlay
 * and detail box, and nulls them all on unbind. Each is found with findRequiredView, so a missing
 * id makes binding fail.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.message.view.customview.MessageDetailView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MessageDetailsFragment$$ViewBinder<T extends MessageDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMessageDetails, "field 'tvMessageDetails'");
    target.tvMessageDetails = finder.<TextView>castView(view, R.id.tvMessageDetails, "field 'tvMessageDetails'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.<ProcessingView>castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
    target.viewBlocked = view;
    // The detail box is cast to MessageDetailView, so the view with that id must be of that type.
    view = finder.findRequiredView(source, R.id.boxMessageDetail, "field 'boxMessageDetail'");
    target.boxMessageDetail = finder.<MessageDetailView>castView(view, R.id.boxMessageDetail, "field 'boxMessageDetail'");
  }

  @Override public void unbind(T target) {
    target.tvMessageDetails = null;
    target.viewProcessing = null;
    target.viewBlocked = null;
    target.boxMessageDetail = null;
  }
}
