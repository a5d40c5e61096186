/*
 * Mutable node of a category tree in which subCategories holds children of the same type, each
 * with its own key, position, name, photo and status.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class ModuleMetaCategoryData implements GalriRioType {

    /**
     * _id is a string key, unlike the int id of CategoryData, and its accessors keep the
     * underscore as get_id and set_id.
     */
    private String _id;

    /**
     * position and status are plain ints, and no sorting is done here, so callers order by
     * position themselves.
     */
    private int position;

    private String name;

    private String photo;

    private int status;

    private List<ModuleMetaCategoryData> subCategories;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ModuleMetaCategoryData> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<ModuleMetaCategoryData> subCategories) {
        this.subCategories = subCategories;
    }

}
