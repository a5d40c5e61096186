/*
 * Reply listing app entries next to the base error and success parts. The setter stores the list
 * it is given, which is null when "apps" is missing or not an array.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.app.AppEntityData;

import java.util.List;

@JsonObject
public class ResponseGetAppList extends BaseResponse {

    @JsonField(name = "apps")
    private List<AppEntityData> appEntityDataList;

    public List<AppEntityData> getAppEntityDataList() {
        return appEntityDataList;
    }

    public void setAppEntityDataList(List<AppEntityData> appEntityDataList) {
        this.appEntityDataList = appEntityDataList;
    }
}
