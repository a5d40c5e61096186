/*
 * Binds the ViewStub with id viewStubMessageBar into the bar's viewStubMessageBar field on bind
 * and clears that field to null on unbind; the bar inflates the stub itself later.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class LocationMessageBar$$ViewBinder<T extends LocationMessageBar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewStubMessageBar, "field 'viewStubMessageBar'");
    target.viewStubMessageBar = finder.castView(view, R.id.viewStubMessageBar, "field 'viewStubMessageBar'");
  }

  @Override
  public void unbind(T target) {
    target.viewStubMessageBar = null;
  }
}
