/*
 * One slide of the v15 home slideshow, with the same display, action and web-link fields as a home
 * button. createList builds five sample slides. All other members store and return values
 * unchecked.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import java.util.ArrayList;
import java.util.List;

public class HomeModelSlide {
    private int scalingMethod;
    private String text;
    private String action;
    private String image;
    private String color;
    private int position;

    private String actionType;
    private String actionModuleType;
    private String actionContent;
    private String moduleId;
    private String moduleName;
    private boolean webLinked;
    private String webLink;

    /**
     * Each slide gets a position equal to its index, 0 to 4, and scaling method 1, where the
     * sample buttons use 0. webLinked and webLink stay false and null.
     */
    public static List<HomeModelSlide> createList() {
        List<HomeModelSlide> list = new ArrayList<>();
        HomeModelSlide slide;
        String text = "As a user, I can view my new Home Screen 2 As a user, I can v";
        for (int i = 0; i < 5; i++) {
            slide = new HomeModelSlide();
            // The raw action is the empty string, so only the split type, module type and content
            // fields point the slide at a product catalog module.
            slide.setAction("");
            slide.setColor("#282828");
            slide.setImage("http://integration.shop-demo.example/mediafile/52b3d084a4f5a41bc84a8a5c");
            slide.setPosition(i);
            slide.setScalingMethod(1);
            slide.setText(text + " " + i);

            // This second setImage overwrites the URL set just above, so each slide keeps only
            // this later URL.
            slide.setImage(
                    "http://integration.shop-demo.example/mediafile/559621d358f0f7a9c1f0cb83");
            slide.setActionModuleType("PRODUCT_CATALOG");

            slide.setActionContent("56271d56e4b0516321328e1d");
            slide.setModuleId("56271d56e4b0516321328e1d");
            slide.setActionType("LOADMODULE");
            slide.setModuleName("Product catalog");
            list.add(slide);
            // Each pass sets text to itself plus a space plus itself, taking its length from L to
            // 2L+1. Starting from 61 characters, the base grows to 123, 247, 495 and then 991
            // characters for the fifth slide, before the index suffix is added.
            text = text.concat(" " + text);
        }
        return list;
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
