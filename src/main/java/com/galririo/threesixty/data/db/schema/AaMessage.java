/*
 * Maps one stored message row to an ActiveAndroid model. Each public field is bound to a column of
 * the table named in Schema.Message. Loading and saving go through the inherited Model methods,
 * and the fields carry no checks of their own, so a number that is never set is written as zero.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Table and column names come from Schema constants, so changing a value there changes where every
 * read and write of this model goes.
 */
@Table(name = Schema.Message.NAME)
public class AaMessage extends Model {

    @Column(name = Schema.Message.Column.MESSAGE_APP_KEY)
    public String appKey;

    @Column(name = Schema.Message.Column.MESSAGE_CAT_ID)
    public int catId;

    @Column(name = Schema.Message.Column.MESSAGE_CAT_NAME)
    public String catName;

    @Column(name = Schema.Message.Column.MESSAGE_BODY)
    public String body;

    /**
     * A long, so an unset time is stored and read back as 0.
     */
    @Column(name = Schema.Message.Column.MESSAGE_TIME)
    public long time;

    @Column(name = Schema.Message.Column.MESSAGE_TYPE)
    public int type;

    @Column(name = Schema.Message.Column.MESSAGE_STATUS)
    public int status;

    @Column(name = Schema.Message.Column.MESSAGE_ICON)
    public String icon;

    @Column(name = Schema.Message.Column.MESSAGE_TITLE)
    public String title;

    @Column(name = Schema.Message.Column.MESSAGE_PRODUCT_ID)
    public String productId;

    @Column(name = Schema.Message.Column.MESSAGE_MODULE_ID)
    public String moduleId;

    /**
     * Held as one unparsed string; any structure inside it is left to the code that reads the row.
     */
    @Column(name = Schema.Message.Column.MESSAGE_MODULE_DATA_JSON_KEY)
    public String moduleDataJson;

    @Column(name = Schema.Message.Column.MESSAGE_PRODUCT_DATA_JSON_KEY)
    public String productDataJson;

    @Column(name = Schema.Message.Column.MESSAGE_MODULE_TYPE_KEY)
    public String moduleType;

}
