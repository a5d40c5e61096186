/*
 * Callbacks a message-details presenter drives on its view. It renders a message or a not-found
 * state, and hands off navigation to a module, to a module with a category id, or to one of two
 * product screens.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

public interface MessageDetailsView extends LoadDataView {
    void renderMessageDetails(MessageModel messageModel);

    /**
     * The int is passed through to the detail box's error renderer; MessageDetailsFragment names
     * it type.
     */
    void renderPageNotFound(int defaultPage, MessageModel messageModel);

    void linkToModule(ModuleModel moduleModel);

    void linkToModuleAndCatId(ModuleModel moduleModel, int catId);

    void linkToMagentoProduct(ProductBaseModel productBaseModel);

    void linkToGalriRioProduct(ProductBaseModel productBaseModel);
}
