/*
 * Describes one home screen button. It holds how the button looks (text, image, colour and a
 * scaling method), where it sits in the layout (position), and what pressing it leads to. That
 * last part is given as an action, an action type, action content and a module type, plus a target
 * module id and name, and a web link with a webLinked flag. The class is a plain holder with no
 * logic, so keeping these target fields consistent with one another is up to the code that fills
 * them.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

public class HomeButtonV15Biz {

    private String action;
    private String actionContent;
    private String actionModuleType;
    private String actionType;
    private String color;
    private String image;
    private String moduleId;
    private String moduleName;
    /**
     * An int that defaults to 0, so buttons never given a position all share position 0.
     */
    private int position;
    /**
     * An int code whose meaning is not fixed in this class; it defaults to 0.
     */
    private int scalingMethod;
    private String text;
    private String webLink;
    /**
     * Kept separately from webLink, so this class does not tie the flag to whether webLink is set.
     */
    private boolean webLinked;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public boolean isWebLinked() {
        return webLinked;
    }

    public void setWebLinked(boolean webLinked) {
        this.webLinked = webLinked;
    }
}
