// Stand-in for WellSql's TableClass (com.yarolegovich.wellsql.core).
package com.yarolegovich.wellsql.core;

/**
 * Describes the SQLite table that stores one model class.
 */
public interface TableClass {
    Class<?> getModelClass();

    /** The CREATE TABLE statement for the table. */
    String createStatement();

    String getTableName();

    /** Whether the table assigns row ids itself. */
    boolean shouldAutoincrementId();
}
