/*
 * Plain mutable record for one message: text fields, category and module references, a status
 * flag, a numeric time and type, and module and product data held both as raw JSON strings and as
 * typed objects. Nothing in the class links the JSON string fields to the typed product and
 * messageModuleData fields. Callers that fill one form must also fill the other if both are read
 * later. Setters store their arguments without checks.
 */
package com.galririo.threesixty.data.entity.message;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

public class MessageData implements GalriRioType {

    /**
     * id is a boxed Long, so it reads null until assigned, unlike the primitive fields, which
     * default to 0 or false.
     */
    private Long id;

    private String title;

    private String body;

    private String icon;

    private String moduleId;

    private int catId;

    private String catName;

    private String productId;

    private boolean status;

    /**
     * time is a raw long with no unit fixed by this class, and it reads 0 until set.
     */
    private long time;

    /**
     * type is a plain int with no constants defined here, so its meaning is set by the callers.
     */
    private int type;

    private String appKey;

    private String moduleType;

    /**
     * moduleDataJson and productDataJson hold JSON text as strings, and this class never parses
     * them.
     */
    private String moduleDataJson;

    private String productDataJson;

    /**
     * product and messageModuleData start null and change only through setProduct and
     * setMessageModuleData.
     */
    private ProductFullData product;

    private MessageModuleData messageModuleData;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleDataJson() {
        return moduleDataJson;
    }

    public void setModuleDataJson(String moduleDataJson) {
        this.moduleDataJson = moduleDataJson;
    }

    public String getProductDataJson() {
        return productDataJson;
    }

    public void setProductDataJson(String productDataJson) {
        this.productDataJson = productDataJson;
    }

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }

    public MessageModuleData getMessageModuleData() {
        return messageModuleData;
    }

    public void setMessageModuleData(MessageModuleData messageModuleData) {
        this.messageModuleData = messageModuleData;
    }

}
