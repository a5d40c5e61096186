/*
 * Holds one shared instance that loads the app theme lazily from the repository's synchronous app
 * metadata and caches it until it is replaced with setAppTheme or cleared with reset.
 */
package com.galririo.threesixty.domain.interactor.theme;

import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

public class GetThemeUseCase {

    /**
     * Only the first call to getInstance creates the instance, so the repository passed on any
     * later call is ignored.
     */
    private static GetThemeUseCase INSTANCE;
    /**
     * The theme cache is static, so every caller sees the same theme, and reset clears it for all
     * of them.
     */
    private static AppThemeBiz sAppTheme;

    private AppRepository mAppRepository;

    private GetThemeUseCase(AppRepository appRepository) {
        mAppRepository = appRepository;
    }

    public static GetThemeUseCase getInstance(AppRepository appRepository) {
        if (INSTANCE == null) {
            INSTANCE = new GetThemeUseCase(appRepository);
        }
        return INSTANCE;
    }

    public AppThemeBiz getAppTheme() {
        // A null result is not cached. If the metadata or its theme is null, the next call reads
        // the repository again.
        if (sAppTheme == null) {
            sAppTheme = getTheme(mAppRepository);
        }
        return sAppTheme;
    }

    public void setAppTheme(AppThemeBiz appThemeBiz) {
        sAppTheme = appThemeBiz;
    }

    public void reset() {
        sAppTheme = null;
    }

    private AppThemeBiz getTheme(AppRepository appRepository) {
        AppMetaDataBiz appMetaDataBiz = appRepository.getAppMetaDataSync();
        return appMetaDataBiz != null ? appMetaDataBiz.getAppTheme() : null;
    }

}
