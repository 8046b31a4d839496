/*
 * Describes the SiteModel table schema. Each of the 50 string constants names one column that
 * createStatement declares, so callers can refer to columns without retyping them; the constants
 * are sorted alphabetically, while the table's real column order follows createStatement.
 * createStatement appends each column definition in turn, ends with a UNIQUE constraint on SITE_ID
 * and URL, and takes the table name from getTableName so the two stay in step.
 * shouldAutoincrementId returning true matches the AUTOINCREMENT clause on _id.
 */
package com.wellsql.generated;

import com.yarolegovich.wellsql.core.TableClass;

import org.wordpress.android.fluxc.model.SiteModel;

public final class SiteModelTable implements TableClass {
    /**
     * The only column with a leading underscore; it is the autoincrementing integer primary key,
     * and createStatement writes the same literal again rather than reading this constant.
     */
    public static final String ID = "_id";

    public static final String ADMIN_URL = "ADMIN_URL";

    public static final String DEFAULT_COMMENT_STATUS = "DEFAULT_COMMENT_STATUS";

    public static final String DESCRIPTION = "DESCRIPTION";

    public static final String FRAME_NONCE = "FRAME_NONCE";

    /**
     * SQLite has no separate boolean storage class, so this and the other IS_ and HAS_ flag
     * columns are declared INTEGER.
     */
    public static final String HAS_CAPABILITY_ACTIVATE_WORDADS = "HAS_CAPABILITY_ACTIVATE_WORDADS";

    public static final String HAS_CAPABILITY_DELETE_OTHERS_POSTS = "HAS_CAPABILITY_DELETE_OTHERS_POSTS";

    public static final String HAS_CAPABILITY_DELETE_POSTS = "HAS_CAPABILITY_DELETE_POSTS";

    public static final String HAS_CAPABILITY_DELETE_USER = "HAS_CAPABILITY_DELETE_USER";

    public static final String HAS_CAPABILITY_EDIT_OTHERS_PAGES = "HAS_CAPABILITY_EDIT_OTHERS_PAGES";

    public static final String HAS_CAPABILITY_EDIT_OTHERS_POSTS = "HAS_CAPABILITY_EDIT_OTHERS_POSTS";

    public static final String HAS_CAPABILITY_EDIT_PAGES = "HAS_CAPABILITY_EDIT_PAGES";

    public static final String HAS_CAPABILITY_EDIT_POSTS = "HAS_CAPABILITY_EDIT_POSTS";

    public static final String HAS_CAPABILITY_EDIT_THEME_OPTIONS = "HAS_CAPABILITY_EDIT_THEME_OPTIONS";

    public static final String HAS_CAPABILITY_EDIT_USERS = "HAS_CAPABILITY_EDIT_USERS";

    public static final String HAS_CAPABILITY_LIST_USERS = "HAS_CAPABILITY_LIST_USERS";

    public static final String HAS_CAPABILITY_MANAGE_CATEGORIES = "HAS_CAPABILITY_MANAGE_CATEGORIES";

    public static final String HAS_CAPABILITY_MANAGE_OPTIONS = "HAS_CAPABILITY_MANAGE_OPTIONS";

    public static final String HAS_CAPABILITY_PROMOTE_USERS = "HAS_CAPABILITY_PROMOTE_USERS";

    public static final String HAS_CAPABILITY_PUBLISH_POSTS = "HAS_CAPABILITY_PUBLISH_POSTS";

    public static final String HAS_CAPABILITY_REMOVE_USERS = "HAS_CAPABILITY_REMOVE_USERS";

    public static final String HAS_CAPABILITY_UPLOAD_FILES = "HAS_CAPABILITY_UPLOAD_FILES";

    public static final String HAS_CAPABILITY_VIEW_STATS = "HAS_CAPABILITY_VIEW_STATS";

    public static final String HAS_FREE_PLAN = "HAS_FREE_PLAN";

    public static final String ICON_URL = "ICON_URL";

    public static final String IS_AUTOMATED_TRANSFER = "IS_AUTOMATED_TRANSFER";

    public static final String IS_FEATURED_IMAGE_SUPPORTED = "IS_FEATURED_IMAGE_SUPPORTED";

    public static final String IS_JETPACK_CONNECTED = "IS_JETPACK_CONNECTED";

    public static final String IS_JETPACK_INSTALLED = "IS_JETPACK_INSTALLED";

    public static final String IS_PRIVATE = "IS_PRIVATE";

    public static final String IS_SELF_HOSTED_ADMIN = "IS_SELF_HOSTED_ADMIN";

    public static final String IS_VIDEO_PRESS_SUPPORTED = "IS_VIDEO_PRESS_SUPPORTED";

    public static final String IS_VISIBLE = "IS_VISIBLE";

    public static final String IS_WPCOM = "IS_WPCOM";

    public static final String LOGIN_URL = "LOGIN_URL";

    /**
     * Declared INTEGER, which SQLite stores as a signed integer of up to 8 bytes, so the column
     * itself holds values beyond the Java int range.
     */
    public static final String MAX_UPLOAD_SIZE = "MAX_UPLOAD_SIZE";

    public static final String MEMORY_LIMIT = "MEMORY_LIMIT";

    public static final String NAME = "NAME";

    public static final String ORIGIN = "ORIGIN";

    public static final String PASSWORD = "PASSWORD";

    public static final String PLAN_ID = "PLAN_ID";

    public static final String PLAN_SHORT_NAME = "PLAN_SHORT_NAME";

    public static final String SELF_HOSTED_SITE_ID = "SELF_HOSTED_SITE_ID";

    /**
     * SITE_ID and URL together form the table's UNIQUE key, so a row is singled out by their pair
     * rather than by either column alone.
     */
    public static final String SITE_ID = "SITE_ID";

