/*
 * Reads a text file from the app's assets into a single string, line by line. Any failure is
 * swallowed, and the text read before the failure is returned.
 */
package com.galririo.threesixty.data.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsReader {

    public static String readFileContent(Context context, String fileName) {

        StringBuilder buf = new StringBuilder();
        InputStream jsonStream = null;
        InputStreamReader jsonReader = null;
        BufferedReader bufferedReader = null;

        try {
            jsonStream = context.getResources().getAssets().open(fileName, Context.MODE_PRIVATE);
            jsonReader = new InputStreamReader(jsonStream);
            bufferedReader = new BufferedReader(jsonReader);
            String str;
            // readLine drops line terminators, so lines are joined with no separator. For example,
            // a file containing "a", a newline and then "b" yields "ab".
            for (str = new String(); (str = bufferedReader.readLine()) != null; ) {
                buf.append(str);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Closes the streams one at a time inside a single try. If one close throws, the
            // closes after it are skipped and the error is ignored.
            try {
                if (jsonReader != null) {
                    jsonReader.close();
                }
                if (jsonStream != null) {
                    jsonStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        return buf.toString();
    }
}
