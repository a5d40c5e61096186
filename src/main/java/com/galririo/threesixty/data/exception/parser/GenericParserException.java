/*
 * Checked exception for parsing failures, carrying only a message.
 */
package com.galririo.threesixty.data.exception.parser;

public class GenericParserException extends Exception{

    public GenericParserException(String detailMessage) {
        super(detailMessage);
    }

}
