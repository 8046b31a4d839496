// Stand-in for WellSql's Mapper (com.yarolegovich.wellsql.core).
package com.yarolegovich.wellsql.core;

import java.util.Map;

/**
 * Turns a model into column values and a row of column values back into a model.
 */
public interface Mapper<T> {
    Map<String, Object> toContentValues(T object);

    T convert(Map<String, Object> values);
}
