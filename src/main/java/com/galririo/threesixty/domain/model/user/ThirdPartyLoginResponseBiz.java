/*
 * Wraps a list of TokenBiz name and value pairs; the list is stored and returned by reference and
 * is null until set.
 */
package com.galririo.threesixty.domain.model.user;

import java.util.List;

public class ThirdPartyLoginResponseBiz {

    private List<TokenBiz> tokens;

    public List<TokenBiz> getTokens() {
        return tokens;
    }

    public void setTokens(List<TokenBiz> tokens) {
        this.tokens = tokens;
    }
}
