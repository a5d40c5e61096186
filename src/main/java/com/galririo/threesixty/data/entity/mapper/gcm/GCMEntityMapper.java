/*
 * Copies the app id and GCM token between the domain object and the data entity, in both
 * directions, field for field and with no conversion. Both methods return null for null input
 * instead of an empty object.
 */
package com.galririo.threesixty.data.entity.mapper.gcm;

import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.domain.model.module.GCMBiz;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state, so one shared instance is enough for every caller.
 */
@Singleton
public class GCMEntityMapper {

    @Inject
    public GCMEntityMapper() {
    }

    public GCMEntity transform(GCMBiz gcmBiz) {
        GCMEntity gcmEntity = null;
        if (gcmBiz != null) {
            gcmEntity = new GCMEntity();
            gcmEntity.setAppId(gcmBiz.getAppId());
            gcmEntity.setGcmToken(gcmBiz.getGcmToken());
        }

        return gcmEntity;
    }

    public GCMBiz transform(GCMEntity gcmEntity) {
        GCMBiz gcmBiz = null;
        if (gcmEntity != null) {
            gcmBiz = new GCMBiz();
            gcmBiz.setAppId(gcmEntity.getAppId());
            gcmBiz.setGcmToken(gcmEntity.getGcmToken());
        }

        return gcmBiz;
    }
}
