/*
 * Maps AttendanceStudentRegisterList objects to and from an SQLite table through DBFlow. The
 * static Property fields name the 18 columns for typed queries, the SQL strings define the table
 * and its statements, and the bind methods fill those statements' placeholders from the model's
 * getters. Reads go the other way through loadFromCursor, which copies each column by name into a
 * model. IdVal is the auto-increment key: new ids flow back through updateAutoIncrement, and every
 * update, delete and existence check is keyed on it. Each statement string must stay in step with
 * its binder, since placeholders are matched by position, not by name.
 */
package com.bravonia.fmsvapi.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * One adapter serves the database whose definition is passed in; the static column properties
 * below are shared by every instance.
 */
public final class AttendanceStudentRegisterList_Table extends ModelAdapter<AttendanceStudentRegisterList> {
  /**
   * Each Property pairs the model class with a column name, so a call such as IdVal.eq(5) renders
   * as a condition on that column; the type parameter follows the column's SQL type, String for
   * TEXT and Integer for INTEGER.
   */
  public static final Property<String> IDNo = new Property<String>(AttendanceStudentRegisterList.class, "IDNo");

  public static final Property<String> Name = new Property<String>(AttendanceStudentRegisterList.class, "Name");

  public static final Property<String> RollNo = new Property<String>(AttendanceStudentRegisterList.class, "RollNo");

  public static final Property<String> IsDeleted = new Property<String>(AttendanceStudentRegisterList.class, "IsDeleted");

  public static final Property<String> AcademicId = new Property<String>(AttendanceStudentRegisterList.class, "AcademicId");

