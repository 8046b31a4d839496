/*
 * Decides, from the server's VersionResp and a stored RemindData, whether to show a forced update,
 * an optional download reminder, an install reminder for an already downloaded package, or a beta
 * invite. It records reminders in RemindData so they are not repeated too often. The dialog itself
 * shows a title, a version label and the release notes. Its update button hands control to an
 * OnUpdateListener, and the static show helpers install listeners that download, install or open a
 * URL. A forced dialog hides its close icon and swallows the back key.
 */
package xyz.norrenix.intbee.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.File;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.AppStore;
import xyz.norrenix.intbee.common.DownLoadApkManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.util.ToastKt;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.DateUtils;

public class UpdateDialog extends BaseDialog {

    @Nullable
    private OnUpdateListener updateListener;

    private EditText contentEdit;
    private Context context;
    private boolean isForce;

    private String title;
    private String updateMsg;
    private String versionName;
    /** The cached version's download URL, handed to an OnConfirmListener. */
    private String downloadUrl;

    public UpdateDialog(Context context, String title, String updateMsg, String version, boolean isForce) {
        super(context);

        this.context = context;
        this.versionName = version;
        this.title = title;
        this.updateMsg = updateMsg;
        this.isForce = isForce;
    }

    /**
     * The dialog for the version LocalCache holds. It is forced while the installed version is
     * below the lowest one.
     */
    public UpdateDialog(Context context) {
        this(context, LocalCache.getInstance().getVersionInfo());
    }

    private UpdateDialog(Context context, VersionResp version) {
        // Worked case: lowest 105 and installed 100 gives a forced dialog, while installed 105
        // does not.
        this(context, "发现新版本", version.getVersionDescription(), version.getVersionName(),
                version.getLowestCode() > AgentUtils.getPackageInfo2(context).versionCode);
        // Set after the chained constructor returns; the other public constructor leaves
        // downloadUrl null.
        this.downloadUrl = version.getDownload();
    }

    public interface OnUpdateListener {
        void onUpdate(Dialog dialog, boolean force);
    }

    /**
     * url is the cached version's download URL; noMoreTips is true for a forced dialog, which
     * stays open.
     */
    public interface OnConfirmListener {
        void onConfirm(Dialog dialog, String url, boolean noMoreTips);
    }

    public static class RemindData {
        /** 已经提醒的版本号 */
        @SerializedName("remind_version")
        public int remindVersion;
        /** 最后提醒的内测版本号 */
        @SerializedName("beta_remind_version")
        public int betaRemindVersion;
        /** 最近一次提醒更新的应用包版本号 */
        @SerializedName("last_install_version")
        public int lastInstallVersion;
        /** 最近一次提醒更新的应用包时间 */
        @SerializedName("install_remind_time")
        public long installRemindTime;

        /**
         * Equals 86,400,000 ms; install reminders are spaced by more than this.
         */
        public static final long ONE_DAY_MILLIS = 24L * 60L * 60L * 1000L;

        @NonNull
        @Override
        public String toString() {
            return "RemindData{" +
                    "remindVersion=" + remindVersion +
                    ", betaRemindVersion=" + betaRemindVersion +
                    ", lastInstallVersion=" + lastInstallVersion +
                    ", installRemindTime=" + installRemindTime +
                    '}';
        }
    }

