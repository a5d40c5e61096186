/*
 * Steps each option view implements: bind an option model, then apply either the model defaults or
 * the saved input.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

public interface OptionViewBehavior {

  void renderData(BundleOptionModel bundleOptionModel);

  void renderDefaultOptions();

  void renderDefaultInput();
}
