/*
 * Models a navigation layer with a key, a title and a list of labelled items, each carrying a
 * count and a value. The @JsonField names set the JSON keys. The mapper classes build instances
 * with the no-argument constructors and fill them through these setters. Renaming a setter or
 * adding a constructor with arguments that removes the default one breaks parsing.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

@JsonObject
public class LayerNavigationData implements GalriRioType {

    @JsonField(name = "key")
    private String key;

    @JsonField(name = "title")
    private String title;

    @JsonField(name = "items")
    private List<LayerNavigationData.LayerItemEntity> items;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LayerNavigationData.LayerItemEntity> getItems() {
        return items;
    }

    public void setItems(List<LayerNavigationData.LayerItemEntity> items) {
        this.items = items;
    }


    /**
     * Static nested, so the mapper can create it with new LayerNavigationData.LayerItemEntity()
     * without an outer instance. Unlike the outer class, it does not implement GalriRioType.
     */
    @JsonObject
    public static class LayerItemEntity {

        @JsonField(name = "count")
        private int count;

        @JsonField(name = "label")
        private String label;

        @JsonField(name = "value")
        private String value;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
