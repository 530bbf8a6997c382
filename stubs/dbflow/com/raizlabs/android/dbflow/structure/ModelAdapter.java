// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import com.raizlabs.android.dbflow.config.*;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.*;
import com.raizlabs.android.dbflow.sql.language.property.*;
import com.raizlabs.android.dbflow.sql.saveable.*;
import com.raizlabs.android.dbflow.structure.database.*;
import java.lang.reflect.*;
import java.util.*;

// Defaults use reflection: the columns are the model's declared non-static, non-transient fields
// (column name = field name); the key is the int or long field IdVal, when there is one.
public abstract class ModelAdapter<T> {
  private final List<Field> data = new ArrayList<>(); // the columns except the key
  private Field key;

  public ModelAdapter(DatabaseDefinition definition) {
    for (Field f : getModelClass().getDeclaredFields()) {
      if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
      f.setAccessible(true);
      if (f.getName().equals("IdVal")) key = f;
      else data.add(f);
    }
  }

  public abstract Class<T> getModelClass();

  public abstract String getCreationQuery();

  public boolean save(T model) { return createSingleModelSaver().save(this, model, FlowManager.getWritableDatabase()); }

  public boolean delete(T model) { return createSingleModelSaver().delete(this, model, FlowManager.getWritableDatabase()); }

  private Field key() {
    if (key == null) throw new IllegalStateException(getModelClass() + " has no IdVal field");
    return key;
  }

  private List<Field> all() {
    List<Field> l = new ArrayList<>(data);
    if (key != null) l.add(0, key);
    return l;
  }

  private static Object get(Field f, Object model) {
    try { return f.get(model); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
  }

  private static void set(Field f, Object model, Object value) {
    try { f.set(model, value); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
  }

  // Comma-joins the pattern for each field, % standing for the field name.
  private static String join(List<Field> fields, String pattern) {
    StringBuilder b = new StringBuilder();
    for (Field f : fields) b.append(b.length() > 0 ? "," : "").append(pattern.replace("%", f.getName()));
    return b.toString();
  }

  private String insert(List<Field> l) {
    return "INSERT INTO " + getTableName() + "(" + join(l, "`%`") + ") VALUES (" + join(l, "?") + ")";
  }

  /**
   * Built from the simple class name here; in DBFlow this method is abstract, and each generated
   * adapter returns its annotated table name.
   */
  public String getTableName() { return "`" + getModelClass().getSimpleName() + "`"; }

  public T newInstance() {
    try {
      return getModelClass().getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Any name gives a Property here, even one that is not a column; DBFlow's generated getProperty
   * throws IllegalArgumentException for an unknown name.
   */
  public Property getProperty(String name) { return new Property<Object>(getModelClass(), name); }

  public IProperty[] getAllColumnProperties() {
    return all().stream().map(f -> getProperty(f.getName())).toArray(IProperty[]::new);
  }

  /**
   * Without IdVal, this method and getAutoIncrementingId return null, where DBFlow's base
   * ModelAdapter throws InvalidDBConfiguration.
   */
  public String getAutoIncrementingColumnName() { return key == null ? null : "IdVal"; }

  public Number getAutoIncrementingId(T model) { return key == null ? null : (Number) get(key, model); }

  public void updateAutoIncrement(T model, Number id) {
    if (key == null) return;
    boolean isLong = key.getType() == long.class || key.getType() == Long.class;
    set(key, model, isLong ? (Object) id.longValue() : (Object) id.intValue());
  }

  public ModelSaver<T> createSingleModelSaver() { return key == null ? new ModelSaver<T>() : new AutoIncrementModelSaver<T>(); }

  // Without the key; pairs with bindToInsertStatement(stmt, model, 0).
  public String getInsertStatementQuery() { return insert(data); }

  // The key first, then the other columns; pairs with bindToStatement.
  public String getCompiledStatementQuery() { return insert(all()); }

  public String getUpdateStatementQuery() {
    return "UPDATE " + getTableName() + " SET " + join(data, "`%`=?") + " WHERE `" + key().getName() + "`=?";
  }

  public String getDeleteStatementQuery() { return "DELETE FROM " + getTableName() + " WHERE `" + key().getName() + "`=?"; }

  public void bindToInsertStatement(DatabaseStatement s, T model, int start) {
    for (Field f : data) s.bindValue(++start, get(f, model));
  }

  public void bindToStatement(DatabaseStatement s, T model) {
    if (key != null) s.bindValue(1, get(key, model));
    bindToInsertStatement(s, model, key == null ? 0 : 1);
  }

  public void bindToUpdateStatement(DatabaseStatement s, T model) {
    bindToInsertStatement(s, model, 0);
    s.bindValue(data.size() + 1, get(key(), model));
  }

  public void bindToDeleteStatement(DatabaseStatement s, T model) { s.bindValue(1, get(key(), model)); }

  public void bindToInsertValues(ContentValues values, T model) {
    for (Field f : data) {
      Object v = QueryBuilder.value(get(f, model));
      if (v instanceof Long) values.put(f.getName(), (Long) v);
      else if (v instanceof Double) values.put(f.getName(), (Double) v);
      else values.put(f.getName(), (String) v);
    }
  }

  public void bindToContentValues(ContentValues values, T model) {
    if (key != null) values.put(key.getName(), ((Number) get(key, model)).longValue());
    bindToInsertValues(values, model);
  }

  // Columns that are absent or NULL leave the field as newInstance() set it.
  public void loadFromCursor(FlowCursor c, T model) {
    for (Field f : all()) {
      int i = c.getColumnIndex(f.getName());
      // DBFlow's generated loadFromCursor instead assigns the type's default for such a column,
      // such as null, 0 or false.
      if (i < 0 || c.isNull(i)) continue;
      // Fields of other types, such as float or Date, stay unset, whereas DBFlow's generated
      // adapters read those columns too.
      Class<?> t = f.getType();
      String s = c.getString(i);
      if (t == String.class) set(f, model, s);
      else if (t == int.class || t == Integer.class) set(f, model, c.getInt(i));
      else if (t == long.class || t == Long.class) set(f, model, c.getLong(i));
      else if (t == double.class || t == Double.class) set(f, model, c.getDouble(i));
      else if (t == boolean.class || t == Boolean.class) set(f, model, s.equals("1") || s.equalsIgnoreCase("true"));
    }
  }

  public boolean exists(T model, DatabaseWrapper db) {
    Number id = getAutoIncrementingId(model);
    return id != null && id.longValue() > 0
        && SQLite.selectCountOf().from(getModelClass()).where(getPrimaryConditionClause(model)).hasData(db);
  }

  public OperatorGroup getPrimaryConditionClause(T model) {
    return OperatorGroup.clause().and(new Property<Object>(getModelClass(), key().getName()).eq(get(key, model)));
  }
}
