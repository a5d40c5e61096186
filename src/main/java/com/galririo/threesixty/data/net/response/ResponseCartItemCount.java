/*
 * Response that carries a single int count beside the BaseResponse fields; count reads as 0 when
 * the key is missing, null or unreadable.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ResponseCartItemCount extends BaseResponse {

    @JsonField(name = "count")
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
