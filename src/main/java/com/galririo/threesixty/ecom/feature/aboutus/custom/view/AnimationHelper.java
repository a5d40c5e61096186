/*
 * Builds 200 ms property animators that slide a view along one axis between a resting translation
 * of 0 and a given offset. PORTRAIT uses translationY and LANDSCAPE uses translationX. Collapse
 * and expand are the same motion run in opposite directions.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationHelper {

    private static final int DURATION = 200;

    public enum Mode {
        PORTRAIT,
        LANDSCAPE
    }

    private static final String TRANSLATION_X = "translationX";
    private static final String TRANSLATION_Y = "translationY";

    /**
     * Animates from 0 to value; for example, a value of 600 moves the view 600 pixels down in
     * PORTRAIT or right in LANDSCAPE.
     */
    public static Animator createCollapseAnimator(Mode mode, View view, float value) {
        ObjectAnimator animator =  ObjectAnimator.ofFloat(view, createObjectName(mode),
                new float[]{0, value})
                .setDuration(DURATION);
        return animator;
    }

    public static Animator createExpandAnimator(Mode mode, View view, float value) {
        ObjectAnimator animator =  ObjectAnimator.ofFloat(view, createObjectName(mode),
                new float[]{value, 0})
                .setDuration(DURATION);
        return animator;
    }

    private static String createObjectName(Mode mode) {
        String objectName;
        // A null mode throws NullPointerException here, because switching on a null enum does.
        switch (mode) {
            case PORTRAIT:
                objectName = TRANSLATION_Y;
                break;
            case LANDSCAPE:
                objectName = TRANSLATION_X;
                break;
            default:
                objectName = TRANSLATION_Y;
                break;
        }
        return objectName;
    }
}
