/*
 * Saves a module's settings and its sort option together, stamping both with one shared time and
 * reporting success only when both repository saves report true. The settings object must be
 * supplied through setParameter before buildUseCaseObservable runs, because the build step reads
 * it at once and changes its timestamps in place.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class SaveModuleSettingsUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    private ModuleSettingBiz mModuleSettingBiz;

    public SaveModuleSettingsUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        this.mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object o) {
        mModuleSettingBiz = (ModuleSettingBiz) o;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        final String moduleId = mModuleSettingBiz.getModuleId();
        // One clock reading feeds both timestamps, so the settings and sort option saved in the
        // same call carry identical values.
        final long currentTimestamp = System.currentTimeMillis();
        mModuleSettingBiz.setTimeStamp(currentTimestamp);

        final ProductSortOptBiz sortBiz = mModuleSettingBiz.getSortOpt();
        if (sortBiz != null) {
            sortBiz.setTimeStamp(currentTimestamp);
        }

        final Observable<Boolean> saveModuleObservable =
                mModuleRepository.saveModuleSettings(mModuleSettingBiz);
        // The sort save is still requested when sortBiz is null; only the timestamp step is
        // skipped for it.
        final Observable<Boolean> saveSortingObservable =
                mModuleRepository.saveSortingSettings(moduleId, sortBiz);

        // zip pairs the first emission of each save, so the result is true only if both are true;
        // if either stream ends without emitting, no combined value is produced.
        return Observable.zip(saveModuleObservable, saveSortingObservable,
                (isSaveModuleSuccess, isSaveSortSuccess) -> isSaveModuleSuccess &&
                isSaveSortSuccess);
    }
}