    public static final String SOFTWARE_VERSION = "SOFTWARE_VERSION";

    public static final String TIMEZONE = "TIMEZONE";

    public static final String UNMAPPED_URL = "UNMAPPED_URL";

    /**
     * Second half of the UNIQUE (SITE_ID, URL) key; SQLite treats NULLs as distinct there, so rows
     * whose URL is null never conflict with each other.
     */
    public static final String URL = "URL";

    public static final String USERNAME = "USERNAME";

    public static final String XMLRPC_URL = "XMLRPC_URL";

    /**
     * Ties this table description to SiteModel, the class whose instances are stored as rows here.
     */
    @Override
    public Class<?> getModelClass() {
        return SiteModel.class;
    }

    /**
     * Builds the DDL by plain concatenation, so every separator matters: a space between name and
     * type, a comma after each definition, none before the closing parenthesis. The result begins
     * CREATE TABLE SiteModel (_id INTEGER PRIMARY KEY AUTOINCREMENT,SITE_ID INTEGER,URL TEXT, and
     * ends HAS_CAPABILITY_VIEW_STATS INTEGER,UNIQUE (SITE_ID, URL)).
     */
    @Override
    public String createStatement() {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE");
        builder.append(" TABLE ");
        // Read from getTableName, so renaming the table there also changes the table this
        // statement creates.
        builder.append(getTableName());
        builder.append(" (");
        // With AUTOINCREMENT SQLite never reuses an _id, even one freed by deleting the highest
        // row; without it a new row could take that value again.
        builder.append("_id").append(" ");
        builder.append("INTEGER").append(" ");
        builder.append("PRIMARY KEY").append(" ");
        builder.append("AUTOINCREMENT").append(",");
        builder.append("SITE_ID").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("URL").append(" ");
        builder.append("TEXT").append(",");
        builder.append("ADMIN_URL").append(" ");
        builder.append("TEXT").append(",");
        builder.append("LOGIN_URL").append(" ");
        builder.append("TEXT").append(",");
        builder.append("NAME").append(" ");
        builder.append("TEXT").append(",");
        builder.append("DESCRIPTION").append(" ");
        builder.append("TEXT").append(",");
        // SQLite gives declared types only an affinity, so an INTEGER flag column like this does
        // not by itself reject values of other types.
        builder.append("IS_WPCOM").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("IS_FEATURED_IMAGE_SUPPORTED").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("DEFAULT_COMMENT_STATUS").append(" ");
        builder.append("TEXT").append(",");
        builder.append("TIMEZONE").append(" ");
        builder.append("TEXT").append(",");
        builder.append("FRAME_NONCE").append(" ");
        builder.append("TEXT").append(",");
        builder.append("MAX_UPLOAD_SIZE").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("MEMORY_LIMIT").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("ORIGIN").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("SELF_HOSTED_SITE_ID").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("USERNAME").append(" ");
        builder.append("TEXT").append(",");
        builder.append("PASSWORD").append(" ");
        builder.append("TEXT").append(",");
        builder.append("XMLRPC_URL").append(" ");
        builder.append("TEXT").append(",");
        builder.append("SOFTWARE_VERSION").append(" ");
        builder.append("TEXT").append(",");
        builder.append("IS_SELF_HOSTED_ADMIN").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("IS_JETPACK_INSTALLED").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("IS_JETPACK_CONNECTED").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("IS_AUTOMATED_TRANSFER").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("IS_VISIBLE").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("IS_PRIVATE").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("IS_VIDEO_PRESS_SUPPORTED").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("PLAN_ID").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("PLAN_SHORT_NAME").append(" ");
        builder.append("TEXT").append(",");
        builder.append("ICON_URL").append(" ");
        builder.append("TEXT").append(",");
        builder.append("HAS_FREE_PLAN").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("UNMAPPED_URL").append(" ");
        builder.append("TEXT").append(",");
        // The capability flags from here on are all INTEGER; their order here differs from the
        // alphabetical order of the constants, which is harmless because columns are looked up by
        // name.
        builder.append("HAS_CAPABILITY_EDIT_PAGES").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_EDIT_POSTS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_EDIT_OTHERS_POSTS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_EDIT_OTHERS_PAGES").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_DELETE_POSTS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_DELETE_OTHERS_POSTS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_EDIT_THEME_OPTIONS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_EDIT_USERS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_LIST_USERS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_MANAGE_CATEGORIES").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_MANAGE_OPTIONS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_ACTIVATE_WORDADS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_PROMOTE_USERS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_PUBLISH_POSTS").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_UPLOAD_FILES").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_DELETE_USER").append(" ");
        builder.append("INTEGER").append(",");
        builder.append("HAS_CAPABILITY_REMOVE_USERS").append(" ");
        builder.append("INTEGER").append(",");
        // This last column still ends with a comma because the UNIQUE table constraint follows,
        // and SQLite requires table constraints after all column definitions.
        builder.append("HAS_CAPABILITY_VIEW_STATS").append(" ");
        builder.append("INTEGER").append(",");
        // An insert or update giving two rows the same SITE_ID and URL fails under SQLite's
        // default ABORT handling unless the statement names another conflict clause; rows (5, a)
        // and (0, a) can coexist, but a second (5, a) cannot.
        builder.append("UNIQUE (SITE_ID, URL)");
        builder.append(")");
        return builder.toString();
    }

    /**
     * Also read by createStatement, so the DDL always names this same table.
     */
    @Override
    public String getTableName() {
        return "SiteModel";
    }

    /**
     * Returns true to match the AUTOINCREMENT clause that createStatement declares on _id.
     */
    @Override
    public boolean shouldAutoincrementId() {
        return true;
    }
}
