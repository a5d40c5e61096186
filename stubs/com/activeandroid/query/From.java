// Stand-in for ActiveAndroid's com.activeandroid.query.From (no release is served): the where and
// order clauses of a Select or Delete; values are passed as SQL parameters.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From<T extends Model> {

    private final Class<T> mType;
    private final boolean mDelete;
    private final List<String> mWhere = new ArrayList<>();
    private final List<String> mArguments = new ArrayList<>();
    private String mOrderBy;

    From(Class<T> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    public From<T> where(String clause, Object... args) {
        mWhere.add("(" + clause + ")");
        for (Object arg : args) {
            if (arg instanceof Model) {
                arg = ((Model) arg).getId();
            } else if (arg instanceof Boolean) {
                arg = (Boolean) arg ? 1 : 0;
            }
            mArguments.add(String.valueOf(arg));
        }
        return this;
    }

    public From<T> orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    /**
     * The rows of a Select, or, for a Delete, an empty list once the rows are deleted.
     */
    public List<T> execute() {
        // For a Delete this stub returns an empty list and notifies no content change;
        // ActiveAndroid's execute returns null for anything but a Select.
        return run(null);
    }

    public T executeSingle() {
        List<T> rows = run("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<T> run(String limit) {
        String table = ActiveAndroid.tableOf(mType);
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String where = mWhere.isEmpty() ? null : String.join(" AND ", mWhere);
        String[] args = mArguments.toArray(new String[0]);
        List<T> rows = new ArrayList<>();
        if (mDelete) {
            db.delete(table, where, args.length == 0 ? null : args);
            return rows;
        }
        Cursor cursor = db.query(table, null, where, args.length == 0 ? null : args, null, null, mOrderBy, limit);
        try {
            while (cursor.moveToNext()) {
                rows.add(Model.load(mType, cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
