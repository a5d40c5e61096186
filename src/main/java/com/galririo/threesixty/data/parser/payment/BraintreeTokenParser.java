/*
 * Takes the part of a string after its last "/" as a token, and rejects null or empty input.
 */
package com.galririo.threesixty.data.parser.payment;

import com.galririo.threesixty.data.exception.parser.GenericParserException;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;

public class BraintreeTokenParser implements BaseGenericParser<String> {


    @Override
    public String parse(String token) throws GenericParserException {
        if (token == null || token.isEmpty())
            throw new GenericParserException("Invalid data content for parsing Braintree token");

        // With no "/" the whole string is kept; "a/b/tok" gives "tok", and a trailing "/" gives an
        // empty token.
        int lastIndex = token.lastIndexOf("/") + 1;
        token = token.substring(lastIndex, token.length());

        return token;
    }
}
