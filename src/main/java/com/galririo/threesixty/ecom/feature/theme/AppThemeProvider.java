/*
 * Loads theme data on demand through GetThemeUseCase, maps it with AppModelDataMapper into a
 * SparseArray keyed by theme type, and serves lookups from that cached array. getThemeByType runs
 * initThemeData on every call, but the use case is only queried while the cache is null or empty.
 * reset clears the cache and resets the use case, so the next lookup loads again. One instance is
 * shared across the process through getInstance.
 */
package com.galririo.threesixty.ecom.feature.theme;

import android.util.SparseArray;

import com.galririo.threesixty.domain.interactor.theme.GetThemeUseCase;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppThemeProvider {

    private static AppThemeProvider INSTANCE;

    private AppRepository mAppRepository;

    private AppModelDataMapper mAppModelDataManager;

    private SparseArray<ThemeModel> mThemes;

    /**
     * The arguments only matter on the first call; later calls return the existing instance and
     * ignore what they are given.
     */
    public static AppThemeProvider getInstance(AppRepository appRepository, AppModelDataMapper appModelDataMapper) {
        if (INSTANCE == null) {
            INSTANCE = new AppThemeProvider(appRepository, appModelDataMapper);
        }

        return INSTANCE;
    }

    private AppThemeProvider(AppRepository appRepository, AppModelDataMapper appModelDataMapper) {
        this.mAppRepository = appRepository;
        this.mAppModelDataManager = appModelDataMapper;
    }

    public ThemeModel getThemeByType(int type) {
        initThemeData();

        // Returns null when loading produced nothing, or when no entry has this key, such as when
        // a view passes the -1 default for an unset attribute.
        return mThemes == null ? null : mThemes.get(type);
    }

    /*
        Synchronized method that loads the theme data when it is not loaded yet
     */
    public synchronized void initThemeData() {
        // An empty array counts as not loaded, so an empty mapping is fetched again on each
        // lookup; a null themeBiz leaves mThemes as it was.
        if (mThemes == null || mThemes.size() == 0) {
            AppThemeBiz themeBiz = GetThemeUseCase.getInstance(mAppRepository).getAppTheme();
            if (themeBiz != null) {
                mThemes = mAppModelDataManager.transform(themeBiz);
            }
        }
    }

    public void reset() {
        // Clearing mThemes makes the next getThemeByType go through the loading branch of
        // initThemeData again.
        mThemes = null;
        GetThemeUseCase.getInstance(mAppRepository).reset();
    }

}