    /**
     * Checks run in priority order, and at most one dialog is shown per call, with true meaning
     * one was shown. Example with installed 100: lowest 105 forces an update; otherwise notify 103
     * leads to the reminder branch; otherwise any package for 100 is deleted. A beta invite is
     * only considered when no earlier branch returned true.
     */
    public static boolean checkUpdate(Context context, VersionResp version) {
        if (version == null) {
            return false;
        }

        int versionCode = AgentUtils.getPackageInfo2(context).versionCode;
        // 最低版本号
        int minVsCode = version.getLowestCode();
        // 普通提醒的最低版本号
        int notifyVsCode = version.getNotifyCode();
        // 服务器最新的版本号
        int newestVsCode = version.getVersionCode();

        RemindData data = AppStore.AppCache.getInstance().getRemindData();
        // A missing record starts with every field at 0, so a first notify or beta code above 0
        // passes its check.
        if (data == null) {
            data = new RemindData();
        }

        if (minVsCode > versionCode) {
            // 强制下载更新
            boolean isNeedDeleteOldApkFile = newestVsCode == data.lastInstallVersion;
            if (isNeedDeleteOldApkFile) {
                // 删除已下载的安装文件，然后重新提示下载安装
                resetDownload(newestVsCode);
            }
            showForceUpdate(context, version, true);
            return true;

        } else if (notifyVsCode > versionCode) {
            // 需要温馨提醒，区分安装包是否已下载
            boolean isDownloaded = DownLoadApkManager.isApkDownloaded(newestVsCode);
            if (isDownloaded) {
                // 安装包已下载，提醒安装
                boolean needReDownload = newestVsCode == data.lastInstallVersion;
                // If the downloaded code matches lastInstallVersion, the package is dropped and
                // nothing is shown this time.
                if (needReDownload) {
                    resetDownload(newestVsCode);
                } else {
                    long now = DateUtils.getServerTime();
                    // Install reminders repeat at most once per day by server time: with the last
                    // reminder at 0, now at 90,000,000 ms shows one, while now at 80,000,000 does
                    // not.
                    if (now - data.installRemindTime > RemindData.ONE_DAY_MILLIS) {
                        // 提醒安装
                        showNewVersion(context, version);
                        data.installRemindTime = now;
                        AppStore.AppCache.getInstance().setRemindData(data);
                        return true;
                    }
                }
                return false;
            } else {
                // 提醒升级
                if (notifyVsCode > data.remindVersion) {
                    showForceUpdate(context, version, false);
                    data.remindVersion = notifyVsCode;
                    AppStore.AppCache.getInstance().setRemindData(data);
                    return true;
                }
            }

        } else {
            // 清理程序
            boolean installed = DownLoadApkManager.isApkDownloaded(versionCode);
            if (installed) {
                deleteApkFile(versionCode);
            }
        }

        UserResp user = AppStore.AppCache.getInstance().getUserInfo();
        if (user != null && user.isBetaTester()) {
            // 提醒内测版本
            int betaVerCode = version.getBetaVersion();
            int lastBetaVer = data.betaRemindVersion;
            // Both checks are needed: the beta must be newer than the installed app and than the
            // beta last offered.
            if (betaVerCode > versionCode && betaVerCode > lastBetaVer) {
                showBetaInvite(context, version);
                data.betaRemindVersion = betaVerCode;
                AppStore.AppCache.getInstance().setRemindData(data);
                return true;
            }
        }

        return false;
    }


    /**
     * needForce decides whether the dialog closes after the download starts; a forced dialog stays
     * open.
     */
    private static void showForceUpdate(Context context, VersionResp version, boolean needForce){
        String versionName = version.getVersionName();
        String logs = version.getVersionDescription();
        UpdateDialog dialog = new UpdateDialog(context, "发现新版本", logs, versionName, needForce);
        dialog.setUpdateListener((dialogs, force) -> {
            int newestVersion = version.getVersionCode();
            startDownload(context, version.getDownload(), newestVersion);

            if (!needForce) dialog.dismiss();
        });
        dialog.show();
    }

