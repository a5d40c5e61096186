/*
 * Search result screen contract on top of LoadDataView: product lists arrive, a sort dialog opens
 * for a given size, and rendering is marked finished.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * Screen contract for the GalriRio search result list.
 */
public interface GalriRioGlobalSearchView extends LoadDataView {

    void renderSearchResult(List<ProductBaseModel> modelList);

    void showSortDialog(int size);

    /**
     * The flag lets the implementer tell a load-more pass apart from a first load.
     */
    void finishRenderSearchResult(boolean isLoadMore);
}
