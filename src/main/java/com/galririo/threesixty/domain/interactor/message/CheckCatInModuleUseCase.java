/*
 * Emits one boolean telling whether a category id occurs in a module loaded by id. The module's
 * type picks the search. Both product catalogue types are walked recursively from the root
 * category by the two findCat overloads, which share the mCatExist flag. The e-commerce type is
 * checked in its flat category list and in the first two levels of its category tree. A null
 * module or any other type yields false.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.List;

import rx.Observable;

public class CheckCatInModuleUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    private String mModuleId;
    private int mCatId;
    boolean mCatExist = false;

    public CheckCatInModuleUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        this.mModuleRepository = moduleRepository;

    }

    @Override
    public void setParameters(Object... parameters) {
        mModuleId = (String) parameters[0];
        // The second argument must be a boxed Integer, because the cast unboxes it: a Long throws
        // ClassCastException and null throws NullPointerException at this point.
        mCatId = (int) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<BaseModuleBiz> baseModuleObservable = mModuleRepository.getModuleById(mModuleId);
        // mCatId is read inside this lambda when the module is emitted, whereas mModuleId was
        // already used above to pick the module.
        return baseModuleObservable.flatMap(baseModule -> {
            if (baseModule != null) {
                // Type names are matched ignoring case, so "product_catalog" also selects this
                // branch; the cast then relies on the module object being a PhotoCatalogueBiz.
                if("PRODUCT_CATALOG".equalsIgnoreCase(baseModule.getModuleType()) ||
                        "PRODUCT_CATALOG_TEXT_BASE".equalsIgnoreCase(baseModule.getModuleType())){
                    PhotoCatalogueBiz photoCatalogueBiz = (PhotoCatalogueBiz) baseModule;
                    boolean isExist = findCat(photoCatalogueBiz, mCatId);
                    return Observable.just(isExist);
                }else if ("ECOMMERCE_CATALOG".equalsIgnoreCase(baseModule.getModuleType())) {
                    EcomCatalogueBiz ecomCatalogueBiz = (EcomCatalogueBiz) baseModule;
                    boolean isExist = false;
                    List<CategoryBiz> categoryBizList = ecomCatalogueBiz.getCategories();
                    if(categoryBizList != null && !categoryBizList.isEmpty()){
                        for (CategoryBiz categoryBiz : categoryBizList) {
                            if(categoryBiz.getId() == mCatId){
                                isExist = true;
                                break;
                            }
                        }
                    }

                    // Check the top-level tree categories and their direct children
                    List<CategoryBiz> categoryBizList1 = ecomCatalogueBiz.getCategoryTree();
                    // The tree scan runs even when the flat list already matched, and isExist
                    // stays true. Only two levels are looked at: in a tree 1 → 2 → 3, id 2 is
                    // found, but id 3 is found only if it also sits in the flat list.
                    if(categoryBizList1 != null && !categoryBizList1.isEmpty()){
                        for (CategoryBiz categoryBiz : categoryBizList1) {
                            if(categoryBiz.getId() == mCatId){
                                isExist = true;
                                break;
                            }else{
                                List<CategoryBiz> categoryBizs = categoryBiz.getChildren();
                                for (CategoryBiz categoryBiz1 : categoryBizs) {
                                    if(categoryBiz1.getId() == mCatId){
                                        isExist = true;
                                        break;
                                    }
                                }
                                // The inner break leaves only the children loop, so this second
                                // break stops the outer loop once a child has matched.
                                if(isExist){
                                    break;
                                }
                            }
                        }
                    }
                    return Observable.just(isExist);

                }
            }
            return Observable.just(false);
        });
    }

    /**
     * mCatExist is a field and is reset to false before each search.
     */
    private boolean findCat(PhotoCatalogueBiz photoCatalogueBiz, int catId){
        mCatExist = false;
        findCat(photoCatalogueBiz.getRootCategory(),catId);
        return mCatExist;
    }

    // Recursively sets mCatExist when the category or one of its descendants has the given id
    private void findCat(PhotoCategoryBiz photoCategoryBiz, int catId){
        // Ids are compared as text: the stored id is trimmed and matched against the decimal form
        // of catId, so " 12 " matches 12 while "012" does not.
        if(photoCategoryBiz.getId().trim().equalsIgnoreCase(String.valueOf(catId))){
            this.mCatExist = true;
        }else{
            List<PhotoCategoryBiz> photoCategoryBizs = photoCategoryBiz.getSubCategories();
            if(photoCategoryBizs != null && !photoCategoryBizs.isEmpty()){
                // Siblings are still visited after a match, which cannot undo it, because nothing
                // in this method sets the flag back to false.
                for (PhotoCategoryBiz item : photoCategoryBizs){
                    findCat(item, catId);
                }
            }
        }
    }
}
