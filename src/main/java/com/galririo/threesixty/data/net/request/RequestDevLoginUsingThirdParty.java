/*
 * Model of a login request with two levels of nesting. The top object holds loginType as an int,
 * three string properties and a KR0; the KR0 holds a name and a K0, and the K0 holds only a name.
 * Each level is a LoganSquare model that its generated mapper fills and reads through the getters
 * and setters.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestDevLoginUsingThirdParty {

    /**
     * Primitive, so it defaults to 0 and is never left out of the serialized JSON.
     */
    @JsonField(name = "loginType")
    private int loginType;

    @JsonField(name = "jmVersion")
    private String jmVersion;

    @JsonField(name = "userName")
    private String userName;

    @JsonField(name = "accessTokenSecret")
    private String accessTokenSecret;

    @JsonField(name = "kr0")
    private RequestDevLoginUsingThirdParty.KR0 kr0;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getJmVersion() {
        return jmVersion;
    }

    public void setJmVersion(String jmVersion) {
        this.jmVersion = jmVersion;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }

    public RequestDevLoginUsingThirdParty.KR0 getKr0() {
        return kr0;
    }

    public void setKr0(RequestDevLoginUsingThirdParty.KR0 kr0) {
        this.kr0 = kr0;
    }


    @JsonObject
    public static class KR0 {

        @JsonField(name = "name")
        private String name;

        @JsonField(name = "k0")
        private RequestDevLoginUsingThirdParty.K0 k0;

        /**
         * The generated mapper calls this default constructor before setting properties; the
         * two-argument form fills both in one step, for example new KR0("x", new K0("y")).
         */
        public KR0() {
        }

        public KR0(String name, K0 k0) {
            this.name = name;
            this.k0 = k0;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public RequestDevLoginUsingThirdParty.K0 getK0() {
            return k0;
        }

        public void setK0(RequestDevLoginUsingThirdParty.K0 k0) {
            this.k0 = k0;
        }

    }

    @JsonObject
    public static class K0 {

        @JsonField(name = "name")
        private String name;

        /**
         * Kept next to the one-argument constructor because the mapper creates K0 with no
         * arguments.
         */
        public K0() {
        }

        public K0(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
