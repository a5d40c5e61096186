// Stand-in for ActiveAndroid's com.activeandroid.query.Select (no release is served): starts a
// query over the table of a Model subclass.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}
