package com.galririo.threesixty.ecom.view.settings;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * Facebook sign-in settings: the read permissions asked for and the user fields read back.
 */
public class FbSetting {

    /**
     * A fixed-size list shared by every login; adding or removing throws
     * UnsupportedOperationException.
     */
    public static final List<String> LOGIN_PERMISSIONS = Arrays.asList("public_profile", "email");

    /**
     * The signed-in user as the Graph API answers with the fields "id, name, email".
     */
    public static class FbUser {
        private String id;
        private String name;
        private String email;
        /**
         * Gson maps these snake_case keys. Unannotated fields match keys by field name, and fields
         * missing from the answer stay null.
         */
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
