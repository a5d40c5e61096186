/*
 * Sends HTTP requests to one fixed URL with OkHttp and returns the reply as a string, a parsed
 * object or the raw Response. Each public do method first calls a private make method, which
 * builds a new client, runs the request synchronously and stores the reply in the response field.
 * The do method then reads that field, so the make call must come first. JSON requests carry the
 * headers from createGalriRio360Headers, while the form posts and the bearer-token GET set their
 * own headers. Most methods log the URL and the bodies at error level.
 */
package com.galririo.threesixty.data.net;

import android.content.ContentValues;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.Configuration;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.NameValuePair;

public class ApiConnection implements Callable<String> {
    /**
     * Parsed once in the constructor, so a malformed address fails in createConnection rather than
     * when a request is sent.
     */
    private URL url;
    /**
     * Taken from the default locale when the object is built (for example "en") and sent as
     * Accept-Language; a later locale change does not reach an existing connection.
     */
    private String acceptedLanguage;

    /**
     * Set by each make method and overwritten by the next request on this object; the do methods
     * read its body immediately afterwards.
     */
    private Response response;
    /**
     * Holds the last body read as a string; the LoganSquare methods, doPostRequestForResponse and
     * the bearer-token GET leave it unchanged.
     */
    private String responseBody;

    // Constructor.
    private ApiConnection(String url) throws MalformedURLException {
        this.url = new URL(url);
        this.acceptedLanguage = Locale.getDefault().getLanguage();
    }

    ////////////////////////////////////////////////////////////
    /////////////  CONSTRUCTORS AND INITIALIZERS ///////////////
    ////////////////////////////////////////////////////////////

    public static ApiConnection createConnection(String urlString) throws MalformedURLException {
        // The only way to build an instance; it throws MalformedURLException for an address that
        // has no known protocol.
        return new ApiConnection(urlString);
    }

    ////////////////////////////////////////////////////////////
    /////////////////// CALL (Thread entry point) //////////////
    ////////////////////////////////////////////////////////////

    @Override
    public String call() throws Exception {
        // Performs no request and returns this fixed text on every call; requests go through the
        // do methods instead.
        String result = "Not supported.";
        return result;
    }

    @Nullable
    public String doGetRequestForBody() throws IOException {
        makeHttpGet();
        Log.e(getClass().getName(), "request url => " + this.url);
        // string() reads the whole body into memory and closes it, so the body cannot be read a
        // second time.
        responseBody = response.body().string();
        Log.e(getClass().getName(), "response url  => " + this.url);
        Log.e(getClass().getName(), "response body  => " + responseBody);
        return responseBody;
    }