  public static final Property<String> IsPresent = new Property<String>(AttendanceStudentRegisterList.class, "IsPresent");

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AttendanceStudentRegisterList.class, "IdVal");

  public static final Property<String> AttendanceDate = new Property<String>(AttendanceStudentRegisterList.class, "AttendanceDate");

  public static final Property<String> AttendanceTypeId = new Property<String>(AttendanceStudentRegisterList.class, "AttendanceTypeId");

  public static final Property<String> BatchId = new Property<String>(AttendanceStudentRegisterList.class, "BatchId");

  public static final Property<String> OrgId = new Property<String>(AttendanceStudentRegisterList.class, "OrgId");

  public static final Property<String> ClassId = new Property<String>(AttendanceStudentRegisterList.class, "ClassId");

  public static final Property<String> DivisionId = new Property<String>(AttendanceStudentRegisterList.class, "DivisionId");

  public static final Property<String> SubjectBatchId = new Property<String>(AttendanceStudentRegisterList.class, "SubjectBatchId");

  public static final Property<String> SubjectId = new Property<String>(AttendanceStudentRegisterList.class, "SubjectId");

  public static final Property<String> UserId = new Property<String>(AttendanceStudentRegisterList.class, "UserId");

  public static final Property<String> RepeatCount = new Property<String>(AttendanceStudentRegisterList.class, "RepeatCount");

  /**
   * Besides IdVal, the only integer column; it is bound with bindLong and read with
   * getIntOrDefault rather than as a string.
   */
  public static final Property<Integer> GenderId = new Property<Integer>(AttendanceStudentRegisterList.class, "GenderId");

  /**
   * The order here matches the column order of the CREATE and UPDATE statements below. If
   * a column is added, it must go into every statement, binder and cursor read at the same
   * position.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IDNo,Name,RollNo,IsDeleted,AcademicId,IsPresent,IdVal,AttendanceDate,AttendanceTypeId,BatchId,OrgId,ClassId,DivisionId,SubjectBatchId,SubjectId,UserId,RepeatCount,GenderId};

  public AttendanceStudentRegisterList_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<AttendanceStudentRegisterList> getModelClass() {
    return AttendanceStudentRegisterList.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the name as an identifier; every SQL string below uses the same quoted form.
    return "`AttendanceStudentRegisterList`";
  }

  @Override
  public final AttendanceStudentRegisterList newInstance() {
    return new AttendanceStudentRegisterList();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted one alone, so both
    // "IDNo" and "`IDNo`" reach the first case; the match is case-sensitive, so "idno" falls
    // through to the default and throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`IDNo`": {
        return IDNo;
      }
      case "`Name`": {
        return Name;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`IsDeleted`": {
        return IsDeleted;
      }
      case "`AcademicId`": {
        return AcademicId;
      }
      case "`IsPresent`": {
        return IsPresent;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`AttendanceDate`": {
        return AttendanceDate;
      }
      case "`AttendanceTypeId`": {
        return AttendanceTypeId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectBatchId`": {
        return SubjectBatchId;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`RepeatCount`": {
        return RepeatCount;
      }
      case "`GenderId`": {
        return GenderId;
      }
      // Any name outside the 18 columns ends here rather than returning null, so a column from
      // another table fails at once.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceStudentRegisterList model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceStudentRegisterList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the column names used in the SQL strings.
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite assign ids that are not reused after deletes; every other column
    // is nullable with no default, so a null getter stores NULL.
    return "CREATE TABLE IF NOT EXISTS `AttendanceStudentRegisterList`(`IDNo` TEXT, `Name` TEXT, `RollNo` TEXT, `IsDeleted` TEXT, `AcademicId` TEXT, `IsPresent` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceDate` TEXT, `AttendanceTypeId` TEXT, `BatchId` TEXT, `OrgId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `SubjectBatchId` TEXT, `SubjectId` TEXT, `UserId` TEXT, `RepeatCount` TEXT, `GenderId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out IdVal, so its 17 placeholders are filled by bindToInsertStatement with start 0
    // and SQLite chooses the key.
    return "INSERT INTO `AttendanceStudentRegisterList`(`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AttendanceDate`,`AttendanceTypeId`,`BatchId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`,`GenderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists IdVal first, giving 18 placeholders for a model whose id is already set;
    // bindToStatement fills position 1 with the id and the rest through bindToInsertStatement
    // shifted by one.
    return "INSERT INTO `AttendanceStudentRegisterList`(`IdVal`,`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AttendanceDate`,`AttendanceTypeId`,`BatchId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`,`GenderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets all 18 columns, IdVal among them at position 7, then a 19th placeholder carries the
    // WHERE key; bindToUpdateStatement puts the same IdVal in both, so the key itself does not
    // change.
    return "UPDATE `AttendanceStudentRegisterList` SET `IDNo`=?,`Name`=?,`RollNo`=?,`IsDeleted`=?,`AcademicId`=?,`IsPresent`=?,`IdVal`=?,`AttendanceDate`=?,`AttendanceTypeId`=?,`BatchId`=?,`OrgId`=?,`ClassId`=?,`DivisionId`=?,`SubjectBatchId`=?,`SubjectId`=?,`UserId`=?,`RepeatCount`=?,`GenderId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Filled by bindToDeleteStatement with the model's IdVal; as the primary key it matches at
    // most one row.
    return "DELETE FROM `AttendanceStudentRegisterList` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<AttendanceStudentRegisterList> createSingleModelSaver() {
    // This saver picks between the two insert statements by whether the model already has an id,
    // and hands the new row id to updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<AttendanceStudentRegisterList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceStudentRegisterList model) {
    values.put("`IDNo`", model.getIDNo());
    values.put("`Name`", model.getName());
    values.put("`RollNo`", model.getRollNo());
    values.put("`IsDeleted`", model.getIsDeleted());
    values.put("`AcademicId`", model.getAcademicId());
    values.put("`IsPresent`", model.getIsPresent());
    values.put("`AttendanceDate`", model.getAttendanceDate());
    values.put("`AttendanceTypeId`", model.getAttendanceTypeId());
    values.put("`BatchId`", model.getBatchId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`SubjectBatchId`", model.getSubjectBatchId());
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`UserId`", model.getUserId());
    values.put("`RepeatCount`", model.getRepeatCount());
    values.put("`GenderId`", model.getGenderId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceStudentRegisterList model) {
    // The id goes in first, then the shared columns, so the result covers all 18 columns for
    // writes where the key must be included.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      AttendanceStudentRegisterList model, int start) {
    // Positions are 1-based and offset by start: start 0 fills the 17 placeholders of the plain
    // insert, while start 1 from bindToStatement moves them to 2 through 18, behind the id;
    // bindStringOrNull binds NULL for a null getter.
    sqLiteStatement.bindStringOrNull(1 + start, model.getIDNo());
    sqLiteStatement.bindStringOrNull(2 + start, model.getName());
    sqLiteStatement.bindStringOrNull(3 + start, model.getRollNo());
    sqLiteStatement.bindStringOrNull(4 + start, model.getIsDeleted());
    sqLiteStatement.bindStringOrNull(5 + start, model.getAcademicId());
    sqLiteStatement.bindStringOrNull(6 + start, model.getIsPresent());
    sqLiteStatement.bindStringOrNull(7 + start, model.getAttendanceDate());
    sqLiteStatement.bindStringOrNull(8 + start, model.getAttendanceTypeId());
    sqLiteStatement.bindStringOrNull(9 + start, model.getBatchId());
    sqLiteStatement.bindStringOrNull(10 + start, model.getOrgId());
    sqLiteStatement.bindStringOrNull(11 + start, model.getClassId());
    sqLiteStatement.bindStringOrNull(12 + start, model.getDivisionId());
    sqLiteStatement.bindStringOrNull(13 + start, model.getSubjectBatchId());
    sqLiteStatement.bindStringOrNull(14 + start, model.getSubjectId());
    sqLiteStatement.bindStringOrNull(15 + start, model.getUserId());
    sqLiteStatement.bindStringOrNull(16 + start, model.getRepeatCount());
    // The last placeholder, bound as an integer at 17 + start: position 17 with start 0, 18 with
    // start 1.
    sqLiteStatement.bindLong(17 + start, model.getGenderId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, AttendanceStudentRegisterList model) {
    // Position 1 holds the id, matching the compiled insert's column list, and start 1 shifts the
    // other 17 values one place on.
    sqLiteStatement.bindLong(1, model.getIdVal());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, AttendanceStudentRegisterList model) {
    // Follows the SET order of getUpdateStatementQuery, which keeps IdVal at its table position
    // rather than first.
    sqLiteStatement.bindStringOrNull(1, model.getIDNo());
    sqLiteStatement.bindStringOrNull(2, model.getName());
    sqLiteStatement.bindStringOrNull(3, model.getRollNo());
    sqLiteStatement.bindStringOrNull(4, model.getIsDeleted());
    sqLiteStatement.bindStringOrNull(5, model.getAcademicId());
    sqLiteStatement.bindStringOrNull(6, model.getIsPresent());
    sqLiteStatement.bindLong(7, model.getIdVal());
    sqLiteStatement.bindStringOrNull(8, model.getAttendanceDate());
    sqLiteStatement.bindStringOrNull(9, model.getAttendanceTypeId());
    sqLiteStatement.bindStringOrNull(10, model.getBatchId());
    sqLiteStatement.bindStringOrNull(11, model.getOrgId());
    sqLiteStatement.bindStringOrNull(12, model.getClassId());
    sqLiteStatement.bindStringOrNull(13, model.getDivisionId());
    sqLiteStatement.bindStringOrNull(14, model.getSubjectBatchId());
    sqLiteStatement.bindStringOrNull(15, model.getSubjectId());
    sqLiteStatement.bindStringOrNull(16, model.getUserId());
    sqLiteStatement.bindStringOrNull(17, model.getRepeatCount());
    sqLiteStatement.bindLong(18, model.getGenderId());
    // The WHERE placeholder; it repeats the IdVal bound at position 7, so the update targets this
    // model's row and writes its key back unchanged.
    sqLiteStatement.bindLong(19, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      AttendanceStudentRegisterList model) {
    sqLiteStatement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceStudentRegisterList model) {
    // Columns are looked up by name, not position, so the SELECT's column order does not matter; a
    // column that is missing from the cursor or holds NULL yields null for the string fields and 0
    // for the int fields instead of failing.
    model.setIDNo(cursor.getStringOrDefault("IDNo"));
    model.setName(cursor.getStringOrDefault("Name"));
    model.setRollNo(cursor.getStringOrDefault("RollNo"));
    model.setIsDeleted(cursor.getStringOrDefault("IsDeleted"));
    model.setAcademicId(cursor.getStringOrDefault("AcademicId"));
    model.setIsPresent(cursor.getStringOrDefault("IsPresent"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setAttendanceDate(cursor.getStringOrDefault("AttendanceDate"));
    model.setAttendanceTypeId(cursor.getStringOrDefault("AttendanceTypeId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectBatchId(cursor.getStringOrDefault("SubjectBatchId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setRepeatCount(cursor.getStringOrDefault("RepeatCount"));
    model.setGenderId(cursor.getIntOrDefault("GenderId"));
  }

  @Override
  public final boolean exists(AttendanceStudentRegisterList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less short-circuits to false without touching the database; otherwise it
    // counts rows matching the primary-key clause on the given wrapper, so a positive id whose row
    // was deleted also gives false.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceStudentRegisterList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      AttendanceStudentRegisterList model) {
    // Only IdVal goes into the clause, so updates, deletes and existence checks made through it
    // match on the key alone; IdVal 12 gives WHERE `IdVal`=12.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }
}
