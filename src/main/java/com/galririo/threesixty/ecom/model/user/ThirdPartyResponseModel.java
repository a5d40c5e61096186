/*
 * Holds a list of tokens set through its only accessor, which keeps the caller's list reference.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;
import java.util.List;

public class ThirdPartyResponseModel implements Serializable {
    private List<TokenModel> tokenModels;

    public void setTokenModels(List<TokenModel> tokenModels) {
        this.tokenModels = tokenModels;
    }

}
