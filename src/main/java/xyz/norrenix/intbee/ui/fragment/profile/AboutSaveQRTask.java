/*
 * Fetches the QR image through Glide's download cache on a background thread, then on the main
 * thread shows a toast and hands the cached file path to AgentUtils.saveToGalley. An empty path is
 * the only failure signal passed between the two steps.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.concurrent.ExecutionException;

import xyz.norrenix.intbee.utils.AgentUtils;

public class AboutSaveQRTask extends AsyncTask<String, Integer, String> {

    private Context context;

    public AboutSaveQRTask(Context activity) {
        this.context = activity;
    }


    @Override
    protected String doInBackground(String... Urls) {
        File file;
        String path = "";
        try {
            // downloadOnly returns a future, and get() blocks this background thread until the
            // file is ready. Any exception leaves path as the empty string.
            final FutureTarget<File> future = Glide.with(context).load("https://static.example/image/icon/qrcode.png").downloadOnly(500, 500);
            try {
                file = future.get();
                path = file.getAbsolutePath();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    protected void onPostExecute(String path) {

        // An empty path from a failed download shows the failure toast and skips the gallery save.
        if (path == null || path.isEmpty()) {
            Toast.makeText(context, "二维码保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "二维码已经保存到相册", Toast.LENGTH_SHORT).show();
        AgentUtils.saveToGalley(context, path);

    }
}
