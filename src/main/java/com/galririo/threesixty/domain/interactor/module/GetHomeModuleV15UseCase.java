/*
 * Loads a home-screen module by the id passed to setParameter, then enriches its buttons and
 * slides with the type and name of the modules they link to. The id is read only when
 * buildUseCaseObservable runs, so setParameter must be called first. The loaded module flows two
 * ways: once through map and flatMap, which collect the linked ids and fetch those modules, and
 * once straight into zip. zip then pairs the module with the fetched list and writes type and name
 * back onto the same button and slide objects, which it returns. Because both zip inputs derive
 * from moduleObservable, that observable is subscribed to twice.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeButtonV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeModuleDataItemV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeSlideBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GetHomeModuleV15UseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private String mModuleId;

    public GetHomeModuleV15UseCase(ModuleRepository moduleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object request) {
        mModuleId = (String) request;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Get Home module by module Id
        Observable<BaseModuleBiz> moduleObservable = mModuleRepository.getModuleById(mModuleId);

        // Get module Ids from module buttons and slides
        Observable<List<String>> moduleIdsObservable = moduleObservable.map(baseModule -> {
            // The cast throws ClassCastException if the repository returns any other module
            // subtype, which makes the stream emit an error.
            HomeScreenModuleV15Biz homeScreenModule = (HomeScreenModuleV15Biz) baseModule;
            List<String> moduleIds = new ArrayList<>();
            // Get Module Ids from Home buttons
            List<HomeModuleDataItemV15Biz> dataItems = homeScreenModule.getHomeButtonGroups();
            if ((dataItems != null) && !dataItems.isEmpty()) {
                for (HomeModuleDataItemV15Biz item : dataItems) {
                    if (item.getButtons() != null && !item.getButtons().isEmpty()) {
                        for (HomeButtonV15Biz button : item.getButtons()) {
                            if (button.getActionType() != null
                                    && button.getActionType().equalsIgnoreCase("LOADMODULE")
                                    && button.getActionContent() != null) {
                                String moduleId = button.getActionContent();
                                moduleIds.add(moduleId);
                            } else {
                                // Any button without a LOADMODULE action still adds an entry, so
                                // the list keeps one slot per button. For buttons [LOADMODULE
                                // "m7", another action] the list becomes ["m7", "NONE"].
                                moduleIds.add("NONE");
                            }
                        }
                    }
                }
            }

            // Get Module Ids from Home slides
            List<HomeSlideBiz> homeSlideBizs = homeScreenModule.getHomeSlides();
            if ((homeSlideBizs != null) && !homeSlideBizs.isEmpty()) {
                for (HomeSlideBiz item : homeSlideBizs) {
                    if (item.getActionType() != null
                            && item.getActionType().equalsIgnoreCase("LOADMODULE")
                            && item.getActionContent() != null) {
                        String moduleId = item.getActionContent();
                        moduleIds.add(moduleId);
                    } else {
                        // Slides follow the button entries in the same list and use the same
                        // placeholder rule.
                        moduleIds.add("NONE");
                    }
                }
            }
            // Null or empty button groups and slide lists add nothing, so the list passed to
            // getModulesByIds can be empty.
            return moduleIds;
        });

        // Get Modules linked by module buttons(Get more info of those modules to show type, name,...)
        Observable<List<BaseModuleBiz>> baseModuleListObservable = moduleIdsObservable.
                flatMap(mModuleRepository::getModulesByIds);

        // Combine above source
        return Observable.zip(moduleObservable, baseModuleListObservable, (moduleBiz, baseModules) -> {

            // This is the same instance emitted by moduleObservable, so the setters below change
            // that object in place.
            HomeScreenModuleV15Biz homeScreenModule = (HomeScreenModuleV15Biz) moduleBiz;

            if ((baseModules != null) && baseModules.size() > 0) {

                // Each fetched module is checked against every button and slide. If two fetched
                // modules share an id, ignoring case, the later one's values overwrite the earlier
                // one's.
                for (int i = 0; i < baseModules.size(); i++) {

                    BaseModuleBiz base = baseModules.get(i);

                    // Get module type and name for button
                    List<HomeModuleDataItemV15Biz> jmHomeModuleDataItems = homeScreenModule.getHomeButtonGroups();
                    if ((jmHomeModuleDataItems != null) && !jmHomeModuleDataItems.isEmpty()) {
                        for (HomeModuleDataItemV15Biz moduleDataItem : jmHomeModuleDataItems) {
                            if (moduleDataItem.getButtons() != null
                                    && !moduleDataItem.getButtons().isEmpty()) {
                                for (HomeButtonV15Biz button : moduleDataItem.getButtons()) {
                                    // The match compares only actionContent to the module id,
                                    // ignoring case. It does not check actionType, so a button of
                                    // any type whose content equals a fetched id also gets the
                                    // type and name.
                                    if (button.getActionContent() != null
                                            && base.getId() != null && base.getModuleType() != null
                                            && button.getActionContent().equalsIgnoreCase(base.getId())) {
                                        button.setActionModuleType(base.getModuleType());
                                        button.setModuleName(base.getModuleName());
                                    }
                                }
                            }
                        }
                    }

                    // Get module type and name for slide
                    List<HomeSlideBiz> homeSlideBizs = homeScreenModule.getHomeSlides();
                    if ((homeSlideBizs != null) && !homeSlideBizs.isEmpty()) {
                        for (int j = 0; j < homeSlideBizs.size(); j++) {
                            HomeSlideBiz slide = homeSlideBizs.get(j);

                            // This puts equalsIgnoreCase before the null check on the id. A null
                            // argument makes equalsIgnoreCase return false, so the result matches
                            // the button check above.
                            if (slide.getActionContent() != null
                                    && slide.getActionContent().equalsIgnoreCase(base.getId())
                                    && base.getId() != null && base.getModuleType() != null) {
                                slide.setActionModuleType(base.getModuleType());
                                slide.setModuleName(base.getModuleName());
                            }
                        }
                    }

                }
            }

            return homeScreenModule;
        });
    }
}
