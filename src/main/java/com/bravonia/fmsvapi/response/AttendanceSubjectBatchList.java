/*
 * Holds one subject batch for attendance as six fields with plain getters and setters and no logic
 * of its own. It extends DBFlow's BaseModel, so instances carry its save, update and delete
 * methods. Only SubjectBatchId and SubjectBatchTitle are marked @Expose, so a Gson instance set to
 * require that annotation reads and writes just those two and skips the other four.
 */
package com.bravonia.fmsvapi.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceSubjectBatchList extends BaseModel
{
    private String BatchId;

    private String DivisionId;

    private String SubjectId;

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int IdVal;

    @Expose
    private String SubjectBatchId;

    @Expose
    private String SubjectBatchTitle;

    public String getBatchId ()
    {
        return BatchId;
    }

    public void setBatchId (String BatchId)
    {
        this.BatchId = BatchId;
    }

    public String getDivisionId ()
    {
        return DivisionId;
    }

    public void setDivisionId (String DivisionId)
    {
        this.DivisionId = DivisionId;
    }

    public String getSubjectId ()
    {
        return SubjectId;
    }

    public void setSubjectId (String SubjectId)
    {
        this.SubjectId = SubjectId;
    }

    public int getIdVal ()
    {
        return IdVal;
    }

    public void setIdVal (int IdVal)
    {
        this.IdVal = IdVal;
    }

    public String getSubjectBatchId ()
    {
        return SubjectBatchId;
    }

    public void setSubjectBatchId (String SubjectBatchId)
    {
        this.SubjectBatchId = SubjectBatchId;
    }

    public String getSubjectBatchTitle ()
    {
        return SubjectBatchTitle;
    }

    public void setSubjectBatchTitle (String SubjectBatchTitle)
    {
        this.SubjectBatchTitle = SubjectBatchTitle;
    }

    @Override
    public String toString()
    {
        // Prints only the two exposed fields and omits BatchId, DivisionId, SubjectId and IdVal.
        return "ClassPojo [SubjectBatchId = "+SubjectBatchId+", SubjectBatchTitle = "+SubjectBatchTitle+"]";
    }
}
