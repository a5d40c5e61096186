/*
 * Connects the activity's toolbar submit image to its field, after the base class binding, and
 * clears it again on unbind.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class CustomerEnquiryActivity$$ViewBinder<T extends CustomerEnquiryActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so the base activity's own views are set before this class
    // adds imvSubmit.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.imvSubmit, "field 'imvSubmit'");
    target.imvSubmit = finder.castView(view, R.id.imvSubmit, "field 'imvSubmit'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imvSubmit = null;
  }
}
