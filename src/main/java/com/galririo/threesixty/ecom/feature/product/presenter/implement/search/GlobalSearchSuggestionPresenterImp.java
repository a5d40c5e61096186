/*
 * Drives the search-suggestion screen: the typed keyword decides whether the view shows saved
 * recent searches, or fetched product suggestions and matching categories. loadSuggestion2 stores
 * the keyword in mKeyword, which the category and product-suggestion requests read in place of
 * their own arguments. LoadRecentSearchSubscriber fills mRecentSearches, and
 * validateAndSaveKeyword builds the next list to save from that copy. Each request runs through a
 * BaseUseCase with a private subscriber that forwards results to the view, and destroy
 * unsubscribes all six use cases.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchSuggestionPresenterImp extends BasePresenter
        implements GlobalSearchSuggestionPresenter {

    private GlobalSearchSuggestionView mView;
    /**
     * Last non-empty list loaded from storage; null until then. validateAndSaveKeyword removes
     * entries from it while building the list it saves.
     */
    private List<String> mRecentSearches;
    /**
     * The subscribers of the suggestion and category requests are kept so the next keyword can
     * unsubscribe them.
     */
    private GetSearchSuggestionSubscriber mGetSearchSuggestionSubscriber;
    private GetMatchedCategoriesSubscriber mGetMatchedCategoriesSubscriber;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mGetSearchSuggestionUseCase;
    private final BaseUseCase mSearchModuleCategoriesUseCase;
    private final BaseUseCase mGetRecentSearchesUseCase;
    private final BaseUseCase mSaveRecentSearchesUseCase;
    private final BaseUseCase mGetUserUseCase;
    /**
     * Keyword last passed to loadSuggestion2.
     */
    private String mKeyword;

    public GlobalSearchSuggestionPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            BaseUseCase getModuleSettingUseCase,
            BaseUseCase getSearchSuggestionUseCase,
            BaseUseCase searchModuleCategoriesUseCase,
            BaseUseCase getRecentSearchesUseCase,
            BaseUseCase saveRecentSearchesUseCase,
            BaseUseCase getUserUseCase) {
        this.mModuleModelDataMapper = moduleModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mGetModuleSettingUseCase = getModuleSettingUseCase;
        this.mGetSearchSuggestionUseCase = getSearchSuggestionUseCase;
        this.mSearchModuleCategoriesUseCase = searchModuleCategoriesUseCase;
        this.mGetRecentSearchesUseCase = getRecentSearchesUseCase;
        this.mSaveRecentSearchesUseCase = saveRecentSearchesUseCase;
        this.mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops all six use cases; the view reference itself is kept.
        this.mGetModuleSettingUseCase.unsubscribe();
        this.mGetSearchSuggestionUseCase.unsubscribe();
        this.mSearchModuleCategoriesUseCase.unsubscribe();
        this.mGetRecentSearchesUseCase.unsubscribe();
        this.mSaveRecentSearchesUseCase.unsubscribe();
        this.mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull GlobalSearchSuggestionView view) {
        mView = view;
    }

    @Override
    public void validateAndSaveKeyword(String key) {
        List<String> newList = new ArrayList<>();
        boolean isDone = false;
        if (mRecentSearches != null) {
            for (int i = 0; i < mRecentSearches.size(); i++) {
                if (key.equalsIgnoreCase(mRecentSearches.get(i))) {
                    newList.add(key);
                    mRecentSearches.remove(i);
                    newList.addAll(mRecentSearches);
                    isDone = true;
                    break;
                }
            }

            if (!isDone) {
                if (mRecentSearches.size() >= 12) {
                    mRecentSearches.remove(11);
                    newList.add(key);
                    newList.addAll(mRecentSearches);
                } else {
                    newList.add(key);
                    newList.addAll(mRecentSearches);
                }
            }
        } else {
            newList.add(key);
        }

        // The saved list is not copied into mRecentSearches; that copy changes again only when
        // loadRecentSearches delivers a result.
        saveRecentSearches(newList);

    }

    @Override
    public void saveRecentSearches(List<String> data) {
        mSaveRecentSearchesUseCase.setParameter(data);
        mSaveRecentSearchesUseCase.execute(new SaveRecentSearchSubscriber());
    }

    @Override
    public void loadRecentSearches() {
        mGetRecentSearchesUseCase.execute(new LoadRecentSearchSubscriber());
    }

    @Override
    public void loadSuggestion(String key) {
        // Cancels the use case and the previous subscriber before starting one for key, so only
        // the newest subscriber stays attached.
        mGetSearchSuggestionUseCase.unsubscribe();
        if (mGetSearchSuggestionSubscriber != null) {
            mGetSearchSuggestionSubscriber.unsubscribe();
            mGetSearchSuggestionSubscriber = null;
        }
        mGetSearchSuggestionSubscriber = new GetSearchSuggestionSubscriber();
        mGetSearchSuggestionUseCase.setParameter(key);
        mGetSearchSuggestionUseCase.execute(mGetSearchSuggestionSubscriber);
    }

    @Override
    public void loadSuggestion2(String keyword) {
        mKeyword = keyword;
        // An empty keyword shows recent searches, one character clears all three sections, and two
        // or more hides recents and fetches both suggestions and categories. For example, "a"
        // shows nothing, while "ab" starts both requests.
        if (keyword.isEmpty()) {
            // Show recent keywords
            mView.loadSuggestedCategories(null);
            mView.loadSuggestedProducts(null);
            loadRecentSearches();
        } else if (keyword.length() < 2) {
            mView.loadSuggestedCategories(null);
            mView.loadSuggestedProducts(null);
            mView.loadRecentSearches(null);
        } else {
            mView.loadRecentSearches(null);

            loadSuggestion(mKeyword);

            loadMatchedCategories(mKeyword);
        }

    }

    @Override
    public void loadSuggestedProducts(UserBiz userBiz, String key) {
        SearchSuggestionBiz searchSuggestionBiz = new SearchSuggestionBiz();
        searchSuggestionBiz.setKey(mKeyword);
        searchSuggestionBiz.setUserBiz(userBiz);
        mGetSearchSuggestionUseCase.setParameter(searchSuggestionBiz);
        mGetSearchSuggestionUseCase.execute(new GetSearchSuggestionSubscriber());
    }

    @Override
    public void loadSuggestedProducts(String key) {
        SearchSuggestionBiz searchSuggestionBiz = new SearchSuggestionBiz();
        searchSuggestionBiz.setKey(mKeyword);
        mGetSearchSuggestionUseCase.setParameter(searchSuggestionBiz);
        mGetSearchSuggestionUseCase.execute(new GetSearchSuggestionSubscriber());
    }

    @Override
    public void loadMatchedCategories(String key) {
        // Cancels the earlier category request and its subscriber, then queries with mKeyword; the
        // key argument is not read.
        mSearchModuleCategoriesUseCase.unsubscribe();
        if (mGetMatchedCategoriesSubscriber != null) {
            mGetMatchedCategoriesSubscriber.unsubscribe();
            mGetMatchedCategoriesSubscriber = null;
        }
        mGetMatchedCategoriesSubscriber = new GetMatchedCategoriesSubscriber();
        mSearchModuleCategoriesUseCase.setParameter(mKeyword);
        mSearchModuleCategoriesUseCase.execute(mGetMatchedCategoriesSubscriber);
    }

    /**
     * Fetches the user, then GetUserSubscriber asks for suggested products for mKeyword, using an
     * empty UserBiz when the user is null.
     */
    public void getUser() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    private class LoadRecentSearchSubscriber extends DefaultSubscriber<List<String>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<String> strings) {
            // A null or empty result shows the empty state and leaves mRecentSearches as it was.
            if (strings != null && !strings.isEmpty()) {
                mView.hideNoRecentFound();
                if (mRecentSearches == null) {
                    mRecentSearches = new ArrayList<>();
                }

                // The list is cleared and refilled rather than reassigned, so mRecentSearches
                // stays the one list the presenter edits.
                mRecentSearches.clear();
                mRecentSearches.addAll(strings);
                mView.loadRecentSearches(mRecentSearches);
            } else {
                mView.showNoRecentFound();
            }
        }
    }

    private class SaveRecentSearchSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // Do nothing!!
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz != null) {
                loadSuggestedProducts(userBiz, mKeyword);
            } else {
                loadSuggestedProducts(new UserBiz(), mKeyword);
            }
        }
    }

    private class GetSearchSuggestionSubscriber extends DefaultSubscriber<List<String>> {

        @Override
        public void onError(Throwable e) {
            // The error text comes from getErrorMessage, using the view's context.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<String> suggestionList) {
            mView.hideNoRecentFound();
            mView.loadSuggestedProducts(suggestionList);
        }
    }

    private class GetMatchedCategoriesSubscriber
            extends DefaultSubscriber<List<SuggestedCategoryBiz>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<SuggestedCategoryBiz> categoryBizs) {
            mView.hideNoRecentFound();
            List<SuggestedEcomModuleItemModel> categoryItemModels = new ArrayList<>();
            // Each category becomes a SuggestedEcomModuleItemModel through the product mapper, in
            // the order received.
            for (SuggestedCategoryBiz categoryBiz : categoryBizs) {
                categoryItemModels.add(mProductModelDataMapper.transform(categoryBiz));
            }

            mView.loadSuggestedCategories(categoryItemModels);
        }
    }
}
