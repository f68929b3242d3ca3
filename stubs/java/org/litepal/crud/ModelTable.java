// Stand-in for LitePal (not served by the registry here): maps a model class to its SQLite table and runs the SQL.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Internal to this stand-in: org.litepal.LitePal and LitePalSupport call it. */
public final class ModelTable {

    /** Primary key column; separate from any "id" field a model declares itself. */
    private static final String KEY = "litepal_id";
    private static final Object LOCK = new Object();
    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();
    private static SQLiteOpenHelper helper;

    private final String name;
    private final List<Field> fields = new ArrayList<>();

    private ModelTable(Class<?> type) {
        String simple = type.getName().substring(type.getName().lastIndexOf('.') + 1);
        name = simple.replace('$', '_');
        Set<String> seen = new HashSet<>();
        // Walks from the model up to LitePalSupport; superclass columns come first.
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            List<Field> level = new ArrayList<>();
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null || KEY.equals(f.getName()) || !seen.add(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                level.add(f);
            }
            fields.addAll(0, level);
        }
    }

    /** Closes any database opened before (an earlier Application) and opens the one named in assets/litepal.xml. */
    public static void open(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (helper != null) {
                helper.close();
            }
            TABLES.clear();
            // The version is fixed at 1 and onUpgrade is empty: real LitePal takes the version and
            // a list of mapping classes from litepal.xml and migrates on a version bump, whereas
            // here any class gets its table on first use and columns are only ever added, never
            // dropped or retyped.
            helper = new SQLiteOpenHelper(app, databaseName(app), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are made per model class on first use.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static <T> List<T> findAll(Class<T> type) {
        SQLiteDatabase db = database();
        ModelTable table = table(type, db);
        List<T> rows = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + quote(table.name) + " ORDER BY " + quote(KEY), null);
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            int keyColumn = cursor.getColumnIndexOrThrow(KEY);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field f : table.fields) {
                    int column = cursor.getColumnIndex(f.getName());
                    // NULL keeps the constructor's default, so Kotlin non-null fields stay non-null.
                    if (column >= 0 && !cursor.isNull(column)) {
                        f.set(row, read(cursor, column, f.getType()));
                    }
                }
                if (row instanceof LitePalSupport) {
                    ((LitePalSupport) row).litepalBaseId = cursor.getLong(keyColumn);
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal cannot build " + type.getName() + " rows", e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    public static int deleteAll(Class<?> type, String... conditions) {
        SQLiteDatabase db = database();
        ModelTable table = table(type, db);
        boolean hasWhere = conditions != null && conditions.length > 0 && conditions[0] != null;
        String[] args = hasWhere && conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.delete(quote(table.name), hasWhere ? conditions[0] : "1", args);
    }

    static boolean save(LitePalSupport model) {
        SQLiteDatabase db = database();
        try {
            ModelTable table = table(model.getClass(), db);
            if (model.litepalBaseId > 0) {
                StringBuilder sql = new StringBuilder("UPDATE ").append(quote(table.name)).append(" SET ");
                if (table.fields.isEmpty()) {
                    sql.append(quote(KEY)).append('=').append(quote(KEY));
                }
                for (int i = 0; i < table.fields.size(); i++) {
                    sql.append(i == 0 ? "" : ", ").append(quote(table.fields.get(i).getName())).append("=?");
                }
                sql.append(" WHERE ").append(quote(KEY)).append("=?");
                SQLiteStatement update = db.compileStatement(sql.toString());
                try {
                    int n = table.bindFields(update, model);
                    update.bindLong(n + 1, model.litepalBaseId);
                    if (update.executeUpdateDelete() > 0) {
                        return true;
                    }
                } finally {
                    update.close();
                }
                // The row was deleted since; store the model as a new row.
            }
            StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(table.name));
            if (table.fields.isEmpty()) {
                sql.append(" DEFAULT VALUES");
            } else {
                StringBuilder marks = new StringBuilder();
                sql.append(" (");
                for (int i = 0; i < table.fields.size(); i++) {
                    sql.append(i == 0 ? "" : ", ").append(quote(table.fields.get(i).getName()));
                    marks.append(i == 0 ? "?" : ", ?");
                }
                sql.append(") VALUES (").append(marks).append(')');
            }
            SQLiteStatement insert = db.compileStatement(sql.toString());
            try {
                table.bindFields(insert, model);
                long id = insert.executeInsert();
                if (id <= 0) {
                    return false;
                }
                model.litepalBaseId = id;
                return true;
            } finally {
                insert.close();
            }
        } catch (SQLException | IllegalAccessException e) {
            return false;
        }
    }

    private static SQLiteDatabase database() {
        synchronized (LOCK) {
            if (helper == null) {
                throw new IllegalStateException("LitePal.initialize(context) has not been called");
            }
            return helper.getWritableDatabase();
        }
    }

    /** The class's table, made (or given columns for fields added since) on first use. */
    private static ModelTable table(Class<?> type, SQLiteDatabase db) {
        synchronized (LOCK) {
            ModelTable table = TABLES.get(type);
            if (table == null) {
                table = new ModelTable(type);
                table.create(db);
                TABLES.put(type, table);
            }
            return table;
        }
    }

    /**
     * The key column is litepal_id, so a model's own id field becomes an ordinary column; in real
     * LitePal a field named id maps to the auto-increment key itself.
     */
    private void create(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name))
                .append(" (").append(quote(KEY)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        Cursor info = db.rawQuery("PRAGMA table_info(" + quote(name) + ")", null);
        try {
            int nameColumn = info.getColumnIndexOrThrow("name");
            while (info.moveToNext()) {
                existing.add(info.getString(nameColumn));
            }
        } finally {
            info.close();
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName())) {
                db.execSQL("ALTER TABLE " + quote(name) + " ADD COLUMN " + quote(f.getName()) + ' ' + sqlType(f.getType()));
            }
        }
    }

    /** Binds the model's field values to ?1..?n in column order and returns n. */
    private int bindFields(SQLiteStatement statement, Object model) throws IllegalAccessException {
        for (int i = 0; i < fields.size(); i++) {
            Object value = fields.get(i).get(model);
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof String) {
                statement.bindString(index, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else {
                statement.bindLong(index, ((Number) value).longValue());
            }
        }
        return fields.size();
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        } else if (type == boolean.class) {
            return cursor.getInt(column) != 0;
        } else if (type == double.class) {
            return cursor.getDouble(column);
        } else {
            return cursor.getFloat(column);
        }
    }

    /** SQLite column type for a field type this stand-in stores, or null to skip the field. */
    private static String sqlType(Class<?> type) {
        // Only String, int, long, boolean, double and float, plus boxed Integer and Long, get
        // columns; real LitePal also stores types such as Date, short and char and the boxed
        // Boolean, Double and Float, which this stub skips without a word.
        if (type == String.class) {
            return "TEXT";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class) {
            return "INTEGER";
        } else if (type == double.class || type == float.class) {
            return "REAL";
        }
        return null;
    }

    private static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /** The <dbname value="..."/> of assets/litepal.xml (".db" added when missing), else app.db. */
    private static String databaseName(Context context) {
        String name = null;
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                    break;
                }
            }
        } catch (Exception e) {
            // No litepal.xml (or an unreadable one): fall back to app.db.
        }
        if (name == null || name.trim().isEmpty()) {
            return "app.db";
        }
        name = name.trim();
        return name.endsWith(".db") ? name : name + ".db";
    }
}
