/*
 * Converts shake guide state between its domain and data forms in both directions, copying the
 * count and the done flag; transform goes from domain to data and transform2 goes back.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShakeGuideMapper {

    @Inject
    public ShakeGuideMapper() {

    }

    public ShakeGuideData transform(ShakeGuideBiz shakeGuideBiz) {
        // Stays null when the input is null, so null maps to null rather than to an empty object.
        ShakeGuideData shakeGuide = null;

        if (shakeGuideBiz != null) {
            shakeGuide = new ShakeGuideData();
            shakeGuide.setCount(shakeGuideBiz.getCount());
            shakeGuide.setDone(shakeGuideBiz.isDone());
        }

        return shakeGuide;
    }

    public ShakeGuideBiz transform2(ShakeGuideData shakeGuide) {

        ShakeGuideBiz shakeGuideBiz = null;

        if (shakeGuide != null) {
            shakeGuideBiz = new ShakeGuideBiz();
            shakeGuideBiz.setCount(shakeGuide.getCount());
            shakeGuideBiz.setDone(shakeGuide.isDone());
        }

        return shakeGuideBiz;
    }
}
