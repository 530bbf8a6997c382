/*
 * Holds one student row of an attendance register: identity, name, roll number and presence come
 * from the server, and the register's keys are kept on the same row. The converter behind
 * WebApiClient's getWebApi_gson reads only @Expose fields. Decoding through it therefore leaves
 * IdVal and the register keys at their defaults, for the app to fill through the setters before
 * saving.
 */
package com.bravonia.fmsvapi.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A student of a register; @Expose: sent by the server, the rest is stamped locally. */
public class AttendanceStudentRegisterList extends BaseModel {
    /**
     * All six are strings, so presence is text such as "false" rather than a boolean.
     */
    @Expose private String IDNo, Name, RollNo, IsDeleted, AcademicId, IsPresent;
    /**
     * Local row key; a row saved with IdVal 42 is read back by IdVal.eq(42).
     */
    private int IdVal;
    /**
     * These ten fields mirror the nine query values of WebApi.studentRegisterList plus UserId, so
     * each stored row carries the keys its register was fetched with.
     */
    private String AttendanceDate, AttendanceTypeId, BatchId, OrgId, ClassId, DivisionId, SubjectBatchId, SubjectId, UserId, RepeatCount;
    /**
     * An int, so a value missing from the answer leaves 0.
     */
    @Expose private int GenderId;

    public String getIDNo() { return IDNo; }
    public void setIDNo(String IDNo) { this.IDNo = IDNo; }
    public String getName() { return Name; }
    public void setName(String Name) { this.Name = Name; }
    public String getRollNo() { return RollNo; }
    public void setRollNo(String RollNo) { this.RollNo = RollNo; }
    public String getIsDeleted() { return IsDeleted; }
    public void setIsDeleted(String IsDeleted) { this.IsDeleted = IsDeleted; }
    public String getAcademicId() { return AcademicId; }
    public void setAcademicId(String AcademicId) { this.AcademicId = AcademicId; }
    public String getIsPresent() { return IsPresent; }
    public void setIsPresent(String IsPresent) { this.IsPresent = IsPresent; }
    public int getIdVal() { return IdVal; }
    public void setIdVal(int IdVal) { this.IdVal = IdVal; }
    public String getAttendanceDate() { return AttendanceDate; }
    public void setAttendanceDate(String AttendanceDate) { this.AttendanceDate = AttendanceDate; }
    public String getAttendanceTypeId() { return AttendanceTypeId; }
    public void setAttendanceTypeId(String AttendanceTypeId) { this.AttendanceTypeId = AttendanceTypeId; }
    public String getBatchId() { return BatchId; }
    public void setBatchId(String BatchId) { this.BatchId = BatchId; }
    public String getOrgId() { return OrgId; }
    public void setOrgId(String OrgId) { this.OrgId = OrgId; }
    public String getClassId() { return ClassId; }
    public void setClassId(String ClassId) { this.ClassId = ClassId; }
    public String getDivisionId() { return DivisionId; }
    public void setDivisionId(String DivisionId) { this.DivisionId = DivisionId; }
    public String getSubjectBatchId() { return SubjectBatchId; }
    public void setSubjectBatchId(String SubjectBatchId) { this.SubjectBatchId = SubjectBatchId; }
    public String getSubjectId() { return SubjectId; }
    public void setSubjectId(String SubjectId) { this.SubjectId = SubjectId; }
    public String getUserId() { return UserId; }
    public void setUserId(String UserId) { this.UserId = UserId; }
    public String getRepeatCount() { return RepeatCount; }
    public void setRepeatCount(String RepeatCount) { this.RepeatCount = RepeatCount; }
    public int getGenderId() { return GenderId; }
    public void setGenderId(int GenderId) { this.GenderId = GenderId; }
}
