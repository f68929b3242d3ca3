// Stand-in for LitePal (not served by the registry here): base class of models that save themselves to SQLite.
package org.litepal.crud;

public class LitePalSupport {

    /** Row key in the model's table; 0 until the first save. Transient, so Gson and serialization skip it. */
    transient long litepalBaseId;

    /** Inserts the model, or updates its row when it was saved or loaded before. False when SQLite refuses. */
    public boolean save() {
        return ModelTable.save(this);
    }
}
