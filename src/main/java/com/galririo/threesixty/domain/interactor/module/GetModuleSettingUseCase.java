/*
 * Builds the settings for a catalogue module by fetching the module, its stored settings and its
 * stored sort options by id and zipping them into one ModuleSettingBiz. Stored values older than
 * CACHING_TIME are discarded: expired sort options become null, and missing or expired settings
 * are replaced by a new ModuleSettingBiz. The module's default layout is then copied into the
 * result.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class GetModuleSettingUseCase extends BaseUseCase {

    /**
     * One day in milliseconds: stored settings and sort options older than this count as expired.
     */
    private static final long CACHING_TIME = 24 * 60 * 60 * 1000L;

    private final ModuleRepository mModuleRepository;

    /**
     * Set through setParameter and read by all three repository calls when the observable is
     * built.
     */
    private String mModuleId;

    public GetModuleSettingUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<BaseModuleBiz> baseModuleObservable = mModuleRepository.getModuleById(mModuleId);

        Observable<ModuleSettingBiz> jmModuleSettingObservable = mModuleRepository.getModuleSettings(mModuleId);

        Observable<ProductSortOptBiz> jmSortingModelObservable = mModuleRepository.getSortingSettings(mModuleId);

        Observable resultObservable = Observable.zip(
                baseModuleObservable,
                jmModuleSettingObservable,
                jmSortingModelObservable,
                (baseModule, jmModuleSetting, jmSortingModel) -> {

                    // The module for this id must be an EcomCatalogueBiz; otherwise the cast fails
                    // the stream with ClassCastException.
                    EcomCatalogueBiz ecomCatalogueBiz = (EcomCatalogueBiz) baseModule;
                    // One clock reading serves both expiry checks.
                    long current = System.currentTimeMillis();

                    //Drop settings older than the caching time
                    if (jmSortingModel != null) {
                        long timeStamp = jmSortingModel.getTimeStamp();

                        // Worked example: a timestamp 25 hours old gives 90,000,000 ms, which is
                        // above 86,400,000, so the sort options are dropped; an age of exactly 24
                        // hours is not above the limit and is kept.
                        if ((current - timeStamp) > CACHING_TIME) {
                            jmSortingModel = null;
                        }
                    }

                    if (jmModuleSetting == null) {
                        jmModuleSetting = new ModuleSettingBiz();
                    } else {
                        long timeStamp = jmModuleSetting.getTimeStamp();

                        if ((current - timeStamp) > CACHING_TIME) {
                            jmModuleSetting = new ModuleSettingBiz();
                        }
                    }

                    // Sort options are passed even when null, whether they expired or were never
                    // stored.
                    jmModuleSetting.setSortOpt(jmSortingModel);
                    jmModuleSetting.setDefaultLayout(ecomCatalogueBiz.getDefaultLayout());

                    return jmModuleSetting;
                }
        );


        return resultObservable;
    }
}
