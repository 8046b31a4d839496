/*
 * Moves SQL seed data from raw resources into the app's files directory and turns it into
 * statements to execute. copySqlFile writes the file under files/databases/ only when it is not
 * already there. loadSqlFile reads that copy back line by line, and executeBatch runs a statement
 * list inside one transaction on a DatabaseHelper's writable database. The stream and reader
 * fields are instance state that is reused across calls.
 */
package xyz.norrenix.intbee.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.AndroidDatabaseConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;

/**
 * @description SqlFileExecutor
 */
public class SqlFileExecutor {

    /**
     * Appended to getFilesDir(), giving paths such as <files>/databases/City for the name City.
     */
    private static final String FILE_PATH = "/databases/";

    private InputStream inputStream = null;
    private FileOutputStream outputStream = null;
    private BufferedReader sqlInputStream = null;

    private Context context = null;

    /**
     * 记住上下文
     * @param context Context
     */
    public SqlFileExecutor(Context context) {
        this.context = context;
    }

    /**
     * 从/res/raw/目录中，把sql文件拷贝到app的目录下
     * @param fileName sql文件名
     */
    public void copySqlFile(String fileName) {
        try {
            String targetPath = context.getFilesDir() + FILE_PATH + fileName;

            File file = new File(context.getFilesDir() + FILE_PATH);
            if (!file.exists()) {
                // Creates the directory chain first, because FileOutputStream does not create
                // missing parent directories.
                file.mkdirs();
            }

            File sqlFile = new File(targetPath);
            // An existing copy is kept as it is, so a file copied earlier is not replaced even if
            // the raw resource changes.
            if (!sqlFile.exists()) {
                // Only the exact, case-sensitive names Province, City and Country are mapped to a
                // raw resource here.
                if ("Province".equals(fileName)) {
                    inputStream = context.getResources().openRawResource(R.raw.province_datas);
                }
                if ("City".equals(fileName)) {
                    inputStream = context.getResources().openRawResource(R.raw.city_datas);
                }
                if ("Country".equals(fileName)) {
                    inputStream = context.getResources().openRawResource(R.raw.country_datas);
                }

                outputStream = new FileOutputStream(targetPath);

                byte[] buffer = new byte[8192];
                int count = 0;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((count = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, count);
                }
            }
        } catch (Exception ex) {
            Log.i("open error", ex.getMessage());
        } finally {
            // Both streams are closed here whether or not the copy succeeded. Errors from copying
            // and from closing are only logged, so the caller is never told that the copy failed.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
                Log.i("open error", ex.getMessage());
            }
        }
    }

    /**
     * 解析SQL文件
     * @param fileName SQL文件
     * @return sql语句集合
     */
    public List<String> loadSqlFile(String fileName) throws Exception {
        // 保存sql文件每一条sql语句的集合
        List<String> sqlSet = new ArrayList<String>();

        try {
            // Reads the copy made by copySqlFile, so that method must already have run for this
            // name. A missing file surfaces as the exception rethrown below.
            sqlInputStream = new BufferedReader(new FileReader(context.getFilesDir() + FILE_PATH + fileName));

            //按行读取SQL文件
            String sql = null;
            while ((sql = sqlInputStream.readLine()) != null) {
                //过滤空行,去除"GO"语句
                if ("".equals(sql) || "GO".equals(sql)) {
                    continue;
                }

                sqlSet.add(sql);

                Log.d("DatabaseHelper", sql);
            }
        } catch (Exception ex) {
            // Rethrows with the message only, so the original exception type and stack trace are
            // not passed on.
            throw new Exception(ex.getMessage());
        } finally {
            if (sqlInputStream != null) {
                sqlInputStream.close();
            }
        }
        return sqlSet;
    }

    /**
     * Runs all statements in one transaction on the writable database and commits only after the
     * last succeeds. On SQLException the trace is printed and the transaction is rolled back.
     */
    public void executeBatch(List<String> sqlSet, DatabaseHelper databaseHelper) {
        AndroidDatabaseConnection conn = null;
        try {
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            conn = new AndroidDatabaseConnection(db, true);
            conn.setAutoCommit(false);
            int count = sqlSet.size();
            for (int i = 0; i < count; i++) {
                String itemSql = sqlSet.get(i);
                conn.executeStatement(itemSql, -1);
            }
            conn.commit(null);
        } catch (SQLException ex) {
            ex.printStackTrace();
            if (conn != null) {
                try {
                    // Rollback happens only after autocommit has been switched off, so a failure
                    // before that point leaves nothing to undo.
                    if (!conn.isAutoCommit()) {
                        conn.rollback(null);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
