/*
 * Models one slide of the home screen slide show: image, text and colour, a position and a scaling
 * method, and an action with its type, content, target module type, module id and name, plus an
 * optional web link. A static factory builds five sample slides that all point to the same catalog
 * module.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

import java.util.ArrayList;
import java.util.List;

public class HomeSlideBiz {

    private String image;
    private String text;
    private String color;
    private String actionType;
    private String actionContent;
    private String actionModuleType;
    private String moduleId;
    private String moduleName;
    /**
     * position and scalingMethod are primitives, so they read 0 until set.
     */
    private int position;
    private int scalingMethod;

    /**
     * webLinked is a flag kept apart from webLink, and no method sets one from the other.
     */
    private boolean webLinked;
    private String webLink;

    private String action;

    // Builds a fixed set of sample slides, each with a longer text than the one before
    public static List<HomeSlideBiz> createList() {
        List<HomeSlideBiz> slides = new ArrayList<>();
        HomeSlideBiz slide;
        // This is the starting text. With L characters here, slide i uses a line of 2^i(L+1)-1
        // characters, followed by a space and the index.
        String line = "As a user, I can view my new Home Screen 2 As a user, I can v";

        // The five passes give positions 0 to 4, so each slide's position equals its index in the
        // returned list.
        for (int i = 0; i < 5; i++) {
            slide = new HomeSlideBiz();
            slide.setAction("");
            slide.setColor("#282828");
            slide.setImage("http://integration.demo-store.example/mediafile/52b3d084a4f5a41bc84a8a5c");
            slide.setPosition(i);
            slide.setScalingMethod(1);
            slide.setText(line + " " + i);

            // Replaces the image set a few lines above, so every slide stores this second URL.
            slide.setImage("http://integration.demo-store.example/mediafile/559621d358f0f7a9c1f0cb83");
            slide.setActionModuleType("PRODUCT_CATALOG");
            // Action content and module id carry the same id, both aiming the slide at the catalog
            // module named below.
            slide.setActionContent("56271d56e4b0516321328e1d");
            slide.setModuleId("56271d56e4b0516321328e1d");
            slide.setActionType("LOADMODULE");
            slide.setModuleName("Product catalog");

            slides.add(slide);

            // The line doubles only after the slide is added, so slide 0 gets the starting line
            // unchanged. For example, a 3-character line "abc" becomes "abc abc" (7 characters)
            // for slide 1 and 15 characters for slide 2.
            line = line.concat(" " + line);
        }
        return slides;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isWebLinked() {
        return webLinked;
    }

    public void setWebLinked(boolean webLinked) {
        this.webLinked = webLinked;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
