package com.galririo.threesixty.ecom.account;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;

import java.util.concurrent.Callable;


/** The steps the account tests share: the side menu's My account, the shop login, waiting. */
final class AccountSteps {

    /**
     * The seeded customer. account() logs in with these and then waits for "Jane Doe", so the
     * seed's name for this login must stay "Jane Doe".
     */
    static final String CUSTOMER = "jane@example.com";
    static final String CUSTOMER_PASSWORD = "jane1234";

    private AccountSteps() {
    }

    /** Registers the sample app and taps My account in its side menu (a guest gets the login). */
    static MagentoLoginActivity loginScreen() throws Exception {
        Activity home = TestApp.registered();
        home.findViewById(R.id.viewMyAccountWrapper).performClick();
        return TestApp.next(MagentoLoginActivity.class);
    }

    /**
     * Logs in as the second developer of the seed, registers that developer's app (one of the
     * app's own kind, with its own accounts) and taps My account in its side menu.
     */
    static GalriRioLoginActivity ownLoginScreen() throws Exception {
        // This starts from the launched app's own login rather than TestApp.registered(), because
        // the developer has to log in before their app can be picked.
        final Activity start = TestServer.launch().get();
        ((EditText) start.findViewById(R.id.edtEmail)).setText("owner@example.com");
        ((EditText) start.findViewById(R.id.edtPassword)).setText("owner123");
        start.findViewById(R.id.btnLogin).performClick();
        // The app list fills only after the login reply. Tapping earlier would make getChildAt(0)
        // return null and throw.
        TestServer.waitFor("the app list", () -> {
            RecyclerView list = (RecyclerView) start.findViewById(R.id.rcvAppList);
            return list != null && list.getChildCount() > 0;
        });
        ((RecyclerView) start.findViewById(R.id.rcvAppList)).getChildAt(0).performClick();
        Activity home = TestApp.next();
        home.findViewById(R.id.viewMyAccountWrapper).performClick();
        return TestApp.next(GalriRioLoginActivity.class);
    }

    /** Logs in on the login screen and returns the account screen the app opens. */
    static MyAccountActivity logIn(MagentoLoginActivity login, String user, String password) throws Exception {
        ((EditText) login.findViewById(R.id.edtEmail)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // The login screen finishing is the sign that the app has moved on. Only after that is the
        // account screen asked for.
        waitFor("the account screen", () -> login.isFinishing());
        return TestApp.next(MyAccountActivity.class);
    }

    /**
     * Logs the seeded customer into a fresh sample app and waits for her name, so callers start on
     * a filled account screen.
     */
    static MyAccountActivity account() throws Exception {
        MyAccountActivity account = logIn(loginScreen(), CUSTOMER, CUSTOMER_PASSWORD);
        waitFor("the customer's name", () -> shown(account).contains("Jane Doe"));
        return account;
    }

    /** What the server replacement answers to a shop login (its reply body), as another device sees it. */
    static String serverLogin(String user, String password) throws Exception {
        // Talks to the server directly, apart from the app. A test can then check what the server
        // stored, not only what the app shows.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty(stubserver.StubServer.SERVER_PROPERTY) + "/mobileweb/rest/account/customerlogin").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"appKey\":\"APP-DEMO-1\",\"customer\":{\"username\":\"" + user
                + "\",\"password\":\"" + password + "\"}}").getBytes("UTF-8"));
        // With the "\\A" delimiter, the Scanner returns the whole body as one token. An empty body
        // gives "".
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    static String shown(Activity activity) {
        return TestServer.shownText(activity.getWindow().getDecorView());
    }

    /** Like TestServer.waitFor, but lets the app's delayed posts (Handler.postDelayed) run too. */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        TestServer.waitForDelayed(what, condition);
    }
}
