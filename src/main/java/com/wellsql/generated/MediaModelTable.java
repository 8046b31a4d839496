package com.wellsql.generated;

import com.yarolegovich.wellsql.core.TableClass;

import org.wordpress.android.fluxc.model.MediaModel;

/**
 * Table of MediaModel. The model keeps no columns of its own, so the table holds the row id only.
 */
public final class MediaModelTable implements TableClass {
    public static final String ID = "_id";

    @Override
    public Class<?> getModelClass() {
        return MediaModel.class;
    }

    @Override
    public String createStatement() {
        return "CREATE TABLE " + getTableName() + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getTableName() {
        return "MediaModel";
    }

    @Override
    public boolean shouldAutoincrementId() {
        return true;
    }
}
