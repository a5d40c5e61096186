/*
 * Search event that keeps its keyword in the data map inherited from BaseEvent under one fixed key
 * and reads it back with a String cast.
 */
package com.galririo.threesixty.ecom.events.search;

import com.galririo.threesixty.ecom.events.BaseEvent;

public class SearchEvent extends BaseEvent {

    public static final int NEW_SEARCH = 1;

    private static final String KEYWORD_KEY = "keyword";

    public SearchEvent(int actionCode) {
        super(actionCode);
    }

    public String getKeyword() {
        return (String) getData(KEYWORD_KEY);
    }

    public void setKeyword(String keyword) {
        putData(KEYWORD_KEY, keyword);
    }
}
