/*
 * Holds shared constants for building HTTP requests: timeouts in milliseconds, custom header names
 * paired with their values, standard header names and content-type strings, and a parsed OkHttp
 * MediaType for JSON bodies.
 */
package com.galririo.threesixty.data;

import com.melridex.common.ApplicationHelper;

import okhttp3.MediaType;

public class Configuration {

    // Connection timeout & read out time
    public static final int CONNECTION_TIMEOUT = 60 * 1000;
    /**
     * Both timeouts are 60 * 1000 = 60000 milliseconds, which is one minute.
     */
    public static final int HTTP_READ_TIMEOUT = 60 * 1000;

    public static final String CONTENT_TYPE_JM360_VERSION_LABEL = "JM360_VERSION";
    public static final String CONTENT_TYPE_JM360_VERSION_VALUE = "1.17.0";

    public static final String CONTENT_TYPE_JM360_APP_VERSION_LABEL = "JM360_APP_VERSION";
    public static final String CONTENT_TYPE_JM360_APP_VERSION_VALUE = "2.9.1";

    public static final String JM360_APP_ID_LABEL = "JM360_APP_ID";
    /**
     * The value is read from ApplicationHelper when this class is initialized, not written here as
     * a literal.
     */
    public static final String JM360_APP_ID_VALUE = ApplicationHelper.PACKAGE_NAME;

    public static final String CONTENT_TYPE_LABEL = "Content-Type";
    public static final String CONTENT_TYPE_LANGUAGE_ACCEPTANCE_LABEL = "Accept-Language";
    public static final String CONTENT_TYPE_VALUE_JSON = "application/json";
    public static final String CONTENT_TYPE_VALUE_JSON_UTF8 = "application/json; charset=utf-8";
    public static final String CONTENT_TYPE_VALUE_URL_ENCODED = "application/x-www-form-urlencoded";

    public static final String ACCEPT_ENCODING_LABEL = "Accept-Encoding";
    /**
     * Paired with ACCEPT_ENCODING_LABEL, this header value asks the server for gzip-compressed
     * responses.
     */
    public static final String ACCEPT_ENCODING_VALUE = "gzip";

    public static final String CONTENT_TYPE_ENCODING_LABEL = "Content-Encoding";

    public static final String CONTENT_AUTHORIZATION = "Authorization";

    /**
     * The trailing space lets a token be appended directly to form the Authorization header value.
     */
    public static final String AUTHORIZATION_PAYPAL_BEARER_VALUE = "Bearer ";

    /**
     * Uses the same string as CONTENT_TYPE_VALUE_JSON_UTF8, parsed once into an OkHttp MediaType
     * for request bodies.
     */
    public static final MediaType MEDIA_TYPE_VALUE_JSON
            = MediaType.parse("application/json; charset=utf-8");
}
