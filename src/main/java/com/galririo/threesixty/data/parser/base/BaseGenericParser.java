/*
 * Contract for parsing a raw string into a typed result, signalling bad input with
 * GenericParserException.
 */
package com.galririo.threesixty.data.parser.base;

import com.galririo.threesixty.data.exception.parser.GenericParserException;

public interface BaseGenericParser<T> {
    T parse(final String data) throws GenericParserException;
}
