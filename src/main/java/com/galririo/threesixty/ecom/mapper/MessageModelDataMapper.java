/*
 * Converts messages between the domain MessageBiz and the presentation MessageModel in both
 * directions, field by field. On the way to the model it also maps the message's module section
 * and embedded product. The product conversion goes through mProductModelDataMapper, which member
 * injection fills, so that field must be set before a message with a product is transformed. The
 * list method calls the MessageBiz overload for each element.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.model.message.MessageModuleBiz;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.message.MessageModuleModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageModelDataMapper {

    /**
     * Set by MessageModelDataMapper_MembersInjector after construction, and null on an instance
     * created with plain new.
     */
    @Inject ProductModelDataMapper mProductModelDataMapper;

    @Inject public MessageModelDataMapper() {
    }

    /**
     * Both null and an empty list return null, not an empty list, so callers must null-check. For
     * a list of three messages, the result is three models in the same order, with null entries
     * for null elements.
     */
    public List<MessageModel> transform(List<MessageBiz> messages) {
        List<MessageModel> messageModelList = null;
        if (messages != null && !messages.isEmpty()) {
            messageModelList = new ArrayList<>();
            for (MessageBiz messageBiz : messages) {
                MessageModel messageModel = transform(messageBiz);
                messageModelList.add(messageModel);
            }
        }

        return messageModelList;
    }

    /**
     * The reverse direction copies the same sixteen scalar fields, but leaves the message module
     * and product unset on the MessageBiz.
     */
    public MessageBiz transform(MessageModel messageModel) {
        MessageBiz messageBiz = null;
        if (null != messageModel) {
            messageBiz = new MessageBiz();
            messageBiz.setId(messageModel.getId());
            messageBiz.setTitle(messageModel.getTitle());
            messageBiz.setBody(messageModel.getBody());
            messageBiz.setIcon(messageModel.getIcon());
            messageBiz.setModuleId(messageModel.getModuleId());
            messageBiz.setCatId(messageModel.getCatId());
            messageBiz.setCatName(messageModel.getCatName());
            messageBiz.setProductId(messageModel.getProductId());
            messageBiz.setStatus(messageModel.isStatus());
            messageBiz.setTime(messageModel.getTime());
            messageBiz.setType(messageModel.getType());
            messageBiz.setAppKey(messageModel.getAppKey());
            messageBiz.setDisplayTime(messageModel.getDisplayTime());
            messageBiz.setModuleType(messageModel.getModuleType());
            messageBiz.setModuleDataJson(messageModel.getModuleDataJson());
            messageBiz.setProductDataJson(messageModel.getProductDataJson());
        }

        return messageBiz;
    }

    public MessageModel transform(MessageBiz messageBiz) {
        MessageModel messageModel = null;
        if (null != messageBiz) {
            messageModel = new MessageModel();
            messageModel.setId(messageBiz.getId());
            messageModel.setTitle(messageBiz.getTitle());
            messageModel.setBody(messageBiz.getBody());
            messageModel.setIcon(messageBiz.getIcon());
            messageModel.setModuleId(messageBiz.getModuleId());
            messageModel.setCatId(messageBiz.getCatId());
            messageModel.setCatName(messageBiz.getCatName());
            messageModel.setProductId(messageBiz.getProductId());
            messageModel.setStatus(messageBiz.isStatus());
            messageModel.setTime(messageBiz.getTime());
            messageModel.setType(messageBiz.getType());
            messageModel.setAppKey(messageBiz.getAppKey());
            messageModel.setDisplayTime(messageBiz.getDisplayTime());
            messageModel.setModuleType(messageBiz.getModuleType());
            messageModel.setModuleDataJson(messageBiz.getModuleDataJson());
            messageModel.setProductDataJson(messageBiz.getProductDataJson());

            // The nested module and product are mapped only when present; otherwise the model's
            // values for them stay at their defaults.
            if (messageBiz.getMessageModule() != null) {
                messageModel.setMessageModule(transform(messageBiz.getMessageModule()));
            }

            if (messageBiz.getProduct() != null) {
                // This is the only line that uses the injected product mapper, so a missing
                // injection throws here, and only for messages that carry a product.
                messageModel.setProduct(mProductModelDataMapper.transform(messageBiz.getProduct()));
            }
        }

        return messageModel;
    }

    /**
     * Returns null for a null module. Only images and name are carried over.
     */
    public MessageModuleModel transform(MessageModuleBiz messageModule) {
        MessageModuleModel messageModuleModel = null;
        if (null != messageModule) {
            messageModuleModel = new MessageModuleModel();
            messageModuleModel.setImages(messageModule.getImages());
            messageModuleModel.setName(messageModule.getName());
        }

        return messageModuleModel;
    }
}
