/*
 * DBFlow adapter for menu rows. The refDateVal property links each row to its date:
 * where(refDateVal.eq(date.getIdVal())) selects that date's rows. Days, Title, Break and Item are
 * text columns under a local autoincrement IdVal.
 */
package com.bravonia.fmsvapi.response.canteen;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class CanteenWeekDetail_Table_Table extends ModelAdapter<CanteenWeekDetail_Table> {
  public static final Property<Integer> refDateVal = new Property<>(CanteenWeekDetail_Table.class, "refDateVal");

  public CanteenWeekDetail_Table_Table(DatabaseDefinition definition) { super(definition); }

  public Class<CanteenWeekDetail_Table> getModelClass() { return CanteenWeekDetail_Table.class; }

  public String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CanteenWeekDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `refDateVal` INTEGER, `Days` TEXT, `Title` TEXT, `Break` TEXT, `Item` TEXT)";
  }
}
