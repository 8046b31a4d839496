package com.wellsql.generated;

import com.yarolegovich.wellsql.core.TableClass;

import org.wordpress.android.fluxc.model.CommentModel;

/**
 * Table of CommentModel. The model keeps no columns of its own, so the table holds the row id only.
 */
public final class CommentModelTable implements TableClass {
    public static final String ID = "_id";

    @Override
    public Class<?> getModelClass() {
        return CommentModel.class;
    }

    @Override
    public String createStatement() {
        return "CREATE TABLE " + getTableName() + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getTableName() {
        return "CommentModel";
    }

    @Override
    public boolean shouldAutoincrementId() {
        return true;
    }
}
