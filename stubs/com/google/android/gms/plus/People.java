// Stand-in for Google Play services (com.google.android.gms.plus.People): only the result type
// the app's callback names.
package com.google.android.gms.plus;

public interface People {

    interface LoadPeopleResult {
    }
}
