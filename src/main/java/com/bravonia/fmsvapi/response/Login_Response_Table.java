/*
 * Holds the signed-in user's fields that other code reads, such as the ids sent as UserId, BatchId
 * and OrgId query values of WebApi. Common_Methods.getLoginUser reads one row of this table with
 * no filter.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** The signed-in user, as the server's login answer gives it. */
public class Login_Response_Table extends BaseModel {
    /**
     * Local autoincrement key, not part of the user's identity.
     */
    private int IdVal;
    private String UserId;
    private String UserName;
    private String Name;
    private String UserType;
    private String IdNo;
    private String AcademicId;
    private String BatchId;
    private String OrgId;
    private String OrgGroupId;

    public String getUserId() {
        return UserId;
    }

    public String getName() {
        return Name;
    }

    public String getUserType() {
        return UserType;
    }

    public String getIdNo() {
        return IdNo;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }
}
