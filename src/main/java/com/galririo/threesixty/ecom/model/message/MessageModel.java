/*
 * Holds one message record: title, body, icon, times, link targets, and raw JSON for the linked
 * module and product, alongside parsed forms of both. The JSON strings and the parsed
 * MessageModuleModel and ProductBaseModel are separate fields set independently, so nothing here
 * keeps them in step. Apart from id, every field starts at its Java default.
 */
package com.galririo.threesixty.ecom.model.message;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

/**
 * A push message kept on the device, with the module, category or product it points to.
 */
public class MessageModel implements Serializable {
    /** 0 until the message is stored: the database's upsert makes a new row for an unknown id. */
    private Long id = 0L;
    private String title;
    private String body;
    private String icon;
    /**
     * The link targets are a module id, a category id and name, and a product id. Each may be left
     * unset, and catId then reads 0.
     */
    private String moduleId;
    private int catId;
    private String catName;
    private String productId;
    private boolean status;
    /**
     * time is a long and displayTime is a separate string; nothing here formats one into the
     * other.
     */
    private long time;
    /**
     * An integer type code that is 0 until set; its values are not defined in this type.
     */
    private int type;
    private String appKey;
    private String displayTime;
    private String moduleType;
    /**
     * Raw JSON text for the linked module and product, stored as strings with no parsing here.
     */
    private String moduleDataJson;
    private String productDataJson;
    /**
     * The parsed counterparts of the JSON above. They are set separately, so either may be null
     * while its JSON string is not.
     */
    private MessageModuleModel messageModule;
    private ProductBaseModel product;

    public Long getId() {
        return id;
    }

    /**
     * Takes a boxed Long, so null can be set here, which replaces the 0 default.
     */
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

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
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

    public MessageModuleModel getMessageModule() {
        return messageModule;
    }

    public void setMessageModule(MessageModuleModel messageModule) {
        this.messageModule = messageModule;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }

}
