package com.wellsql.generated;

import com.yarolegovich.wellsql.core.TableClass;

import org.wordpress.android.fluxc.model.TaxonomyModel;

/**
 * Table of TaxonomyModel. The model keeps no columns of its own, so the table holds the row id only.
 */
public final class TaxonomyModelTable implements TableClass {
    public static final String ID = "_id";

    @Override
    public Class<?> getModelClass() {
        return TaxonomyModel.class;
    }

    @Override
    public String createStatement() {
        return "CREATE TABLE " + getTableName() + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getTableName() {
        return "TaxonomyModel";
    }

    @Override
    public boolean shouldAutoincrementId() {
        return true;
    }
}
