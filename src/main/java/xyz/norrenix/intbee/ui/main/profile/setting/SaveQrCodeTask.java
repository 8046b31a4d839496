/*
 * Background task that downloads the QR image from a fixed URL through Glide and returns the
 * downloaded file's path. Back on the main thread, it inserts the image into the gallery and shows
 * a toast; if the download failed, the path is empty and nothing happens.
 */
package xyz.norrenix.intbee.ui.main.profile.setting;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import xyz.norrenix.intbee.utils.AgentUtils;

public class SaveQrCodeTask extends AsyncTask<String, Integer, String> {

    private Context context;

    public SaveQrCodeTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        String imgPath = "";
        try {
            // downloadOnly(500, 500) returns a future, and get() blocks this worker thread until
            // Glide finishes the download.
            Future futureTarget = Glide.with(context).load("https://static.acme.example/image/icon/qrCode.png").downloadOnly(500, 500);
            try {
                File imageFile = (File) futureTarget.get();
                imgPath = imageFile.getAbsolutePath();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays empty if any step throws, and onPostExecute treats an empty path as failure.
        return imgPath;
    }

    @Override
    protected void onPostExecute(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Toast.makeText(context, "二维码已经保存到相册", Toast.LENGTH_SHORT).show();
        AgentUtils.insertImageToGallery(context, path);
    }
}
