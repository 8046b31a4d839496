/*
 * Prompts the user to update the app. Tapping updateBtn compares the cached server version info
 * with the installed versionCode. A newer version either starts or reports an APK download through
 * DownLoadApkManager, or installs an APK that has already been downloaded. An equal or older
 * version shows "已是最新版本" and closes the screen. Missing version info or a blank download link
 * shows an error toast, and the screen stays open.
 */
package xyz.norrenix.intbee.ui.common.activity

import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.DownLoadApkManager
import xyz.norrenix.intbee.databinding.ActivityRemindUpdateAppBinding
import xyz.norrenix.intbee.utils.AgentUtils

class RemindUpdateAppActivity : BasicActivity<ActivityRemindUpdateAppBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_remind_update_app
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // super runs first, and this class acts only on updateBtn.
        super.onClick(v)
        if (v.id == R.id.updateBtn) {
            checkUpdate()
        }
    }

    //    检测版本更新
    private fun checkUpdate() {
        val version = AppStore.AppCache.getInstance().versionInfo
        if (null == version) {
            showToast("发生错误，请退出重试")
            return
        }
        val packageInfo = AgentUtils.getPackageInfo(this)
        val versionCode = packageInfo.versionCode
        val newVersionCode = version.versionCode

        // For example, installed 41 and server 42 leads to a download, while 42 and 42 counts as
        // up to date and closes the screen.
        if (newVersionCode > versionCode) {
            val download = version.download
            if (download.isNullOrBlank()) {
                showToast("发生错误，请退出重试")
            } else {
                downloadApk(download, newVersionCode)
            }
        } else {
            showToast("已是最新版本")
            finish()
        }
    }

    private fun downloadApk(url: String, versionCode: Int) {
        // The manager is keyed by the target version code, which also identifies the downloaded
        // APK to install.
        val downLoadApkManager = DownLoadApkManager(this, versionCode)
        val result: Int = downLoadApkManager.startDownload(url)
        // 0：开始下载，1：已下载完成，2：正在下载
        when (result) {
            0 -> showToast("开始下载安装包")
            // Result 1 means the file already exists, so it is installed directly, and a toast
            // appears only if the install call returns false.
            1 -> if (!DownLoadApkManager.installDownloadedApk(this, versionCode)) {
                showToast("发生错误！")
            }
            2 -> showToast("正在下载安装包")
            else -> showToast("发生错误！")
        }
    }

}
