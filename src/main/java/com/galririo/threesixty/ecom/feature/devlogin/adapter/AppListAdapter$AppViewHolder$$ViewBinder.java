/*
 * Wires the two child views of an app list row into a view holder: bind looks up each view by
 * resource id in the source, casts it to the field's type and stores it on the target, and unbind
 * sets both fields back to null so the holder stops referencing the views.
 */
package com.galririo.threesixty.ecom.feature.devlogin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AppListAdapter$AppViewHolder$$ViewBinder<T extends AppListAdapter.AppViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error reported when the id cannot be found.
    view = finder.findRequiredView(source, R.id.tvAppName, "field 'tvAppName'");
    target.tvAppName = finder.castView(view, R.id.tvAppName, "field 'tvAppName'");
    view = finder.findRequiredView(source, R.id.imvAppImage, "field 'imvAppImage'");
    target.imvAppImage = finder.castView(view, R.id.imvAppImage, "field 'imvAppImage'");
  }

  @Override
  public void unbind(T target) {
    target.tvAppName = null;
    target.imvAppImage = null;
  }
}
