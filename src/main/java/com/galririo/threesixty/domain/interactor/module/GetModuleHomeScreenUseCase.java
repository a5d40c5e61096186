/*
 * Builds the home screen module for a given module id. The module is loaded by id, and its gallery
 * images and menu items each get a type and an action target parsed from their action or data
 * strings, matched against the prefixes in JmCommon.Menu.Type.MENU_ITEMS. The targets of
 * "LOADMODULE" entries are gathered into an id list and fetched as further modules. A final zip
 * copies each fetched module's type onto the menu and gallery entries whose target equals its id,
 * then stores the menu and images back on the home module and emits it. setParameter must supply
 * the id before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeGalleryItemBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GetModuleHomeScreenUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    /**
     * Read when buildUseCaseObservable runs; null until setParameter is called.
     */
    private String mModuleId;

    public GetModuleHomeScreenUseCase(ModuleRepository moduleRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The parameter must be a String; any other type throws ClassCastException here.
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each map and zip below subscribes to this observable on its own, so how often the lookup
        // runs depends on whether the repository's observable is cold or shared.
        Observable<BaseModuleBiz> moduleObservable = mModuleRepository.getModuleById(mModuleId);

        // Prefix marking an action that opens another module; compared case-sensitively with
        // startsWith while parsing, and case-insensitively with equalsIgnoreCase while collecting
        // ids.
        String loadModule = "LOADMODULE";

        Observable<List<HomeGalleryItemBiz>> galleryObservable = moduleObservable.map(baseModule -> {
            // The module for this id must be a HomeScreenModuleBiz; any other type fails the
            // stream with ClassCastException.
            HomeScreenModuleBiz homeScreenModuleBiz = (HomeScreenModuleBiz) baseModule;

            List<HomeGalleryItemBiz> images = new ArrayList<>();
            if (homeScreenModuleBiz.getImages() != null) {
                for (HomeGalleryItemBiz item : homeScreenModuleBiz.getImages()) {
                    // Null actions, and actions of two characters or fewer, get no MenuItemBiz,
                    // but the item is still added to the list below.
                    if (item.getAction() != null && item.getAction().length() > 2) {
                        MenuItemBiz menuItemBiz = new MenuItemBiz();
                        String itemAction = item.getAction();
                        // The loop does not stop at a match, so when several prefixes match, the
                        // last one in MENU_ITEMS sets type and actionForType on the same
                        // menuItemBiz.
                        for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                            String dataType = JmCommon.Menu.Type.MENU_ITEMS[i] + "";
                            if (itemAction.startsWith(dataType)) {
                                // Worked example: if a prefix "LOADMODULE" matched the action
                                // "LOADMODULE 42", the remainder " 42" is trimmed to "42" and
                                // becomes the id collected later.
                                String actionForType = "" + itemAction.substring(dataType.length(), itemAction.length());

                                menuItemBiz.setType(dataType);
                                menuItemBiz.setActionForType(actionForType.trim());
                                // Load-module actions leave actionModuleType unset here; the final
                                // zip fills it with the fetched module's type.
                                if (!itemAction.startsWith(loadModule)) {
                                    menuItemBiz.setActionModuleType(dataType);
                                }

                                item.setMenuItem(menuItemBiz);

                            }
                        }
                    }

                    images.add(item);
                }
            }

            return images;
        });

        Observable<MenuBiz> jmMenuObservable = moduleObservable.map(baseModule -> {
            HomeScreenModuleBiz homeScreenModuleBiz = (HomeScreenModuleBiz) baseModule;

            // Used when the home module has no menu; this fallback is then stored on the home
            // module at the end.
            MenuBiz menuBiz = new MenuBiz(new BaseModuleBiz());
            if (homeScreenModuleBiz.getMenu() != null) {
                menuBiz = homeScreenModuleBiz.getMenu();

                if (menuBiz.getMenuItems() != null && menuBiz.getMenuItems().size() > 0) {
                    // Same prefix parsing as the gallery, applied to each item's data string and
                    // changing the menu's own items in place; items with null data keep their
                    // existing type.
                    for (MenuItemBiz jmMenuItem : menuBiz.getMenuItems()) {
                        for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                            String dataType = JmCommon.Menu.Type.MENU_ITEMS[i] + "";
                            if (jmMenuItem.getData() != null && jmMenuItem.getData().startsWith(dataType)) {
                                String actionForType = "" + jmMenuItem.getData().substring(dataType.length(), jmMenuItem.getData().length());
                                jmMenuItem.setType(dataType);
                                jmMenuItem.setActionForType(actionForType.trim());
                                if (!jmMenuItem.getData().startsWith(loadModule)) {
                                    jmMenuItem.setActionModuleType(dataType);
                                }
                            }
                        }
                    }
                }
            }
            return menuBiz;
        });

        Observable<List<String>> moduleIdsObservable = Observable.zip(
                jmMenuObservable,
                galleryObservable,
                (jmMenu, jmHomeGallery) -> {
                    // Holds one entry per menu item and then one per gallery item, in that order,
                    // with "none" for entries that have no load-module target. For example, two
                    // menu items and one image yield three entries.
                    List<String> moduleIds = new ArrayList<>();
                    if (jmMenu.getMenuItems() != null && jmMenu.getMenuItems().size() > 0) {
                        for (MenuItemBiz menuItem : jmMenu.getMenuItems()) {
                            if (menuItem.getType() != null
                                    && menuItem.getType().equalsIgnoreCase(loadModule)
                                    && menuItem.getActionForType() != null) {
                                String moduleId = menuItem.getActionForType();
                                moduleIds.add(moduleId);
                            } else {
                                moduleIds.add("none");
                            }
                        }
                    }

                    if (jmHomeGallery != null && jmHomeGallery.size() > 0) {
                        for (HomeGalleryItemBiz item : jmHomeGallery) {
                            MenuItemBiz menuItem = item.getMenuItem();
                            if (menuItem != null && menuItem.getType() != null
                                    && menuItem.getType().equalsIgnoreCase(loadModule)
                                    && menuItem.getActionForType() != null) {
                                String moduleId = menuItem.getActionForType();
                                moduleIds.add(moduleId);
                            } else {
                                moduleIds.add("none");
                            }
                        }
                    }

                    return moduleIds;
                });

        // flatMap replaces the id list with the modules the repository returns for those ids,
        // "none" placeholders included.
        Observable<List<BaseModuleBiz>> baseModuleListObservable =
                moduleIdsObservable.flatMap(moduleIds ->
                        mModuleRepository.getModulesByIds(moduleIds));

        // Emits once each of the module, menu, gallery and fetched-module streams has produced a
        // value.
        Observable resultObservable = Observable.zip(
                moduleObservable,
                jmMenuObservable,
                galleryObservable,
                baseModuleListObservable,
                (jmHomeModule, jmMenu, jmHomeGalleryItems, baseModules) -> {

                    List<MenuItemBiz> menuItemBizList = new ArrayList<>();
                    HomeScreenModuleBiz homeScreenModule = (HomeScreenModuleBiz) jmHomeModule;

                    // A null or empty module list skips the type matching, but both branches still
                    // store the parsed menu and gallery on the home module.
                    if (baseModules != null && baseModules.size() > 0) {
                        // Each fetched module is checked against every menu item and every gallery
                        // entry, matching on id with case ignored rather than on position in the
                        // id list.
                        for (int i = 0; i < baseModules.size(); i++) {
                            BaseModuleBiz base = baseModules.get(i);

                            if (jmMenu != null) {
                                if (jmMenu.getMenuItems() != null && jmMenu.getMenuItems().size() > 0) {
                                    // This is the menu's own list, so setActionModuleType below
                                    // changes the items that end up on the home module.
                                    menuItemBizList = jmMenu.getMenuItems();

                                    for (int j = 0; j < menuItemBizList.size(); j++) {
                                        MenuItemBiz menuItem = menuItemBizList.get(j);
                                        if (menuItem.getActionForType() != null
                                                && base.getId() != null
                                                && base.getModuleType() != null) {
                                            if (menuItem.getActionForType().equalsIgnoreCase(base.getId())) {
                                                menuItem.setActionModuleType(base.getModuleType());
                                            }
                                        }
                                    }
                                }
                            }

                            if (jmHomeGalleryItems != null && jmHomeGalleryItems.size() > 0) {
                                for (int j = 0; j < jmHomeGalleryItems.size(); j++) {
                                    // Gallery items without a parsed MenuItemBiz are skipped.
                                    MenuItemBiz menuItem = jmHomeGalleryItems.get(j).getMenuItem();
                                    if (menuItem != null && menuItem.getActionForType() != null) {
                                        if (menuItem.getActionForType().equalsIgnoreCase(base.getId())
                                                && base.getId() != null
                                                && base.getModuleType() != null) {
                                            menuItem.setActionModuleType(base.getModuleType());
                                        }
                                    }
                                }
                            }

                        }

                        homeScreenModule.setMenu(jmMenu);
                        homeScreenModule.setImages(jmHomeGalleryItems);
                    } else {
                        homeScreenModule.setMenu(jmMenu);
                        homeScreenModule.setImages(jmHomeGalleryItems);
                    }

                    return homeScreenModule;
                }
        );

        return resultObservable;
    }
}
