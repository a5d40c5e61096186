package com.melridex.common;

/**
 * These are the base server addresses for each environment. All environments use https.
 */
public class ServerConfiguration {
    public static final String UAT = "https://uat.appserver.example";
    public static final String PRODUCTION = "https://www.appserver.example";
    public static final String INTEGRATION = "https://integration.appserver.example";

    /**
     * Each environment has its own app id, matching the server constants above.
     */
    public static class Facebook {
        public static final String UAT_APP_ID = "YOUR_UAT_FACEBOOK_APP_ID";
        public static final String PRODUCTION_APP_ID = "YOUR_PRODUCTION_FACEBOOK_APP_ID";
        public static final String INTEGRATION_APP_ID = "YOUR_INTEGRATION_FACEBOOK_APP_ID";
    }
}
