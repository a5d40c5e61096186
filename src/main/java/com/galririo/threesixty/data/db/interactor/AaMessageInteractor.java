/*
 * Moves messages between the MessageData entity and the ActiveAndroid AaMessage table through
 * static methods that share no state. save updates an existing row by id or inserts a new one. The
 * queries select by primary key or by the message_status and message_time columns, and markAsRead
 * sets status to 1. transform turns a row back into MessageData, parsing its stored JSON strings
 * with Gson.
 */
package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.data.entity.message.MessageModuleData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

import java.util.List;

public class AaMessageInteractor {

    public static AaMessage save(MessageData messageData) {
        // Reuses the row with the same id so a repeated save updates it instead of adding a
        // duplicate; a new AaMessage is not given messageData's id, so its row id comes from the
        // database on insert.
        AaMessage aaMessage = load(messageData.getId());
        if (aaMessage == null) {
            aaMessage = new AaMessage();
        }

        aaMessage.title = messageData.getTitle();
        aaMessage.body = messageData.getBody();
        aaMessage.icon = messageData.getIcon();
        aaMessage.type = messageData.getType();
        aaMessage.moduleId = messageData.getModuleId();

        aaMessage.catId = messageData.getCatId();
        aaMessage.catName = messageData.getCatName();
        aaMessage.productId = messageData.getProductId();
        // Status is stored as an integer, true as 1 and false as 0; getUnReadMessage filters on 0
        // and transform maps 1 back to true.
        aaMessage.status = messageData.isStatus() ? 1 : 0;

        aaMessage.time = messageData.getTime();
        aaMessage.appKey = messageData.getAppKey();
        aaMessage.moduleType = messageData.getModuleType();

        aaMessage.moduleDataJson = messageData.getModuleDataJson();
        aaMessage.productDataJson = messageData.getProductDataJson();

        // ActiveAndroid's save returns the row id, and a value of zero or less is taken as a
        // failed write, so the caller receives null instead of an unsaved object.
        Long id = aaMessage.save();
        // Error case
        if (id <= 0) {
            aaMessage = null;
        }

        return aaMessage;
    }

    /**
     * Matches the primary key column Id; a missing row gives null, which save uses to decide on an
     * insert.
     */
    public static AaMessage load(long id) {
        return new Select().from(AaMessage.class)
                .where("Id = ? ", id)
                .executeSingle();

    }

    /**
     * Newest messages first.
     */
    public static List<AaMessage> loadAll() {
        return new Select()
                .from(AaMessage.class)
                .orderBy("message_time DESC")
                .execute();
    }

    /**
     * Unread means message_status 0; with no direction given, rows come back oldest first.
     */
    public static List<AaMessage> getUnReadMessage() {
        return new Select()
                .from(AaMessage.class)
                .where("message_status = ?", 0)
                .orderBy("message_time")
                .execute();
    }

    /**
     * Returns false when no row has this id or the save gives a non-positive id; an already read
     * message is saved again with status 1 and still returns true.
     */
    public static boolean markAsRead(long msgId) {
        AaMessage aaMessage = new Select().from(AaMessage.class)
                .where("Id = ? ", msgId)
                .executeSingle();

        if (aaMessage == null) {
            return false;
        }

        aaMessage.status = 1;

        Long id = aaMessage.save();
        return id > 0;
    }

    /**
     * The result of the delete is not checked, so true is returned even when no row had this id.
     */
    public static boolean delete(long id) {
        new Delete().from(AaMessage.class).where("Id = ?", id).execute();
        return true;
    }

    /**
     * A null row gives null; otherwise every column is copied, status 1 becomes true and any other
     * value false, and the raw JSON strings are kept next to their parsed objects.
     */
    public static MessageData transform(AaMessage aaMessage) {
        MessageData result = null;
        if (aaMessage == null) return result;
        result = new MessageData();

        result.setId(aaMessage.getId());
        result.setTitle(aaMessage.title);
        result.setBody(aaMessage.body);
        result.setIcon(aaMessage.icon);

        result.setModuleId(aaMessage.moduleId);
        result.setCatId(aaMessage.catId);
        result.setCatName(aaMessage.catName);
        result.setProductId(aaMessage.productId);

        result.setStatus(aaMessage.status == 1);
        result.setType(aaMessage.type);
        result.setTime(aaMessage.time);
        result.setAppKey(aaMessage.appKey);
        result.setModuleType(aaMessage.moduleType);
        result.setProductDataJson(aaMessage.productDataJson);
        result.setModuleDataJson(aaMessage.moduleDataJson);

        Gson gson = new Gson();

        // Each JSON column is parsed only when it is non-null, so a missing column leaves the
        // parsed module data or product unset.
        if (aaMessage.moduleDataJson != null) {
            MessageModuleData messageModuleData = gson.fromJson(aaMessage.moduleDataJson, MessageModuleData.class);
            result.setMessageModuleData(messageModuleData);
        }

        if (aaMessage.productDataJson != null) {
            ProductFullData product = gson.fromJson(aaMessage.productDataJson, ProductFullData.class);
            result.setProduct(product);
        }

        return result;
    }

}
