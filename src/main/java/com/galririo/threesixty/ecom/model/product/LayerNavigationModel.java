/*
 * Describes one filter group: a key and a title over a list of selectable items, each item
 * carrying a label, a value and a count. The item type is a static nested class, so it is built on
 * its own without an outer instance.
 */
package com.galririo.threesixty.ecom.model.product;

import java.io.Serializable;
import java.util.List;

public class LayerNavigationModel implements Serializable {
    private String key;
    private String title;
    private List<LayerItemModel> items;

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

    public List<LayerItemModel> getItems() {
        return items;
    }

    public void setItems(List<LayerItemModel> items) {
        this.items = items;
    }


    public static class LayerItemModel implements Serializable {
        private String label;
        private String value;
        private int count;

        /**
         * Leaves label and value null and count 0 until the setters run.
         */
        public LayerItemModel() {
        }

        /**
         * Sets label and value only; count stays 0 until setCount is called, so new
         * LayerItemModel("Red", "12") starts with a count of 0.
         */
        public LayerItemModel(String label, String value) {
            this.label = label;
            this.value = value;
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
