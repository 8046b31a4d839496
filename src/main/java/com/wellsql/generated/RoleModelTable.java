/*
 * Describes the RoleModel table: column-name constants for queries, the CREATE TABLE text, the
 * table name and the autoincrement flag, with createStatement reading getTableName so both name
 * the same table.
 */
package com.wellsql.generated;

import com.yarolegovich.wellsql.core.TableClass;

import org.wordpress.android.fluxc.model.RoleModel;

public final class RoleModelTable implements TableClass {
    public static final String ID = "_id";

    public static final String DISPLAY_NAME = "DISPLAY_NAME";

    public static final String NAME = "NAME";

    public static final String SITE_ID = "SITE_ID";

    @Override
    public Class<?> getModelClass() {
        return RoleModel.class;
    }

    @Override
    public String createStatement() {
        // Yields CREATE TABLE RoleModel (_id INTEGER PRIMARY KEY AUTOINCREMENT,SITE_ID
        // INTEGER,NAME TEXT,DISPLAY_NAME TEXT); names are literals here, so renaming a constant
        // above leaves the schema unchanged.
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE");
        builder.append(" TABLE ");
        builder.append(getTableName());
        builder.append(" (");
        builder.append("_id").append(" ");
        builder.append("INTEGER").append(" ");
        builder.append("PRIMARY KEY").append(" ");
        builder.append("AUTOINCREMENT").append(",");
        builder.append("SITE_ID").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("NAME").append(" ");
        builder.append("TEXT").append(",");
        builder.append("DISPLAY_NAME").append(" ");
        builder.append("TEXT");
        builder.append(")");
        return builder.toString();
    }

    @Override
    public String getTableName() {
        return "RoleModel";
    }

    @Override
    public boolean shouldAutoincrementId() {
        return true;
    }
}
