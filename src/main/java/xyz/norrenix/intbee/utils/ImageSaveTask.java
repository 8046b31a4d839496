/*
 * Downloads a list of image URLs on a background thread, writes each one as a PNG into AgentUtils'
 * temp directory, and then registers the saved files with the gallery on the main thread, showing
 * a toast. Files are named by the current time in milliseconds. The first failing image stops the
 * loop, and only the paths saved before it are reported.
 */
package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.GlideHelper;

public class ImageSaveTask extends AsyncTask<List<String>, Void, List<String>> {

    private Context mContext;

    public ImageSaveTask(Context context) {
        mContext = context;
    }

    /**
     * Glide's get() blocks, which is acceptable here because doInBackground runs off the main
     * thread. Only the first list in params is used.
     */
    @Override
    protected List<String> doInBackground(List<String>... params) {
        // 传入的图片地址
        List<String> bitmapPatns = params[0];
        // 存储已保存的图片路径
        List<String> saveSuccessPatns = new ArrayList<>();
        try {
            for (String url : bitmapPatns) {
                // Integer.MIN_VALUE: load at the original size
                Bitmap bitmap = GlideHelper.with(mContext)
                        .asBitmap()
                        .load(url)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
                String fileName = String.valueOf(new Date().getTime());
                String envPath = AgentUtils.getTempDir();
                String saveDirPath = envPath + File.separator + fileName + ".png";
                File saveFile = new File(saveDirPath);
                AgentUtils.saveBitmapToFile(bitmap, saveFile);
                // A path is recorded only after its file is written, so the result lists only
                // completed saves.
                saveSuccessPatns.add(saveDirPath);
            }
        } catch (Exception e) {
        }
        return saveSuccessPatns;
    }

    @Override
    protected void onPostExecute(List<String> result) {
        // 在主线程中更新 UI
        if (result.isEmpty()) {
            // An empty result, whether nothing was given or the first image failed, produces no
            // gallery insert and no toast.
            return;
        } else {
            notifyMediaScanner(result);
            Toast.makeText(mContext, "图片已保存到本地", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Inserts each saved file into the gallery through AgentUtils, one path at a time.
     */
    public void notifyMediaScanner(List<String> list) {
        for (String path : list) {
            AgentUtils.insertImageToGallery(mContext, path);
        }
    }

}
