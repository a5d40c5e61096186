/*
 * Fills the fragment's processingView field with the view whose id is viewProcessing when bind
 * runs, and sets it back to null on unbind so the fragment stops holding that view.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

public class DevAppRegistrationFragment$$ViewBinder<T extends DevAppRegistrationFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The required lookup fails rather than returning null when the id is absent; the quoted field
    // description is used for that failure's message.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'processingView'");
    target.processingView = finder.castView(view, R.id.viewProcessing, "field 'processingView'");
  }

  @Override public void unbind(T target) {
    target.processingView = null;
  }
}
