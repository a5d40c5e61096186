/*
 * One data item exchanged with the server: a position, a change status, a type string and a data
 * string, plus whatever BaseData adds. All four fields are mapped to JSON keys through LoganSquare
 * annotations.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.base.BaseData;

@JsonObject
public class DataItemServerData extends BaseData {

    @JsonField(name = "position")
    private String position;

    /**
     * Plain int, so it stays 0 when the JSON has no "changeStatus".
     */
    @JsonField(name = "changeStatus")
    private int changeStatus;

    /**
     * Starts as "json", so an item that is parsed without this key, or built in code, still
     * reports that type and serializes it.
     */
    @JsonField(name = "json")
    private String type = "json";

    /**
     * Kept as a plain string. The mapper reads it only as a scalar, so an object or array under
     * "data" leaves it null.
     */
    @JsonField(name = "data")
    private String data;


    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
