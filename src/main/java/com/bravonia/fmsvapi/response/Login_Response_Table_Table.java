/*
 * DBFlow adapter for Login_Response_Table. It defines no column properties, so lookups select from
 * the whole table. The backquoted names in the creation query match the model's fields one to one,
 * with IdVal as the autoincrement key.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class Login_Response_Table_Table extends ModelAdapter<Login_Response_Table> {
  public Login_Response_Table_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<Login_Response_Table> getModelClass() {
    return Login_Response_Table.class;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Login_Response_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `UserName` TEXT, `Name` TEXT, `UserType` TEXT, `IdNo` TEXT, `AcademicId` TEXT, `BatchId` TEXT, `OrgId` TEXT, `OrgGroupId` TEXT)";
  }
}
