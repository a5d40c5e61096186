package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.user.UserData;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * Class used to transform from JSON String into UserData instances.
 * @see com.google.gson.Gson
 */
public class UserEntityJsonMapper implements BaseMapper {

    /**
     * One Gson instance is reused for all calls.
     */
    private final Gson gson = new Gson();

    @Inject
    public UserEntityJsonMapper() {
    }

    /**
     * Transform from valid json string to {@link com.galririo.threesixty.data.entity.user.UserData}.
     * @param userJsonResponse A json representing a user profile.
     * @return {@link com.galririo.threesixty.data.entity.user.UserData}.
     * @throws JsonSyntaxException if the json string can not be parsed to {@link com.galririo.threesixty.data.entity.user.UserData}.
     */
    public UserData transformUserEntity(String userJsonResponse) throws JsonSyntaxException {
        try {
            // The TypeToken keeps the generic type at runtime, which the list variant needs so
            // that Gson builds UserData elements and not generic maps.
            final Type userEntityType = new TypeToken<UserData>() {}.getType();
            // Gson returns null for a null or empty input string and does not throw.
            final UserData userData = gson.fromJson(userJsonResponse, userEntityType);
            return userData;
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }
    }

    /**
     * Transform from valid json string to
     * a List of {@link com.galririo.threesixty.data.entity.user.UserData}.
     * @param userListJsonResponse A json representing a collection of users.
     * @return List of {@link com.galririo.threesixty.data.entity.user.UserData}.
     * @throws JsonSyntaxException if the json string can not be parsed to a List of {@link com.galririo.threesixty.data.entity.user.UserData}.
     */
    public List<UserData> transformUserEntityCollection(String userListJsonResponse)
            throws JsonSyntaxException {
        try {
            // Without this anonymous TypeToken subclass, erasure would leave Gson with only a raw
            // List type.
            final Type listOfUserEntityType = new TypeToken<List<UserData>>() {}.getType();
            final List<UserData> userDataCollection =
                    gson.fromJson(userListJsonResponse, listOfUserEntityType);

            return userDataCollection;
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }
    }
}
