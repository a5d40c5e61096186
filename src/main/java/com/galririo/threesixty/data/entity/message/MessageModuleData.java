/*
 * Holds a name and a list of image strings. setImages keeps the reference it is given, so later
 * changes to that list show through getImages.
 */
package com.galririo.threesixty.data.entity.message;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class MessageModuleData implements GalriRioType {

    private List<String> images;

    private String name;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
