/*
 * Holds the database schema version number as a shared constant.
 */
package com.lzx.base.database.constants;

public class DatabaseConfig {

    /**
     * 数据库版本
     */
    public final static Integer DATABASE_VERSION = 7;

}
