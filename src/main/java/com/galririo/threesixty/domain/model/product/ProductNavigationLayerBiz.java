/*
 * Describes one filter layer of a product list: a key and title plus the items that can be picked,
 * each with a label, a value and a count.
 */
package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class ProductNavigationLayerBiz {

    private List<ProductNavigationLayerBiz.JmLayerItem> items;
    private String key;
    private String title;

    public List<ProductNavigationLayerBiz.JmLayerItem> getItems() {
        return items;
    }

    public void setItems(List<ProductNavigationLayerBiz.JmLayerItem> items) {
        this.items = items;
    }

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

    /**
     * A static nested type, so items are created without an enclosing layer instance and are
     * linked to a layer only by being put in its list.
     */
    public static class JmLayerItem {

        /**
         * Primitive, so an item with no count set reads as 0.
         */
        private int count;
        private String label;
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
