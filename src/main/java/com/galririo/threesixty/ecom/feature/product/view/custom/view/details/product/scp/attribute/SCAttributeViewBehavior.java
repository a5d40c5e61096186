/*
 * Declares what an attribute row must support: storing its attribute model, showing a title,
 * replacing its option list and applying preselected options.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.List;

public interface SCAttributeViewBehavior {

    void setData(SCAttributeModel model);

    void renderTitle(String title);

    void renderData(List<SCOptionModel> valueList);

    void renderDefaultOptions();
}
