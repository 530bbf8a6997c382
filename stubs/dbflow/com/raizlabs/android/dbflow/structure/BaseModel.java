// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Only save and delete, unlike DBFlow's BaseModel.
 */
public class BaseModel {
  @SuppressWarnings("unchecked")
  private ModelAdapter<BaseModel> adapter() {
    return (ModelAdapter<BaseModel>) (ModelAdapter<?>) FlowManager.getModelAdapter(getClass());
  }

  public boolean save() { return adapter().save(this); }

  public boolean delete() { return adapter().delete(this); }
}
