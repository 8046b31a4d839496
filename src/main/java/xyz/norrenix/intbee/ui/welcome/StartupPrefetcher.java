/*
 * Warms the app cache at startup: each load method sends one request through a repository or API
 * client and, in its success callback, stores the result in the AppCache singleton, while every
 * failure callback is empty. Error logs kept in the cache are also uploaded in one request and
 * cleared after a successful upload. prefetchAll starts everything in a fixed order but neither
 * waits for nor chains any callback.
 */
package xyz.norrenix.intbee.ui.welcome;

import android.text.TextUtils;

import java.util.List;

import xyz.norrenix.intbee.common.MediaPlatforms;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TaskPageTheme;
import xyz.norrenix.intbee.data.request.ErrorLogReq;
import xyz.norrenix.intbee.data.request.ErrorLogWrapReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.data.response.AppThemeResp;
import xyz.norrenix.intbee.data.response.HotkeyPackResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.VerifyRuleResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.AddressRepository;
import xyz.norrenix.intbee.repository.LegacyCardRepository;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.repository.UserRepository;

/**
 * 启动期数据拉取：获取用户信息、主题、验证规则、热词、地址等数据并缓存，
 * 以及补传错误日志。
 */
public class StartupPrefetcher {

    /**
     * 依次拉取并缓存，失败时不做处理。
     */
    public void prefetchAll() {
        // The order here only sets when each request is sent; nothing here orders their callbacks.
        loadUserInfo();     // 用户信息（已登录才拉）
        loadAppTheme();     // 应用主题配置
        loadTaskTheme();    // 任务页主题
        loadVerifyRules();  // 信息验证规则
        loadHotkeys();      // 热词
        flushErrorReports();
        loadAddresses();    // 地址字典
        uploadErrorLogs();  // 错误日志补传
    }

    /** 应用主题配置 */
    private void loadAppTheme() {
        // Uses the cached variant of the theme request, while loadTaskTheme sends fetchAppTheme
        // separately, so the app theme and the task theme come from two different calls.
        new ShopApiClient().fetchAppThemeCached(new ResultCallback<Result<AppThemeResp>>() {
            @Override
            public void onSuccess(Result<AppThemeResp> result) {
                AppCache.getInstance().setAppTheme(result.getData());
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /** 任务页主题 */
    private void loadTaskTheme() {
        new ShopApiClient().fetchAppTheme(new ResultCallback<Result<AppThemeResp>>() {
            @Override
            public void onSuccess(Result<AppThemeResp> result) {
                TaskPageTheme taskTheme = null;
                if (result != null && result.getData() != null) {
                    AppThemeResp theme = result.getData();
                    taskTheme = theme.getTaskPageTheme();
                }
                // A null result or null data still calls setTaskTheme, passing null.
                AppCache.getInstance().setTaskTheme(taskTheme);
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /** 信息验证规则 */
    private void loadVerifyRules() {
        new ShopApiClient().fetchVerifyRule(new ResultCallback<Result<VerifyRuleResp>>() {
            @Override
            public void onSuccess(Result<VerifyRuleResp> result) {
                AppCache.getInstance().setVerifyRule(result.getData());
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /** 热词 */
    private void loadHotkeys() {
        new LegacyCardRepository().getHotkeyPack(new ResultCallback<Result<HotkeyPackResp>>() {
            @Override
            public void onSuccess(Result<HotkeyPackResp> result) {
                // Keeps only the hotkey list from the returned pack.
                AppCache.getInstance().setHotKeys(result.getData().getHotkeys());
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /** 地址字典 */
    private void loadAddresses() {
        // This callback receives the list itself rather than a Result wrapper, unlike the other
        // loads.
        new AddressRepository().listStates(new ResultCallback<List<AddressResp.StateWapper>>() {
            @Override
            public void onSuccess(List<AddressResp.StateWapper> data) {
                // The whole state list is cached as district data without filtering.
                AppCache.getInstance().setDistrictInfo(data);
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /** 错误日志补传，成功后清空缓存 */
    private void uploadErrorLogs() {
        List<ErrorLogReq> errorLogs = AppCache.getInstance().getErrorLogs();
        // Nothing is sent when the cache holds no logs, whether the list is null or empty.
        if (errorLogs == null || errorLogs.isEmpty()) {
            return;
        }
        ErrorLogWrapReq wrap = new ErrorLogWrapReq();
        // All cached logs go up together in one wrapped request.
        wrap.setReports(errorLogs);
        new ShopApiClient().reportErrorLog(wrap, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                // 补传成功：清空缓存
                AppCache.getInstance().setErrorLogs(null);
            }

            @Override
            public void onFailure(ApiException e) {
                // 失败时保留 errorLogs 待下次启动重试
            }
        });
    }

    /** 用户信息（已登录才拉）*/
    private void loadUserInfo() {
        // Without an access token the user counts as logged out and no request is made.
        if (TextUtils.isEmpty(AppCache.getInstance().getAccessToken())) {
            return;
        }
        new UserRepository().getUserInfo(new ResultCallback<Result<UserResp>>() {
            @Override
            public void onSuccess(Result<UserResp> result) {
                AppCache.getInstance().setUserInfo(result.getData());
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Only delegates to MediaPlatforms.Companion.refreshPlatforms; uploading cached error logs is
     * done by uploadErrorLogs.
     */
    private void flushErrorReports() {
        MediaPlatforms.Companion.refreshPlatforms();
    }
}
