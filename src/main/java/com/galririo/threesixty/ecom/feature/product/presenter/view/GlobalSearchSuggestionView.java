/*
 * Contract for a search suggestion screen that receives suggested product names, recent search
 * labels and suggested categories, and shows or hides an empty-recent notice.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

import java.util.List;

public interface GlobalSearchSuggestionView extends LoadDataView {

    void showNoRecentFound();

    void hideNoRecentFound();

    void loadSuggestedProducts(List<String> productNames);

    void loadRecentSearches(List<String> searchLabels);

    void loadSuggestedCategories(List<SuggestedEcomModuleItemModel> modelList);
}
