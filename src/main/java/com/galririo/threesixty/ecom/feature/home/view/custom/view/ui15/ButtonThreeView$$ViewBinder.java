package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the nine ButterKnife fields of a ButtonThreeView: three wrappers and three image and title
 * pairs. It looks each id up in the source and checks the image and title views against their
 * field types. findRequiredView throws if an id is absent, so the three-button layout must hold
 * every one of them. unbind nulls the same nine fields, so a field added to ButtonThreeView needs
 * a matching line in both methods.
 */
public class ButtonThreeView$$ViewBinder<T extends ButtonThreeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxWrapper1, "field 'boxWrapper1'");
    target.boxWrapper1 = view;
    view = finder.findRequiredView(source, R.id.boxWrapper2, "field 'boxWrapper2'");
    target.boxWrapper2 = view;
    view = finder.findRequiredView(source, R.id.boxWrapper3, "field 'boxWrapper3'");
    target.boxWrapper3 = view;
    // These image and title ids have the same names as in the one- and two-button binders, so only
    // the inflated layout tells the rows apart.
    view = finder.findRequiredView(source, R.id.imvOne, "field 'imvOne'");
    target.imvOne = finder.castView(view, R.id.imvOne, "field 'imvOne'");
    view = finder.findRequiredView(source, R.id.tvTitleOne, "field 'tvTitleOne'");
    target.tvTitleOne = finder.castView(view, R.id.tvTitleOne, "field 'tvTitleOne'");
    view = finder.findRequiredView(source, R.id.imvTwo, "field 'imvTwo'");
    target.imvTwo = finder.castView(view, R.id.imvTwo, "field 'imvTwo'");
    view = finder.findRequiredView(source, R.id.tvTitleTwo, "field 'tvTitleTwo'");
    target.tvTitleTwo = finder.castView(view, R.id.tvTitleTwo, "field 'tvTitleTwo'");
    view = finder.findRequiredView(source, R.id.imvThree, "field 'imvThree'");
    target.imvThree = finder.castView(view, R.id.imvThree, "field 'imvThree'");
    view = finder.findRequiredView(source, R.id.tvTitleThree, "field 'tvTitleThree'");
    target.tvTitleThree = finder.castView(view, R.id.tvTitleThree, "field 'tvTitleThree'");
  }

  @Override public void unbind(T target) {
    target.boxWrapper1 = null;
    target.boxWrapper2 = null;
    target.boxWrapper3 = null;
    target.imvOne = null;
    target.tvTitleOne = null;
    target.imvTwo = null;
    target.tvTitleTwo = null;
    target.imvThree = null;
    target.tvTitleThree = null;
  }
}
