/*
 * Extends ModuleModel with HTML content, an image URL and a list of AboutUsMenu entries. Each
 * entry is a small record of public fields: label, action, type, icon and idUrl.
 */
package com.galririo.threesixty.ecom.model.module;

import android.graphics.drawable.Drawable;

import java.util.List;

public class AboutUsModuleModel extends ModuleModel{
    private String htmlContent;
    private String imageUrl;
    private List<AboutUsMenu> menuList;

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<AboutUsMenu> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<AboutUsMenu> menuList) {
        this.menuList = menuList;
    }

    public static class AboutUsMenu {
        public String label;
        public String action;
        public int type;
        public Drawable icon;
        public String idUrl;

        /**
         * Sets only action and type; label, icon and idUrl stay null until they are assigned
         * directly through the public fields.
         */
        public AboutUsMenu(String action, int type) {
            this.action = action;
            this.type = type;
        }

        /**
         * Works like the two-argument form but also fills idUrl; label and icon still start null.
         */
        public AboutUsMenu(String action, int type, String idUrl) {
            this.action = action;
            this.type = type;
            this.idUrl = idUrl;
        }
    }
}
