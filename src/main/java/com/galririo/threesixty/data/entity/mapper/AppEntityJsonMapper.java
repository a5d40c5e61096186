package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class used to transform from Strings representing json to valid objects.
 */
public class AppEntityJsonMapper implements BaseMapper {

    private final Gson gson;

    @Inject
    public AppEntityJsonMapper() {
        this.gson = new Gson();
    }

    /**
     * Transform from valid json string to {@link AppEntityData}.
     *
     * @param userJsonResponse A json representing an app.
     * @return {@link AppEntityData}.
     * @throws JsonSyntaxException if the json string is not a valid json structure.
     */
    public AppEntityData transformUserEntity(String userJsonResponse) throws JsonSyntaxException {
        // A null or empty input string makes Gson return null, so callers must handle a null
        // result.
        AppEntityData userEntity = null;
        try {
            final Type userEntityType = new TypeToken<AppEntityData>() {
            }.getType();
            userEntity = gson.fromJson(userJsonResponse, userEntityType);
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }
        return userEntity;
    }

    /**
     * Transform from valid json string to List of {@link AppEntityData}.
     *
     * @param userListJsonResponse A json representing a collection of apps.
     * @return a List of {@link AppEntityData}.
     * @throws JsonSyntaxException if the json string is not a valid json structure. It also catches errors
     *                             and/or exceptions thrown during the parsing.
     */
    public List<AppEntityData> transformUserEntityCollection(String userListJsonResponse) throws JsonSyntaxException {
        // Stays null when there is no "apps" key, so a valid response without apps
        // gives null, not an empty list.
        List<AppEntityData> userEntityCollection = null;
        try {
            JSONObject json = new JSONObject(userListJsonResponse);
            Iterator<String> it = json.keys();

            // An empty object such as {} is rejected here instead of being returned as null.
            if (!it.hasNext()) {
                throw new JsonSyntaxException("Error parsing JSON response, object had no single child key.");
            }

            // The "error" key is looked up wherever it is, since org.json gives no fixed key order.
            if (json.has("error")) {
                JSONObject error = json.getJSONObject("error");
                // A code of 0 means no error and parsing moves on to the "apps" key.
                if (error != null && error.getInt("code") != 0) {
                    // Any nonzero code fails, with the error object's text as the message.
                    throw new JsonSyntaxException(json.getString("error"));
                }
            }

            if (json.has("apps")) {
                JSONArray apps = json.getJSONArray("apps");
                final Type listOfUserEntityType = new TypeToken<List<AppEntityData>>() {
                }.getType();
                // The array is turned back into text so that Gson, not org.json, builds the typed
                // list.
                userEntityCollection = gson.fromJson(apps.toString(), listOfUserEntityType);
            }
        } catch (JSONException ex) {
            // Wraps org.json failures so callers only have to catch JsonSyntaxException.
            throw new JsonSyntaxException("Error parsing JSON response: " + ex.getMessage());
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }
        return userEntityCollection;
    }

    /**
     * No error handling here: malformed JSON throws Gson's own exception to the caller.
     */
    public RegisterAppResponseData transform(String appDataJson) {
        return gson.fromJson(appDataJson, RegisterAppResponseData.class);
    }
}
