/*
 * Shared base for the bundle option views: it holds the option model, its selection list and an
 * optional listener, and forwards add, remove, replace and nothing-selected events to that
 * listener. Subclasses fill mBundleOptionModel and mBundleSelectionList in renderData and report
 * user changes through the protected on* methods. Each event is dropped while no callback is set.
 * setTitle adds a required marker to the header, and each subclass decides how highlighting looks.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public abstract class BaseOptionView extends CustomView
  implements OptionViewBehavior {

  @Bind( R.id.viewRoot )
  protected View viewRoot;
  @Bind( R.id.tvTitle )
  protected TextView tvTitle;

  /**
   * Set by the subclass in renderData; OptionBuilderView reads it through getBundleOptionModel to
   * match option ids when it flags errors.
   */
  protected BundleOptionModel mBundleOptionModel;
  protected List<BundleSelectionModel> mBundleSelectionList;

  protected BundleSelectionModel mSelectedSelection;

  /**
   * Null until setCallback runs; OptionBuilderView sets it before calling renderDefaultOptions or
   * renderDefaultInput, so the items those calls tick are reported here.
   */
  private OptionSelectedCallback mOptionSelectedCallback;

  public BaseOptionView(Context context) {
    super(context);
  }

  public BaseOptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setCallback(OptionSelectedCallback callback) {
    mOptionSelectedCallback = callback;
  }

  public BundleOptionModel getBundleOptionModel() {
    return mBundleOptionModel;
  }

  protected void onAddOption(Object object) {
    if (mOptionSelectedCallback != null) {
      mOptionSelectedCallback.onAddOption(object);
    }
  }

  protected void onRemoveOption(Object object) {
    if (mOptionSelectedCallback != null) {
      mOptionSelectedCallback.onRemoveOption(object);
    }
  }

  protected void onReplaceOption(Object oldObject,
                                 Object newObject) {
    if (mOptionSelectedCallback != null) {
      mOptionSelectedCallback.onReplaceOption(oldObject, newObject);
    }
  }

  protected void onNothingSelected(Object object) {
    if (mOptionSelectedCallback != null) {
      mOptionSelectedCallback.onNothingSelected(object);
    }
  }

  /**
   * For example, title "Color" with isRequired true becomes "Color (X)", where X is the text of
   * the required-label string resource, while isRequired false shows "Color" as is.
   */
  protected void setTitle(String title, boolean isRequired) {
    if (isRequired) {
      tvTitle.setText(String.format("%s (%s)", title, getContext().getResources().getString(R.string.product_details_option_required)));
    } else {
      tvTitle.setText(title);
    }
  }

  /**
   * OptionBuilderView calls this on the option that failed validation and calls clearHighlightView
   * on every other option child.
   */
  public abstract void highlightView();

  public abstract void clearHighlightView();
}
