// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
  String getQuery(); // the quoted column name
}
