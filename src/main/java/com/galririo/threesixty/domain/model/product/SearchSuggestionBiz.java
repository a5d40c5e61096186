/*
 * Groups an AppBiz, a UserBiz and a key string into one object so they travel together; all three
 * start null and setters store them exactly as given, with no checks.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

public class SearchSuggestionBiz {
    private AppBiz appBiz;
    private UserBiz userBiz;
    private String key;

    public AppBiz getAppBiz() {
        return appBiz;
    }

    public void setAppBiz(AppBiz appBiz) {
        this.appBiz = appBiz;
    }

    public UserBiz getUserBiz() {
        return userBiz;
    }

    public void setUserBiz(UserBiz userBiz) {
        this.userBiz = userBiz;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
