/*
 * Room DAO base for entity type T: inserts return new row IDs, while update and delete return
 * affected-row counts.
 */
package com.lzx.base.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

public interface BaseDao<T> {

    @Insert
    Long insert(T t);

    @Insert
    List<Long> insert(List<T> tList);

    @Update
    Integer update(T t);

    @Delete
    Integer delete(T t);

}