    private static void showNewVersion(Context context, VersionResp version) {
        String versionName = version.getVersionName();
        int newestVersion = version.getVersionCode();
        UpdateDialog dialog = new UpdateDialog(context, "发现新版本", "最新安装包已经下载完毕，请安装！", versionName, false);
        dialog.setUpdateListener((dialogs, force) -> {
            // Installs the already downloaded package and closes the dialog whether or not
            // installation worked.
            boolean isFailed = !DownLoadApkManager.installDownloadedApk(context, newestVersion);
            if (isFailed) {
                ToastKt.showContextToast(context, "发生错误！");
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private static void showBetaInvite(Context context, VersionResp version) {
        String logs = version.getBetaContent();
        String downloadUrl = version.getBetaUrl();
        UpdateDialog dialog = new UpdateDialog(context, "邀您参与内测", logs, null, false);
        dialog.setUpdateListener((dialogs, force) -> {
            // The cast needs an Activity context; another Context type throws ClassCastException
            // here.
            CommonUtils.openUrl((Activity) context, downloadUrl);
            dialog.dismiss();
        });
        dialog.show();
    }

    private static void resetDownload(int newestVersion) {
        // Stores 0 as the downloaded version alongside deleting the file for newestVersion.
        deleteApkFile(newestVersion);
        DownLoadApkManager.saveDownloadedVersion(0);
    }

    private static void deleteApkFile(int verCode) {
        String apkPath = DownLoadApkManager.getApkPath(verCode);
        File file = new File(apkPath);
        if (file.exists()) {
            file.delete();
        }
    }

    private static void startDownload(Context context, String url, int newestVersion) {
        DownLoadApkManager downloadManager = new DownLoadApkManager(context, newestVersion);
        int status = downloadManager.startDownload(url);
        // Status 1 goes straight to installing the package for newestVersion, 0 and 2 only show a
        // toast, and any other value shows the error toast.
        if (status == 1) {
            boolean isFailed = !DownLoadApkManager.installDownloadedApk(context, newestVersion);

            if (isFailed) {
                ToastKt.showContextToast(context, "发生错误！");
            }

        } else if (status == 0) {
            ToastKt.showContextToast(context, "开始下载安装包");

        } else if (status == 2) {
            ToastKt.showContextToast(context, "正在下载安装包");

        } else {
            ToastKt.showContextToast(context, "发生错误！");
        }
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch(v.getId()) {
                case R.id.cancel_iv:
                    dismiss();
                    break;
                case R.id.update_tv:
                    // Without a listener the update button does nothing, and it never dismisses by
                    // itself; the listener decides.
                    if (updateListener != null) {
                        updateListener.onUpdate(UpdateDialog.this, isForce);
                    }
                    break;
            }
        }
    };

    public void setUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        // Replaces any OnUpdateListener set before; downloadUrl is read when the button is
        // pressed, not when this is called.
        setUpdateListener((dialog, force) -> confirmListener.onConfirm(dialog, downloadUrl, force));
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;

        // Before onCreate only the field changes and onCreate fills the edit; an empty message
        // keeps the current text.
        if (contentEdit != null && !TextUtils.isEmpty(updateMsg)) {
            contentEdit.setText(updateMsg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView cancelIV = findViewById(R.id.cancel_iv);
        contentEdit = findViewById(R.id.update_content_et);

        TextView updateTV = findViewById(R.id.update_tv);
        TextView versionLabel = findViewById(R.id.versionLabel);
        TextView versionTv = findViewById(R.id.versionTv);

        cancelIV.setOnClickListener(clickListener);
        updateTV.setOnClickListener(clickListener);

        // Taps outside never close this dialog, forced or not.
        setCanceledOnTouchOutside(false);

        if (!TextUtils.isEmpty(title)) {
            versionLabel.setText(title);
        }

        if (!TextUtils.isEmpty(versionName)) {
            // Prefixes the name, so "2.3.1" shows as "v2.3.1"; the beta invite passes null and
            // keeps the layout's text.
            String text = String.format("v%s", versionName);
            versionTv.setText(text);
        }

        if (!TextUtils.isEmpty(updateMsg)) {
            contentEdit.setText(updateMsg);
        }

        if (isForce){
            cancelIV.setVisibility(View.GONE);
            this.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consumes both the down and up events of the back key so it cannot cancel a
                    // forced dialog; other keys pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK){
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.version_update_dialog;
    }
}
