package com.galririo.threesixty.domain.model.message;

import com.galririo.threesixty.domain.model.product.ProductBiz;

/**
 * A message with its title, body, icon, category, app key, timing, type and status flag, plus an
 * optional module and product held both as parsed objects and as raw JSON. Every field is set
 * independently through its setter; nothing here parses the JSON or keeps the parsed and raw forms
 * in step.
 */
public class MessageBiz {

    private String appKey;
    private String body;
    /**
     * Primitive, so a message without a category reads 0 rather than null, unlike catName.
     */
    private int catId;
    private String catName;
    private String displayTime;
    private String icon;
    /**
     * Boxed Long, so the id can be null, unlike the primitive time and type which read 0 until
     * set.
     */
    private Long id;
    /**
     * The parsed module sits beside moduleDataJson; updating one leaves the other unchanged.
     */
    private MessageModuleBiz messageModule;
    private String moduleDataJson;
    private String moduleId;
    private String moduleType;
    /**
     * The parsed product sits beside productDataJson and productId; the three are set
     * independently.
     */
    private ProductBiz product;
    private String productDataJson;
    private String productId;
    /**
     * A raw long kept apart from displayTime; nothing here formats one into the other.
     */
    private long time;
    private String title;
    private int type;
    /**
     * False until set.
     */
    private boolean status;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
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

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MessageModuleBiz getMessageModule() {
        return messageModule;
    }

    public void setMessageModule(MessageModuleBiz messageModule) {
        this.messageModule = messageModule;
    }

    public String getModuleDataJson() {
        return moduleDataJson;
    }

    public void setModuleDataJson(String moduleDataJson) {
        this.moduleDataJson = moduleDataJson;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }

    public String getProductDataJson() {
        return productDataJson;
    }

    public void setProductDataJson(String productDataJson) {
        this.productDataJson = productDataJson;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
