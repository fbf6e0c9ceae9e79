/*
 * Declares the Room operations on LabelMast_table, which pairs a Sub_Id with a Label_Id:
 * single-row insert, delete and update, listing and counting for one Sub_Id, and tag lists flagged
 * by membership.
 */
package com.ixlevex.subscriptionsapp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixlevex.subscriptionsapp.model.LabelMasterModel;
import com.ixlevex.subscriptionsapp.model.TagModel;

import java.util.List;

@Dao
public interface LabelMasterDao {

    @Insert
    long insert(LabelMasterModel model);

    @Delete
    int delete(LabelMasterModel model);

    @Update
    int update(LabelMasterModel model);

    @Query("SELECT * from LabelMast_table where Sub_Id=:subId")
    List<LabelMasterModel> getAll(String subId);

    @Query("SELECT COUNT (*) from LabelMast_table where Label_Id =:labelId and Sub_Id =:subId")
    int getCount(String labelId, String subId);

    @Query("SELECT distinct Label_Id, 0 isSelected from LabelMast_table order by Label_Id")
    List<TagModel> getAllTags();
    /**
     * Lists each distinct label once, and isSelected is 1 only where that label also has a row for
     * subId. Example: rows (s1,A), (s2,A) and (s2,B) with subId s1 give A=1 and B=0.
     */
    @Query("SELECT lb.Label_Id, case when Sub_Id is not null then 1 else 0 end isSelected  from " +
            "(SELECT distinct Label_Id  from LabelMast_table) lb " +
            " left join (Select * from LabelMast_table where Sub_Id=:subId) lb2 on lb.Label_Id = lb2.Label_Id Order By lb.Label_Id")
    List<TagModel> getAllTagsBySub(String subId);
}
