package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;

/**
 * Presenter contract for the GalriRio search screen, bound to its view.
 */
public interface GalriRioGlobalSearchPresenter extends Presenter<GalriRioGlobalSearchView> {
    void search(String keyword);

    void showSortDialog();

    /**
     * The sort is chosen by an int code.
     */
    void sortProductList(int sortType);
}
