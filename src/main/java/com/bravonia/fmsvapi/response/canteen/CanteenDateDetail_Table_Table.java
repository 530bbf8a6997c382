/*
 * DBFlow adapter for CanteenDateDetail_Table. CanteenId and BreakId are INTEGER columns holding
 * the model's long ids, Menudate stays text, and IdVal is the autoincrement key that week rows
 * reference.
 */
package com.bravonia.fmsvapi.response.canteen;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class CanteenDateDetail_Table_Table extends ModelAdapter<CanteenDateDetail_Table> {
  public CanteenDateDetail_Table_Table(DatabaseDefinition definition) { super(definition); }

  public Class<CanteenDateDetail_Table> getModelClass() { return CanteenDateDetail_Table.class; }

  public String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CanteenDateDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CanteenId` INTEGER, `BreakId` INTEGER, `Menudate` TEXT)";
  }
}
