/*
 * Turns an exception into a message for the user, using the Context's string resources.
 * No-connection and timeout exceptions map to fixed resource strings. Server and application
 * errors use their own message, or a generic resource string when that message is null. Any other
 * exception returns its raw message.
 */
package com.galririo.threesixty.ecom.exception;

import android.content.Context;

import com.galririo.threesixty.ecom.R;
import com.melridex.common.exception.ApplicationErrorException;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

public class ErrorMessageFactory {

    private ErrorMessageFactory() {

    }

    public static String create(Context context, Exception exception) {
        // Without a Context no resource can be read, so the empty string comes back whatever the
        // exception is.
        if (context == null) {
            return "";
        }
        if (exception instanceof NoInternetException) {
            return context.getString(R.string.exception_message_no_connection);
        } else if (exception instanceof NetworkTimeOutException) {
            return context.getString(R.string.exception_message_timeout_connection);
        } else if (exception instanceof ServerErrorException) {
            if (exception.getMessage() == null) {
                return context.getString(R.string.exception_message_generic);
            } else {
                return exception.getMessage();
            }
        } else if (exception instanceof ApplicationErrorException) {
            if (exception.getMessage() == null) {
                return context.getString(R.string.exception_message_generic);
            } else {
                return exception.getMessage();
            }
        } else {
            // Unknown exception types return getMessage() as it is, which can be null, unlike the
            // two branches above.
            return exception.getMessage();
        }
    }
}
