package com.galririo.threesixty.ecom.cart;

import android.app.Activity;

import com.galririo.threesixty.ecom.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

import stubserver.StubServer;

/** The seed variant for the online-cart tests, and the shown text of a screen. */
final class CartTestData {

    private CartTestData() {
    }

    /** Makes the next server start from the sample seed with the sample app changed by {@code edit}. */
    static void seedApp(Consumer<JsonObject> edit) throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/stubserver/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed.getAsJsonArray("apps").get(0).getAsJsonObject());
        File file = File.createTempFile("cart-seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(StubServer.SEED_PROPERTY, file.getAbsolutePath());
    }

    /** The sample app with the server's online cart and wish list switched on. */
    static void onlineShop() throws Exception {
        seedApp(app -> {
            JsonObject ecomm = new JsonObject();
            JsonArray apis = new JsonArray();
            apis.add("onlineCart");
            apis.add("onlineWishlist");
            ecomm.add("supportApis", apis);
            app.getAsJsonObject("appMetadata").add("ecommSettings", ecomm);
        });
    }

    static void sampleSeed() {
        System.clearProperty(StubServer.SEED_PROPERTY);
    }

    static String shown(Activity activity) {
        return TestServer.shownText(activity.getWindow().getDecorView());
    }
}
