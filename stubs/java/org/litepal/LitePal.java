// Stand-in for LitePal (not served by the registry here): opens the app's SQLite database and finds or deletes model rows.
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelTable;

import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /** Opens (or reopens) the database on the application context; call once from Application.onCreate. */
    public static void initialize(Context context) {
        ModelTable.open(context);
    }

    /** Every stored row of the model class, oldest first, as new instances made by its no-arg constructor. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return ModelTable.findAll(modelClass);
    }

    /**
     * Deletes the model's rows and returns how many went. With no conditions every row goes;
     * otherwise conditions[0] is a WHERE clause whose ? marks take conditions[1..].
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelTable.deleteAll(modelClass, conditions);
    }
}
