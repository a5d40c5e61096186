/*
 * Contract for option views: render one option model and its defaults, and accept the price flag.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

public interface CustomOptionViewBehavior {

    void renderOptions(SimpleOptionModel option);

    void renderDefaultOptions();

    void setPriceEnabled(boolean enabled);
}