    @Nullable
    public String doPostRequestForBody(String body) throws IOException {
        Log.e(getClass().getName(), "request url => " + this.url);
        Log.e(getClass().getName(), "request body => " + body);
        RequestBody jSONRequestBody = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, body);
        makeHttpPost(jSONRequestBody);
        responseBody = response.body().string();
        Log.e(getClass().getName(), "response url  => " + this.url);
        Log.e(getClass().getName(), "response body  => " + responseBody);
        return responseBody;
    }

    public <T> T doPostRequestForBody(Object body, Class<T> responseClass) throws IOException {
        // LoganSquare converts the object to JSON through mappers for its class, and parsing into
        // responseClass works the same way.
        String bodyString = LoganSquare.serialize(body);

        Log.e(getClass().getName(), "request url => " + this.url);
        Log.e(getClass().getName(), "request body => " + bodyString);

        RequestBody jSONRequestBody = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, bodyString);
        makeHttpPost(jSONRequestBody);

        // Parsing reads straight from the body stream, so the raw text is never kept; the log
        // below re-serializes the parsed object, which can differ from what the server sent.
        T returnedBody = LoganSquare.parse(response.body().byteStream(), responseClass);

        Log.e(getClass().getName(), "response url  => " + this.url);
        Log.e(getClass().getName(), "response body  => " + LoganSquare.serialize(returnedBody));
        // byteStream leaves the body open, so it is closed here after parsing.
        response.body().close();

        return returnedBody;
    }


    /**
     * Same steps as the object POST above, but sent with the PUT method.
     */
    public <T> T doPutRequestForBody(Object body, Class<T> responseClass) throws IOException {
        String bodyString = LoganSquare.serialize(body);

        Log.e(getClass().getName(), "request url => " + this.url);
        Log.e(getClass().getName(), "request body => " + bodyString);

        RequestBody jSONRequestBody = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, bodyString);
        makeHttpPut(jSONRequestBody);

        T returnedBody = LoganSquare.parse(response.body().byteStream(), responseClass);

        Log.e(getClass().getName(), "response url  => " + this.url);
        Log.e(getClass().getName(), "response body  => " + LoganSquare.serialize(returnedBody));
        response.body().close();

        return returnedBody;
    }

    /**
     * Sends a JSON body with DELETE, which OkHttp accepts; the reply is parsed like the POST and
     * PUT variants.
     */
    public <T> T doDeleteRequestForBody(Object body, Class<T> responseClass) throws IOException {
        String bodyString = LoganSquare.serialize(body);

        Log.e(getClass().getName(), "request url => " + this.url);
        Log.e(getClass().getName(), "request body => " + bodyString);

        RequestBody jSONRequestBody = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, bodyString);
        makeHttpDelete(jSONRequestBody);

        T returnedBody = LoganSquare.parse(response.body().byteStream(), responseClass);

        Log.e(getClass().getName(), "response url  => " + this.url);
        Log.e(getClass().getName(), "response body  => " + LoganSquare.serialize(returnedBody));
        response.body().close();

        return returnedBody;
    }

    public Response doPostRequestForResponse(String body) throws IOException {
        Log.e(getClass().getName(), "request url => " + this.url);
        Log.e(getClass().getName(), "request body => " + body);
        RequestBody jSONRequestBody = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, body);
        makeHttpPost(jSONRequestBody);
        // Returns the Response with its body unread, so the caller must read or close it to
        // release the connection.
        return response;
    }

    public String doPostRequestForBody(ContentValues contentValues) throws IOException {

        RequestBody formBody;

        FormBody.Builder additionalParams = new FormBody.Builder();
        // Each ContentValues entry becomes one form field, with its value converted to text
        // through toString, so a null value throws NullPointerException before any request is
        // sent.
        for (Map.Entry<String, Object> entry : contentValues.valueSet()) {
            String key = entry.getKey();
            String value = entry.getValue().toString();
            additionalParams.add(key, value);
        }

        formBody = additionalParams.build();

        Headers.Builder builder = new Headers.Builder();
        builder.add("Content-Type", "application/x-www-form-urlencoded");
        // These headers replace the app headers, so form posts carry no app id, version or
        // Accept-Language header.
        Headers headers = builder.build();

        makeHttpPostWithHeaders(headers, formBody);
        responseBody = response.body().string();
        Log.e(getClass().getName(), "response body => " + responseBody);
        return responseBody;
    }

    public String doAuthPostRequest(String clientId, String clientSecretKey, NameValuePair... nameValuePairs) throws IOException {

        RequestBody formBody;

        FormBody.Builder additionalParams = new FormBody.Builder();
        for (NameValuePair nameValuePair : nameValuePairs) {
            additionalParams.add(nameValuePair.getName(), nameValuePair.getValue());
        }

        // Credentials.basic joins the id and the secret as "id:secret", Base64-encodes the result
        // and prefixes it with "Basic ", the value the Authorization header expects.
        String encodedCredentials = Credentials.basic(clientId, clientSecretKey);

        formBody = additionalParams.build();

        Headers.Builder builder = new Headers.Builder();
        builder.add("Content-Type", "application/x-www-form-urlencoded");
        builder.add("Authorization", encodedCredentials);
        Headers headers = builder.build();

        makeHttpPostWithHeaders(headers, formBody);
        responseBody = response.body().string();

        // Unlike the other string-returning methods, this one logs neither the request nor the
        // reply.
        return responseBody;
    }

    public String doPayPalGetAccountInfo(String accessToken) throws IOException {
        // Authenticates with a bearer token instead of the app headers and returns the body
        // without storing it in responseBody.
        makePayPalHttpGet(accessToken);
        return response.body().string();
    }

    public String doDeleteRequestForBody(String body) throws IOException {
        RequestBody jSONRequestBody = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, body);
        makeHttpDelete(jSONRequestBody);
        // String-body DELETE with the app headers; nothing is logged here.
        responseBody = response.body().string();
        return responseBody;
    }

    public String doPutRequestForBody(String contentValues) throws IOException {
        Log.e(getClass().getName(), "request url => " + this.url);
        Log.e(getClass().getName(), "request body => " + contentValues);

        // The argument is raw JSON text and is sent unchanged as the PUT body.
        RequestBody jSONRequestBody = RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, contentValues);

        makeHttpPut(jSONRequestBody);
        responseBody = response.body().string();

        Log.e(getClass().getName(), "response url => " + this.url);
        Log.e(getClass().getName(), "response body => " + responseBody);
        return responseBody;
    }

    ////////////////////////////////////////////////////////////
    /////////////////////// HTTP/HTTPS    /////////////////////
    ////////////////////////////////////////////////////////////

    private void makePayPalHttpGet(String accessToken) throws IOException {
        OkHttpClient client = createClient();

        // Builds the request by hand with only Content-Type and Authorization headers.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + accessToken)
                .get()
                .build();

        // execute blocks the calling thread until the reply headers arrive or a timeout passes, so
        // callers must run these methods off the Android main thread.
        response = client.newCall(request).execute();
    }

    /**
     * Sends the given headers in place of the app headers; only the two form-post methods use it.
     */
    private void makeHttpPostWithHeaders(Headers headers, RequestBody formBody) throws IOException {
        OkHttpClient client = createClient();

        Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(formBody)
                .build();

        response = client.newCall(request).execute();
    }

    private void makeHttpGet() throws IOException {
        OkHttpClient client = createClient();

        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .get()
                .build();

        Log.e(getClass().getName(), "header => " + request.headers().toString());
        response = client.newCall(request).execute();
    }

    private void makeHttpDelete(RequestBody body) throws IOException {
        OkHttpClient client = createClient();

        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .delete(body)
                .build();

        Log.e(getClass().getName(), "header => " + request.headers().toString());
        response = client.newCall(request).execute();
    }

    private void makeHttpPost(RequestBody body) throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .post(body)
                .build();

        Log.e(getClass().getName(), "header => " + request.headers().toString());
        response = client.newCall(request).execute();
    }

    private void makeHttpPut(RequestBody body) throws IOException {
        OkHttpClient client = createClient();
        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .put(body)
                .build();

        Log.e(getClass().getName(), "header => " + request.headers().toString());
        response = client.newCall(request).execute();
    }

    /**
     * Header set for every JSON request: the version values are fixed text, Accept-Language comes
     * from the locale captured in the constructor, and the app id comes from Configuration.
     */
    private Headers createGalriRio360Headers() {
        Headers.Builder builder = new Headers.Builder();
        builder.add("Content-Type", "application/json; charset=utf-8");
        builder.add("JM360_APP_VERSION", "2.9.1");
        builder.add("JM360_VERSION", "1.17.0");
        builder.add("Accept-Language", acceptedLanguage);
        builder.add("JM360_APP_ID", Configuration.JM360_APP_ID_VALUE);
        return builder.build();
    }

    /**
     * A new client is built for each request, with read and connect timeouts of 60000 ms, that is,
     * 60 seconds each.
     */
    private OkHttpClient createClient() {
        return new OkHttpClient()
                .newBuilder()
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJar() {
                    // The store lives only inside this client; because every request makes a new
                    // client, cookies saved from one reply are not sent with later calls on this
                    // or any other connection.
                    private final Map<HttpUrl, List<Cookie>> cookieStore = new HashMap<HttpUrl, List<Cookie>>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Keyed by the exact URL, so a later save for the same URL replaces that
                        // URL's whole list.
                        cookieStore.put(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url);
                        // An unknown URL gets an empty list, so OkHttp never receives null.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }

                })
                .build();
    }
}
