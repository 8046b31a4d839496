/*
 * Downloads each URL in the first list as a full-size bitmap through Glide on a background thread,
 * writes it as a PNG under the image cache path and collects the file paths. On the main thread,
 * onPostExecute inserts those files into the media store, asks the media scanner to index them and
 * shows a toast.
 */
package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;

public class GetImageCacheTask extends AsyncTask<List<String>, Void, List<String>> {

    private Context context;

    public GetImageCacheTask(Context context) {
        this.context = context;
    }

    @Override
    protected List<String> doInBackground(List<String>... lists) {
        List<String> filePath = new ArrayList<>();
        // Only the first list passed to execute is read; any further lists are ignored.
        List<String> urls = lists[0];
        try {
            for (String url : urls) {
                // get() blocks this background thread until Glide has loaded the bitmap at its
                // original size, with both source and transformed results allowed in the disk
                // cache.
                Bitmap bitmap = GlideApp.with(context)
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                String fileName = String.valueOf(new Date().getTime());
                String cachePath = AgentUtils.getImageCachePath() + File.separator + fileName + ".png";
                AgentUtils.saveBitmap(bitmap, new File(cachePath));
                filePath.add(cachePath);
            }
        } catch (Exception e) {
            // A failure ends the loop and returns the paths written so far, so later URLs are not
            // attempted.
            return filePath;
        }
        return filePath;
    }

    /**
     * 保存图片
     */
    public void saveToGalley(List<String> urls) {
        try {
            String list[] = new String[urls.size()];
            for (int i = 0; i < urls.size(); i++) {
                list[i] = urls.get(i);
                MediaStore.Images.Media.insertImage(context.getContentResolver(), urls.get(i), "intbee", "intbee");
                MediaScannerConnection.scanFile(context, new String[] { urls.get(i) }, new String[] { "image/*" }, null);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPostExecute(List<String> strings) {
        // An empty result skips both the gallery insert and the toast.
        if (strings.isEmpty()) {
            return;
        }
        saveToGalley(strings);
        Toast.makeText(context, "图片已保存到本地", Toast.LENGTH_SHORT).show();
    }
}
