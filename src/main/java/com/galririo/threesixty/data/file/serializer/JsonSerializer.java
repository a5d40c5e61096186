/*
 * Converts GalriRioType objects to and from JSON text with one Gson instance, using a
 * caller-supplied Type so that generic types keep their parameters.
 */
package com.galririo.threesixty.data.file.serializer;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.GalriRioType;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JsonSerializer {
    private final Gson gson;

    @Inject
    public JsonSerializer() {
        this.gson = new Gson();
    }

    public String serialize(GalriRioType object, Type clazz) {
        String jsonString = this.gson.toJson(object, clazz);
        return jsonString;
    }

    public GalriRioType deserialize(String objectString, Type clazz) {
        // The result is cast to GalriRioType, so a Type naming an unrelated class fails with
        // ClassCastException.
        GalriRioType userEntity = this.gson.fromJson(objectString, clazz);
        return userEntity;
    }
}
