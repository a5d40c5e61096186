/*
 * Describes one button in a v15 home screen button group. It has display settings (scaling method,
 * colour, image, text, position) and a raw action string. The action is also split into type,
 * module type, content, module id and name, and there is an optional web link flag with a URL.
 * Three static factories build sample lists of three, two and six buttons, which
 * HomeScreenModelV15's helpers wrap into groups with a layout number. Everything else is plain
 * accessors.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import java.util.ArrayList;
import java.util.List;

public class HomeButtonV15 {
    private int scalingMethod;
    private String color;
    private String action;
    private String image;
    private String text;
    /**
     * None of the factories sets position, webLinked or webLink, so sample buttons keep 0, false
     * and null.
     */
    private int position;

    /**
     * The factories set these split fields to a LOADMODULE product catalog target while the raw
     * action holds a CALL string, so the two forms of the action are independent values.
     */
    private String actionType;
    private String actionModuleType;
    private String actionContent;
    private String moduleId;
    private String moduleName;

    private boolean webLinked;
    private String webLink;

    public static List<HomeButtonV15> createGroup1() {
        List<HomeButtonV15> list = new ArrayList<>();
        HomeButtonV15 button;
        // Each pass sets text to itself plus a space plus itself, so its length goes from L to
        // 2L+1. From this 14-character start the bases are 14, 29 and 59 characters, each followed
        // by a space and the index.
        String text = "This is  line ";
        for (int i = 0; i < 3; i++) {
            button = new HomeButtonV15();
            button.setScalingMethod(0);
            button.setColor("#282828");
            button.setText(text + " " + i);
            button.setAction("CALL 123456782");

            button.setImage("http://integration.shop-demo.example/mediafile/559621d358f0f7a9c1f0cb83");
            button.setActionModuleType("PRODUCT_CATALOG");

            button.setActionContent("56271d56e4b0516321328e1d");
            button.setModuleId("56271d56e4b0516321328e1d");
            button.setActionType("LOADMODULE");
            button.setModuleName("Product catalog");

            list.add(button);

            text = text.concat(" " + text);
        }
        return list;
    }

    /**
     * Same construction as createGroup1 but it stops after two buttons, so only the 14- and
     * 29-character text bases are used.
     */
    public static List<HomeButtonV15> createGroup2() {
        List<HomeButtonV15> list = new ArrayList<>();
        HomeButtonV15 button;
        String text = "This is  line ";
        for (int i = 0; i < 2; i++) {
            button = new HomeButtonV15();
            button.setScalingMethod(0);
            button.setColor("#282828");
            button.setText(text + " " + i);
            button.setAction("CALL 123456782");

            button.setImage("http://integration.shop-demo.example/mediafile/559621d358f0f7a9c1f0cb83");
            button.setActionModuleType("PRODUCT_CATALOG");

            button.setActionContent("56271d56e4b0516321328e1d");
            button.setModuleId("56271d56e4b0516321328e1d");
            button.setActionType("LOADMODULE");
            button.setModuleName("Product catalog");

            list.add(button);

            text = text.concat(" " + text);
        }
        return list;
    }

    /**
     * Six buttons with only display fields and the CALL action set; the action type and module
     * fields stay null. Texts are "This is text of " followed by 0 to 5.
     */
    public static List<HomeButtonV15> createGroup3() {
        List<HomeButtonV15> list = new ArrayList<>();
        HomeButtonV15 button;
        for (int i = 0; i < 6; i++) {
            button = new HomeButtonV15();
            button.setScalingMethod(0);
            button.setColor("#282828");
            button.setText("This is text of " + i);
            button.setAction("CALL 123456782");
            button.setImage("http://integration.shop-demo.example/mediafile/52b3d084a4f5a41bc84a8a5c");
            list.add(button);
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

    /**
     * Reads actionContent, the same field getActionContent returns; no separate field sits behind
     * this name.
     */
    public String getActionForType() {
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

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionContent() {
        return actionContent;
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
