// Stand-in for ActiveAndroid's com.activeandroid.query.Delete (no release is served): starts a
// delete over the table of a Model subclass.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table, true);
    }
}
