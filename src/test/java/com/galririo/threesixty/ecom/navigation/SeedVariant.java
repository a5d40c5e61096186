package com.galririo.threesixty.ecom.navigation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * Gives the next server replacement a changed copy of the sample data, for tests of settings the
 * sample app does not have. {@link #reset()} goes back to the sample data.
 */
public final class SeedVariant {

    private SeedVariant() {
    }

    /** The sample app's data, changed by the given step, serves the next started server. */
    public static void use(Consumer<JsonObject> change) throws Exception {
        // Read from the working directory on each call, so every call starts from the unchanged
        // sample data and changes from earlier calls do not add up.
        String text = new String(Files.readAllBytes(new File("stubs/stubserver/seed.json").toPath()),
                StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        change.accept(seed);
        File file = File.createTempFile("seed", ".json");
        // One temporary file per call, removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property stays set for the rest of the JVM until reset(), so later tests in the same
        // JVM would also get this data.
        System.setProperty(StubServer.SEED_PROPERTY, file.getAbsolutePath());
    }

    public static void reset() {
        System.clearProperty(StubServer.SEED_PROPERTY);
    }

    /** The sample app's module with this id. */
    public static JsonObject module(JsonObject seed, String id) {
        for (JsonElement module : modules(seed)) {
            // A module without an _id makes getAsString throw rather than be skipped.
            if (id.equals(module.getAsJsonObject().get("_id").getAsString())) {
                return module.getAsJsonObject();
            }
        }
        // Fails instead of returning null, so a wrong id shows up at once.
        throw new IllegalArgumentException("No module " + id);
    }

    public static JsonArray modules(JsonObject seed) {
        // Only the first app of the seed is searched.
        return seed.getAsJsonArray("apps").get(0).getAsJsonObject().getAsJsonArray("modules");
    }

    /** Appends an entry to the sample app's side menu. */
    public static void addMenuEntry(JsonObject seed, String label, String action) {
        JsonObject item = new JsonObject();
        item.addProperty("label", label);
        item.addProperty("action", action);
        // Goes to the module with _id "100", and throws if the sample data has none.
        module(seed, "100").getAsJsonArray("items").add(item);
    }
}
