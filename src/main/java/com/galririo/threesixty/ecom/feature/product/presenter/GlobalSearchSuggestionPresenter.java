/*
 * Declares a presenter bound to GlobalSearchSuggestionView for keyword-driven suggestions,
 * suggested products, matched categories and recent searches. Every method returns void, so none
 * of them hands a result back to its caller.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;

import java.util.List;

public interface GlobalSearchSuggestionPresenter extends Presenter<GlobalSearchSuggestionView> {

    void loadSuggestion(String keyword);

    void loadSuggestion2(String keyword);

    void loadSuggestedProducts(UserBiz userBiz, String keyword);

    void loadSuggestedProducts(String keyword);

    void loadMatchedCategories(String keyword);

    void loadRecentSearches();

    void validateAndSaveKeyword(String keyword);

    void saveRecentSearches(List<String> recentKeywords);
}
