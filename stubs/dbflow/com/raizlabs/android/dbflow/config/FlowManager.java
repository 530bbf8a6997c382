// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import java.util.*;

public final class FlowManager {
  private static DatabaseDefinition def;
  private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

  // Closes the previous database, forgets all adapters and opens fmsvapi.db.
  public static synchronized void init(Context context) {
    try { if (def != null) def.getWritableDatabase().getDatabase().close(); } catch (RuntimeException ignored) {}
    adapters.clear();
    def = new DatabaseDefinition(new DatabaseWrapper(context.openOrCreateDatabase("fmsvapi.db", 0, null)));
  }

  public static synchronized DatabaseWrapper getWritableDatabase() {
    if (def == null) throw new IllegalStateException("FlowManager.init(Context) was not called");
    return def.getWritableDatabase();
  }

  // The adapter of model X is the class X_Table; its table is created on first use.
  @SuppressWarnings("unchecked")
  public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> model) {
    ModelAdapter<T> a = (ModelAdapter<T>) adapters.get(model);
    if (a != null) return a;
    try {
      a = (ModelAdapter<T>) Class.forName(model.getName() + "_Table", true, model.getClassLoader())
          .getConstructor(DatabaseDefinition.class).newInstance(def);
    } catch (Exception e) {
      throw new IllegalArgumentException("No adapter " + model.getName() + "_Table", e);
    }
    getWritableDatabase().getDatabase().execSQL(a.getCreationQuery());
    adapters.put(model, a);
    return a;
  }
}
