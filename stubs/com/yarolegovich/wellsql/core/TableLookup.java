// Stand-in for WellSql's TableLookup (com.yarolegovich.wellsql.core).
package com.yarolegovich.wellsql.core;

import java.util.Set;

/**
 * Finds the table description and the mapper registered for a model class.
 */
public interface TableLookup {
    Set<Class<?>> getTableTokens();

    Set<Class<?>> getMapperTokens();

    TableClass getTable(Class<?> tokenClass);

    <T> Mapper<T> getMapper(Class<T> tokenClass);
}
