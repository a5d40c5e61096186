package com.galririo.threesixty.ecom.cart;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Draw2Scratch {
    static void shot(Activity a, String name) throws Exception {
        TestServer.idle();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void flow() throws Exception {
        Activity home = TestApp.registered();
        
        home.findViewById(R.id.viewMyAccountWrapper).performClick();
        Activity login = TestApp.next();
        
        login.finish();
        new com.galririo.threesixty.ecom.navigation.Navigator().navigate(home, "ECOMMERCE_CATALOG", null, "101", "Shop");
        final Activity shop = TestApp.next();
        TestServer.waitFor("the product list", () -> CartTestData.shown(shop).contains("White T-shirt"));
        shot(shop, "shop");
        CartSteps.addToCart(shop, "White T-shirt", 1);
        Activity cart = CartSteps.openCart(shop);
        Thread.sleep(1500);
        shot(cart, "cart");
    }
}
