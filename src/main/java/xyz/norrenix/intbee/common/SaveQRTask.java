/*
 * Builds a QR code bitmap for the text passed to execute on a background thread, giving the
 * encoder the app's intbee_logo image, and saves it as a PNG named by the current millisecond time
 * in the image cache path. On the main thread it then shows a toast with that path and passes the
 * file to AgentUtils.saveToGalley.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.util.Date;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.QrCodeUtils;

public class SaveQRTask extends AsyncTask<String,Integer,String>{

    private Context context;


    public SaveQRTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        String contentText = params[0];

        String time = String.valueOf(new Date().getTime());
        String dest = AgentUtils.getImageCachePath()+File.separator+time+".png";

        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.intbee_logo);

            AgentUtils.saveBitmap(QrCodeUtils.encodeQrBitmap(contentText, bitmap), new File(dest));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned even when decoding, encoding or saving threw, so onPostExecute runs
        // the same way in both cases.
        return dest;
    }

    @Override
    protected void onPostExecute(String s) {
        Toast.makeText(context, String.format("二维码已经保存到%s", new Object[]{s}), Toast.LENGTH_SHORT).show();

        AgentUtils.saveToGalley(context, s);
    }
}
