/*
 * Converts message records between the data-layer MessageData form and the domain-layer MessageBiz
 * form in both directions, and module details from data to domain. The list method runs each
 * element through the single-message overload. That overload copies scalar fields one by one,
 * passes a nested product to the injected product mapper, and passes a nested module to the module
 * overload. The product mapper field is filled by injection after construction, so it must be set
 * before any message that carries a product is converted.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.data.entity.message.MessageModuleData;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.model.message.MessageModuleBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageEntityDataMapper {

    private final Gson mGson = new Gson();

    /**
     * Set by field injection rather than through the constructor, so a mapper built with plain new
     * leaves this null until injectMembers runs on it.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public MessageEntityDataMapper() {
    }

    /**
     * Returns null, not an empty list, when the input is null or empty, so callers must check for
     * null. Otherwise the result has one entry per input in the same order, and a null element
     * maps to a null entry: for example [a, null] gives [A, null].
     */
    public List<MessageBiz> transform(List<MessageData> messageDatas) {
        List<MessageBiz> messageBizs = null;
        if (messageDatas != null && !messageDatas.isEmpty()) {
            messageBizs = new ArrayList<>();
            MessageBiz messageBiz;
            for (MessageData messageData : messageDatas) {
                messageBiz = transform(messageData);
                messageBizs.add(messageBiz);
            }
        }
        return messageBizs;
    }

    /**
     * Builds a new MessageBiz by copying fields one by one, and a null input gives null. Nested
     * objects are converted rather than shared: the product goes through the product mapper's
     * transformV2 and the module through the MessageModuleData overload.
     */
    public MessageBiz transform(MessageData messageData) {
        MessageBiz messageBiz = null;
        if (messageData != null) {
            messageBiz = new MessageBiz();
            messageBiz.setId(messageData.getId());
            messageBiz.setTitle(messageData.getTitle());
            messageBiz.setBody(messageData.getBody());
            messageBiz.setIcon(messageData.getIcon());
            messageBiz.setModuleId(messageData.getModuleId());
            messageBiz.setCatId(messageData.getCatId());
            messageBiz.setCatName(messageData.getCatName());
            messageBiz.setProductId(messageData.getProductId());
            messageBiz.setStatus(messageData.isStatus());
            messageBiz.setTime(messageData.getTime());
            messageBiz.setType(messageData.getType());
            messageBiz.setAppKey(messageData.getAppKey());
            messageBiz.setModuleType(messageData.getModuleType());
            messageBiz.setModuleDataJson(messageData.getModuleDataJson());
            messageBiz.setProductDataJson(messageData.getProductDataJson());

            // Left unset when there is no product, so the injected mapper is touched only for
            // messages that carry one.
            if (messageData.getProduct() != null) {
                messageBiz.setProduct(mProductEntityDataMapper.transformV2(messageData.getProduct()));
            }

            // The static type MessageModuleData selects the module overload below, not the message
            // overload.
            if (messageData.getMessageModuleData() != null) {
                messageBiz.setMessageModule(transform(messageData.getMessageModuleData()));
            }
        }
        return messageBiz;
    }

    /**
     * Works in the reverse direction: copies the same scalar fields and the two JSON strings into
     * a new MessageData, and sets nothing for the product or module objects. A null input gives
     * null.
     */
    public MessageData transform(MessageBiz messageBiz) {
        MessageData messageData = null;
        if (messageBiz != null) {
            messageData = new MessageData();
            messageData.setId(messageBiz.getId());
            messageData.setTitle(messageBiz.getTitle());
            messageData.setBody(messageBiz.getBody());
            messageData.setIcon(messageBiz.getIcon());
            messageData.setModuleId(messageBiz.getModuleId());
            messageData.setCatId(messageBiz.getCatId());
            messageData.setCatName(messageBiz.getCatName());
            messageData.setProductId(messageBiz.getProductId());
            messageData.setStatus(messageBiz.isStatus());
            messageData.setTime(messageBiz.getTime());
            messageData.setType(messageBiz.getType());
            messageData.setAppKey(messageBiz.getAppKey());
            messageData.setModuleType(messageBiz.getModuleType());
            messageData.setModuleDataJson(messageBiz.getModuleDataJson());
            messageData.setProductDataJson(messageBiz.getProductDataJson());
        }
        return messageData;
    }

    /**
     * Copies the image list reference and the name into a new MessageModuleBiz, and a null input
     * gives null.
     */
    public MessageModuleBiz transform(MessageModuleData messageModuleData){
        MessageModuleBiz messageModuleBiz = null;
        if(messageModuleData != null){
            messageModuleBiz = new MessageModuleBiz();
            messageModuleBiz.setImages(messageModuleData.getImages());
            messageModuleBiz.setName(messageModuleData.getName());
        }
        return messageModuleBiz;
    }

}
