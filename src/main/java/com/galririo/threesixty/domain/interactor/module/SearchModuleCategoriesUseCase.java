/*
 * Searches every e-commerce catalogue module for categories whose name contains a search key,
 * ignoring case, and returns the matches sorted by name. buildUseCaseObservable loads the modules
 * by a fixed type string, getCategories walks each module's category tree through the recursive
 * getCategory, createSuggestedBiz turns each match into a suggestion tagged with its module, and
 * sortByName orders the list. The key comes from setParameter and must be set, non-null, before
 * the observable is built.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchModuleCategoriesUseCase extends BaseUseCase {

    private final ModuleRepository                mModuleRepository;
    private final String                          mModuleType;
    private       String                          mKey;

    @Inject
    public SearchModuleCategoriesUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleType = "ECOMMERCE_CATALOG";
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object o) {
        mKey = (String) o;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Observable buildUseCaseObservable() {
        // flatMap wraps the sorted list in a single-item Observable, so each module list the
        // repository emits yields one sorted suggestion list.
        return mModuleRepository.getListModuleByType(mModuleType)
                .flatMap(baseModuleBizs -> {
                    List<SuggestedCategoryBiz> suggestNoSort = getCategories(baseModuleBizs);
                    List<SuggestedCategoryBiz> suggestSorted = sortByName(suggestNoSort);
                    return Observable.just(suggestSorted);
                });
    }

    private List<SuggestedCategoryBiz> getCategories(List<BaseModuleBiz> baseModuleBizs) {
        List<SuggestedCategoryBiz> suggestedCategoryBizs = new ArrayList<>();
        for (BaseModuleBiz baseModuleBiz : baseModuleBizs) {
            // Each returned module is cast to EcomCatalogueBiz, so the repository must yield only
            // that subtype for the fixed type string.
            EcomCatalogueBiz moduleBiz = (EcomCatalogueBiz) baseModuleBiz;
            getCategory(moduleBiz.getCategoryTree(), mKey, baseModuleBiz, suggestedCategoryBizs);
        }
        return suggestedCategoryBizs;
    }

    private void getCategory(List<CategoryBiz> categoryBizList, String key,
            BaseModuleBiz baseModuleBiz, List<SuggestedCategoryBiz> suggestedCategoryBizs) {
        if (categoryBizList != null && !categoryBizList.isEmpty()) {
            for (CategoryBiz categoryBiz : categoryBizList) {

                // Matching is a case-insensitive substring test on the untrimmed name: with key
                // "sh", both "Shoes" and its child "T-Shirts" match, while "Bags" does not.
                if (categoryBiz.getName()
                        .toLowerCase()
                        .contains(key.toLowerCase())) {
                    SuggestedCategoryBiz suggestedCategoryBiz = createSuggestedBiz(categoryBiz.getId(),
                            categoryBiz.getName(), baseModuleBiz);
                    suggestedCategoryBizs.add(suggestedCategoryBiz);
                }

                // Children are searched whether or not the parent matched, so matches at any depth
                // are collected, each parent before its descendants.
                getCategory(categoryBiz.getChildren(), key, baseModuleBiz, suggestedCategoryBizs);
            }
        }
    }

    private SuggestedCategoryBiz createSuggestedBiz(int categoryId, String categoryName,
            BaseModuleBiz baseModuleBiz) {
        SuggestedCategoryBiz innerBiz = new SuggestedCategoryBiz();
        innerBiz.setCategoryId(categoryId);
        innerBiz.setCategoryName(categoryName.trim());
        innerBiz.setModuleId(baseModuleBiz.getId());
        innerBiz.setModuleName(baseModuleBiz.getModuleName());
        innerBiz.setModuleType(baseModuleBiz.getModuleType());
        return innerBiz;
    }

    private static List<SuggestedCategoryBiz> sortByName(
            List<SuggestedCategoryBiz> suggestedCategoryBizs) {

        // Sorts the list in place and returns that same list; Collections.sort is stable, so names
        // equal when case is ignored keep their tree-walk order.
        Collections.sort(suggestedCategoryBizs, (o1, o2) -> {
            String id1 = o1.getCategoryName();
            String id2 = o2.getCategoryName();
            return id1.compareToIgnoreCase(id2);
        });

        return suggestedCategoryBizs;
    }

}
