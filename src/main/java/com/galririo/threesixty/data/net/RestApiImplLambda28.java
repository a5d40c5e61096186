/*
 * Captures a RestApiImpl, a UserData, a string and a BaseJsonParser in an rx Func1 for the
 * password change call. The captured string and the incoming item are both strings, so only their
 * position tells them apart: captured string second, incoming item last.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doChangePassword.
final class RestApiImplLambda28 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final UserData userData;
    private final String value;
    private final BaseJsonParser baseJsonParser;

    private RestApiImplLambda28(RestApiImpl restApiImpl, UserData userData, String value, BaseJsonParser baseJsonParser) {
        this.restApiImpl = restApiImpl;
        this.userData = userData;
        this.value = value;
        this.baseJsonParser = baseJsonParser;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, UserData userData, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda28(restApiImpl, userData, value, baseJsonParser);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda28(restApiImpl, userData, value, baseJsonParser);
    }

    @Override
    public Object call(Object obj) {
        // The argument order user, string, parser, item must match doChangePassword, and a
        // non-String item throws ClassCastException.
        return this.restApiImpl.doChangePassword(this.userData, this.value, this.baseJsonParser, (String) obj);
    }
}
