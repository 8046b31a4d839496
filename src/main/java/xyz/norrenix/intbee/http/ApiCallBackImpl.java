/*
 * An abstract callback that keeps a Context so that CustomObserver can show an ApiException's
 * message as a short toast centred on screen before onFailure runs.
 */
package xyz.norrenix.intbee.http;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.widget.Toast;

public abstract  class ApiCallBackImpl<T> implements ApiCallBack<T> {

    private Context context;

    public ApiCallBackImpl(@NonNull Context context){
        this.context = context;
    }

    /**
     * Toast needs a thread with a Looper, so call this on the main thread.
     */
    public void showApiErrorMsg(String msg){
        Toast toast =  Toast.makeText(context,msg,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
