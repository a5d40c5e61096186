/*
 * Carries one data item made up of a change status, a data string, an id, a type and a position,
 * all filled through setters. The position is held as a string rather than a number.
 */
package com.galririo.threesixty.domain.model.module.server;

public class DataItemBiz {

    private int changeStatus;
    private String data;
    private String id;
    private String position;
    private String type;

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }
}
