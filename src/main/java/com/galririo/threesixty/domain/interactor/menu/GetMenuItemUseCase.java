/*
 * Builds the app menu observable by parsing each menu item's data string into a type and an
 * action, fetching the modules those actions name, and fetching the app. A zip then joins menu,
 * modules and app into one MenuBiz. In that result, items pointing at a fetched module carry that
 * module's type, and the menu title is the app name.
 */
package com.galririo.threesixty.domain.interactor.menu;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetMenuItemUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;

    @Inject
    public GetMenuItemUseCase(AppRepository appRepository,
                              ModuleRepository moduleRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // No parameters needed
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Get menu
        Observable<MenuBiz> jmMenuObservable = mModuleRepository.getAppMenu()
                .map(baseModule -> {
                // Parse JmMenu
                MenuBiz jmMenu = (MenuBiz) baseModule;
                // A menu whose data does not start with any listed type keeps its previous type
                // and action.
                for (MenuItemBiz jmMenuItem : jmMenu.getMenuItems()) {
                    String data = jmMenuItem.getData();
                    String loadModule = "LOADMODULE";
                    // The loop does not stop at the first match, so when several listed types are
                    // prefixes of the same data, the last one in MENU_ITEMS wins.
                    for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                        String type = JmCommon.Menu.Type.MENU_ITEMS[i];

                        if (data.startsWith(type)) {
                            // The action is everything after the prefix: for data made of a listed
                            // prefix followed by " 42", the action is "42" once trimmed.
                            String action = data.substring(type.length(), data.length());
                            jmMenuItem.setType(type);
                            jmMenuItem.setActionForType(action.trim());
                            // Items whose data starts with the load-module prefix get no module
                            // type here, because it is filled in later from the fetched module.
                            if (!data.startsWith(loadModule)) {
                                jmMenuItem.setActionModuleType(type);
                            }
                        }
                    }
                }

                return jmMenu;
            });

        // Collect module ids from menu items

        Observable<List<String>> moduleIdsObservable = jmMenuObservable.flatMap(jmMenu -> {
            List<String> moduleIds = new ArrayList<>();
            for (MenuItemBiz menuItem : jmMenu.getMenuItems()) {
                String type = menuItem.getType();
                // An item whose type matches more than one listed entry, ignoring case, has its id
                // added once per match, so the id list can hold duplicates.
                for (String item : JmCommon.Menu.Type.MENU_ITEMS) {
                    if (type.equalsIgnoreCase(item)) {
                        String moduleId = menuItem.getActionForType();
                        moduleIds.add(moduleId);
                    }
                }
            }
            // Wraps the finished id list in a single-item observable that emits the list and then
            // completes, and checks for unsubscription first so nothing is sent to a subscriber
            // that has left.
            return Observable.create(new Observable.OnSubscribe<List<String>>() {
                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    try {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(moduleIds);
                            subscriber.onCompleted();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
            });
        });


        // Get modules by ids
        Observable<List<BaseModuleBiz>> baseModuleListObservable = moduleIdsObservable
                .flatMap(mModuleRepository::getModulesByIds);


        // Get app
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();


        // Set module types on menu items and the app name as menu title
        return Observable.zip(jmAppObservable, jmMenuObservable, baseModuleListObservable,
                (jmApp, jmMenu, baseModules) -> {
                List<MenuItemBiz> menuItemBizList = jmMenu.getMenuItems();
                for (int i = 0; i < baseModules.size(); i++) {
                    BaseModuleBiz base = baseModules.get(i);
                    for (int j = 0; j < menuItemBizList.size(); j++) {
                        MenuItemBiz menuItem = menuItemBizList.get(j);
                        // Null modules are skipped. The id match ignores case, and a module's type
                        // overwrites any prefix type set during parsing.
                        if (base != null && menuItem.getActionForType().equalsIgnoreCase(base.getId())) {
                            menuItem.setActionModuleType(base.getModuleType());
                        }
                    }
                }

                // The title comes from the app, so the result depends on the app fetch even though
                // items do not.
                jmMenu.setMenuTitle(jmApp.getAppName());

                return jmMenu;
            });
    }
}
