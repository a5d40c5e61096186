/*
 * Loads a module by the id passed to setParameter. If the module is an e-commerce catalogue with
 * no category tree yet, it builds a one-level tree from the flat category list. The tree is keyed
 * on name formatting: a name starting with whitespace marks a sub-category, and any other name is
 * a root. The catalogue object is changed in place and emitted unchanged in every other case.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetModuleCategoryUseCase extends BaseUseCase {

    /**
     * matches() must cover the whole name, so this accepts a name whose first character is
     * whitespace, e.g. " Shirts" but not "Shirts".
     */
    private static final String SUB_CATEGORY_NAME_EXPRESSION = "^\\s.*";

    private final ModuleRepository mModuleRepository;
    private String mModuleId;

    @Inject
    public GetModuleCategoryUseCase(ModuleRepository moduleRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object request) {
        mModuleId = (String) request;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<BaseModuleBiz> baseModuleObservable = mModuleRepository.getModuleById(mModuleId);

        return baseModuleObservable.map(baseModule -> {

            // The type check happens before the cast, so modules of other types, or null, pass
            // through untouched.
            if (baseModule != null && "ECOMMERCE_CATALOG"
                    .equalsIgnoreCase(baseModule.getModuleType())) {

                EcomCatalogueBiz jmCategory = (EcomCatalogueBiz) baseModule;
                baseModule = formatCategoryTree(jmCategory);
            }

            return baseModule;
        });
    }

    private EcomCatalogueBiz formatCategoryTree(EcomCatalogueBiz ecomCatalogueBiz) {

        // An existing tree is never rebuilt, so repeated calls on the same object return the tree
        // from the first call.
        if (ecomCatalogueBiz.getCategoryTree() == null) { // This is array of first level categories

            List<CategoryBiz> categoryBizList = ecomCatalogueBiz.getCategories();

            if (categoryBizList == null || categoryBizList.isEmpty()) {
                return ecomCatalogueBiz;
            }

            List<CategoryBiz> categoryBizTree = new ArrayList<>();
            CategoryBiz rootCategory = null;
            List<CategoryBiz> childCategories = new ArrayList<>();

            for (CategoryBiz categoryBiz : categoryBizList) {
                if (categoryBiz != null) {
                    if (isSubCategory(categoryBiz)) {
                        childCategories.add(categoryBiz);
                    } else {
                        // Each later root replaces the earlier one. For [Men, " Shirts", Women, "
                        // Dresses"] the tree holds only Women, with children Shirts and Dresses,
                        // and Men is dropped.
                        rootCategory = categoryBiz;
                    }
                }
            }

            if (rootCategory != null) {
                rootCategory.setChildren(childCategories);
                categoryBizTree.add(rootCategory);
            }

            // When the non-empty list has no root, every entry is a sub-category or null, and the
            // tree is set to an empty list rather than left null.
            ecomCatalogueBiz.setCategoryTree(categoryBizTree);
        }

        return ecomCatalogueBiz;
    }

    private boolean isSubCategory(CategoryBiz categoryBiz) {
        return categoryBiz != null && categoryBiz.getName() != null
                && categoryBiz.getName().matches(SUB_CATEGORY_NAME_EXPRESSION);
    }
}
