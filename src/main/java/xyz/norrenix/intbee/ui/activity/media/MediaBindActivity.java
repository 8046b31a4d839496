/*
 * Shows the user's influence score and rank, plus a list of social accounts with on/off switches
 * that bind or unbind each account on the server. initData loads the score once. onResume calls
 * authPlatForm, which fetches the bound accounts, pads the list with default rows for platform ids
 * 1, 4 and 2 when they are absent, and passes it to initView to rebuild the switches. Turning a
 * switch on starts authorization, through the Umeng SDK for ids 4 and 1 or an external activity
 * for id 2. The result reaches bind through getPlatformInfo or onActivityResult, and turning a
 * switch off calls unbind. A finished bind and a successful unbind both call authPlatForm again,
 * so the rows redraw from server state.
 */
package xyz.norrenix.intbee.ui.activity.media;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.data.response.InfluenceResp;
import xyz.norrenix.intbee.data.response.PlatformItemResp;
import xyz.norrenix.intbee.data.response.PlatformMeResp;
import xyz.norrenix.intbee.data.response.PlatformResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.utils.AESCrypt;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.ScreenUtils;
import xyz.norrenix.intbee.utils.AppInstallUtils;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 绑定已有媒体
 */
public class MediaBindActivity extends BaseActivity {


    /**
     * Request code for the external authorization activity started in bindUword; onActivityResult
     * parses a result only when it carries this code.
     */
    public static final int REQUEST_UWORD_BIND = 4;

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.influence_tv)
    TextView influenceTv;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.media_bind)
    LinearLayout mediaBind;
    @BindView(R.id.add_view)
    RelativeLayout addView;

    /**
     * Umeng API obtained in initViews; the switch listener uses it to start WeChat and Sina
     * authorization, whose results arrive in getPlatformInfo.
     */
    private UMShareAPI mShareAPI;

    private ValueModel valueModel;

    protected void initVariables() {
        valueModel = new ValueModel();
    }

    @Override
    protected void initViews() {
        initVariables();
        new ActionBarHelper(this).setTitle("我的影响力");
        mShareAPI = UMShareAPI.get(this);
        // The activity is its own click listener: onClick sends the add_view id to onRight, which
        // opens AddMediaFragment.
        addView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //获取影响力
        showDefaultProgress();
        // Score and rank are fetched once per creation; unlike the platform list, they are not
        // reloaded in onResume.
        new AppUserModel().getUserInfluence(new ApiCallBack<Result<InfluenceResp>>() {
            @Override
            public void onSuccess(Result<InfluenceResp> data) {
                InfluenceResp influenceResp = data.getData();

                Utils.setTextViewText(influenceTv, influenceResp.getScore() + "");
                Utils.setTextViewText(ranking, influenceResp.getRange() + "");
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_bind;
    }

    private void onRight() {
        startFragment(AddMediaFragment.class);
    }

    /**
     * Rebuilds every account row from scratch: it clears mediaBind, then inflates one
     * item_platform row per list entry in list order and wires its switch. Each authPlatForm
     * success calls this again, which discards the old rows and their listeners.
     */
    private void initView(List<PlatformMeResp> platforms) {
        mediaBind.removeAllViews();
        LayoutInflater inflaterlist = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < platforms.size(); i++) {
            final PlatformMeResp platformModel = platforms.get(i);
            View view = inflaterlist.inflate(R.layout.item_platform, null);
            ImageView img = view.findViewById(R.id.image);
            TextView name = view.findViewById(R.id.name);
            TextView blog_name = view.findViewById(R.id.blog_name);
            final SwitchCompat switch_btn = view.findViewById(R.id.switch_btn);

            // The tag keeps this row's model so the uncheck branch can read it back from
            // buttonView.
            switch_btn.setTag(platformModel);
            // The checked state is set before the listener is attached below, so drawing an
            // already bound row does not start authorization. Any value other than 1 leaves the
            // switch off.
            if (platformModel.getIsAuthenticated() == 1) {
                switch_btn.setChecked(true);
            }
            if (TextUtils.isEmpty(platformModel.getBlogName())) {
                blog_name.setVisibility(View.GONE);
            } else {
                blog_name.setVisibility(View.VISIBLE);
                blog_name.setText(platformModel.getBlogName());
            }


            name.setText(platformModel.getPlatformName());

            // A remote icon URL takes priority. Rows made by the addDefault* helpers have no URL
            // and use their drawable instead. With neither, the image keeps whatever the layout
            // gives it.
            if (!TextUtils.isEmpty(platformModel.getPlatformIcon())) {
                GlideApp.with(MediaBindActivity.this).load(platformModel.getPlatformIcon()).into(img);
            } else if (platformModel.getDefaultIconRes() != 0) {
                img.setImageResource(platformModel.getDefaultIconRes());
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row after the first gets a 1dp top margin as a divider, so three rows get two
            // gaps.
            if (i != 0) {
                params.topMargin = ScreenUtils.dpToPx(MediaBindActivity.this, 1);
            }
            mediaBind.addView(view, params);
            switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (platformModel.getPlatformId() == 4) {
                            //微信
                            if (!Utils.checkInstall(MediaBindActivity.this, SHARE_MEDIA.WEIXIN)) {
                                // Flipping the switch back fires this listener again with
                                // isChecked false, which reaches unbind. unbind returns at once
                                // for a row whose id is 0, so no request is sent for such a row.
                                buttonView.setChecked(!isChecked);
                                return;
                            }
                            // Authorization runs asynchronously; getPlatformInfo.onComplete then
                            // calls bind with platform id 4.
                            mShareAPI.getPlatformInfo(MediaBindActivity.this, SHARE_MEDIA.WEIXIN, getPlatformInfo);
                        } else if (platformModel.getPlatformId() == 5) {
                            //微信朋友圈


                        } else if (platformModel.getPlatformId() == 1) {
                            //微博
                            if (!Utils.checkInstall(MediaBindActivity.this, SHARE_MEDIA.SINA)) {
                                buttonView.setChecked(!isChecked);
                                return;
                            }
                            // Same flow as id 4, but getPlatformInfo binds with id 1 and uses the
                            // Sina uid as the openId.
                            mShareAPI.getPlatformInfo(MediaBindActivity.this, SHARE_MEDIA.SINA, getPlatformInfo);
                        } else if (platformModel.getPlatformId() == 2) {
                            //有哦
                            if (!AppInstallUtils.isAppInstalled(MediaBindActivity.this, "xyz.gulfstream.uword")) {
                                // Checked by package name; without that app installed, a toast is
                                // shown and the switch is reverted.
                                Toast.makeText(MediaBindActivity.this, "未安装客户端", Toast.LENGTH_LONG).show();
                                buttonView.setChecked(!isChecked);
                                return;
                            }
                            // The outcome returns through onActivityResult under
                            // REQUEST_UWORD_BIND.
                            bindUword();
                        } else if (platformModel.getPlatformId() == 3) {
                            //微信公众号


                        }
                    } else {
                        // Unchecking reads back the model stored by setTag and asks the server to
                        // remove that binding.
                        final PlatformResp pm = (PlatformResp) buttonView.getTag();
                        unbind(pm);
                    }
                }
            });
        }

    }

    private void bindUword() {
        try {
            // Launches the authorization screen by implicit action with MIME type text/plain. If
            // nothing resolves the intent, startActivityForResult throws, and the catch shows a
            // toast asking for a newer client.
            Intent i = new Intent("xyz.gulfstream.uword.authorization");
            i.setType("text/plain");
            startActivityForResult(i, REQUEST_UWORD_BIND);

        } catch (Exception e) {
            Toast.makeText(this, "需要安装新版有哦客户端", Toast.LENGTH_LONG).show();
        }
    }


    private void unbind(final PlatformResp pm) {
        // Id 0 marks a row with no server record, so unchecking it sends nothing.
        if (pm.getId() == 0) {
            return;
        }
        showDefaultProgress();
        new MediaModel().unbind(String.valueOf(pm.getId()), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                // Only the success path refreshes; authPlatForm's success callback then dismisses
                // the progress shown above.
                authPlatForm();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * 绑定
     *
     * @param openId openid
     */
    private void bind(int platform, String blogName, String openId) {
        // Callers pass platform 1, 2 or 4; blogName is the account's display name and openId its
        // identifier from the authorizing side.
        showDefaultProgress();
        MBReq req = new MBReq();
        req.setPlatformId(platform);
        req.setBlogName(blogName);
        req.setOpenId(openId);
        new MediaModel().bind(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                authPlatForm();
            }

            @Override
            public void onFailure(ApiException e) {
                // Refreshing on failure redraws the rows from server state, so a switch the user
                // turned on goes back off when binding fails.
                authPlatForm();
                dismissProgress();
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void shareValueTask() {
        valueModel.valueTaskSuccess(1, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Reloads the bound accounts and redraws the rows. Example: the server returns only a Weibo
     * entry (id 1), so hasWb is true and the defaults for ids 4 and 2 are appended, giving three
     * rows. An empty list gives the three defaults in the order 1, 4, 2.
     */
    private void authPlatForm() {
        new MediaModel().getMediaList(new ApiCallBack<Result<PlatformItemResp>>() {
            @Override
            public void onSuccess(Result<PlatformItemResp> data) {
                dismissProgress();
                List<PlatformMeResp> platforms = data.getData().getPlatforms();
                if (platforms.size() > 0) {
                    boolean hasWb = false, hasWx = false, hasUWord = false;
                    for (int i = 0; i < platforms.size(); i++) {
                        PlatformMeResp platform = platforms.get(i);
                        if (platform.getPlatformId() == 4) {
                            hasWx = true;
                        }
                        if (platform.getPlatformId() == 1) {
                            hasWb = true;
                        }
                        if (platform.getPlatformId() == 2) {
                            hasUWord = true;
                        }
                        if (platform.getPlatformId() == 3) {
                        }
                    }
                    // Defaults go after the server's entries, so bound accounts appear first.
                    // Entries with other ids pass through unchanged.
                    if (!hasWb) {
                        platforms.add(addDefaultWb());
                    }
                    if (!hasWx) {
                        platforms.add(addDefaultWx());
                    }
                    if (!hasUWord) {
                        platforms.add(addDefaultUWord());
                    }
                    initView(platforms);
                } else {
                    List<PlatformMeResp> mediaModels = new ArrayList<>();
                    mediaModels.add(addDefaultWb());
                    mediaModels.add(addDefaultWx());
                    mediaModels.add(addDefaultUWord());
                    initView(mediaModels);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private PlatformMeResp addDefaultWx() {
        PlatformMeResp platform = new PlatformMeResp();
        platform.setPlatformId(4);
        platform.setDefaultIconRes(R.drawable.my_influence_weixin);
        platform.setPlatformName("微信");
        return platform;
    }

    private PlatformMeResp addDefaultWb() {
        PlatformMeResp platform = new PlatformMeResp();
        platform.setPlatformId(1);
        platform.setDefaultIconRes(R.drawable.my_influence_weibo);
        platform.setPlatformName("微博");
        return platform;
    }

    private PlatformMeResp addDefaultUWord() {
        PlatformMeResp platform = new PlatformMeResp();
        platform.setPlatformId(2);
        platform.setDefaultIconRes(R.drawable.my_influence_youo);
        platform.setPlatformName("有哦");
        return platform;
    }

    private PlatformMeResp addDefaultWxpublic() {
        PlatformMeResp platform = new PlatformMeResp();
        platform.setPlatformId(3);
        platform.setDefaultIconRes(R.drawable.my_influence_weixin);
        platform.setPlatformName("微信公众号");
        return platform;
    }

    @Override
    protected void onResume() {
        super.onResume();
        authPlatForm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the Umeng SDK, which needs activity results to finish WeChat and Sina
        // authorization and call getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UWORD_BIND) {
            if (resultCode == RESULT_OK) {
                try {
                    // The "authorization" extra holds JSON for a Result whose data field is an
                    // encrypted string. The message is shown as a toast, then the data is
                    // decrypted with AESCrypt into JSON for UwordInfo.
                    String authorization = data.getStringExtra("authorization");
                    Result result = new Gson().fromJson(authorization, Result.class);
                    String dataString = (String) result.getData();
                    showToast(result.getMessage());
                    String jiemi = AESCrypt.decrypt("AES_KEY_PLACEHOLDER", dataString);
                    UwordInfo uwordInfo = new Gson().fromJson(jiemi, UwordInfo.class);
                    // Binds platform 2 with nick as the display name and uuid as the openId. Any
                    // failure above, such as a missing extra, malformed JSON or failed decryption,
                    // is caught silently and nothing is bound.
                    bind(2, uwordInfo.nick, uwordInfo.uuid);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Receives Umeng authorization results for the switch listener; completions become bind calls,
     * while errors and cancels show a toast and refresh.
     */
    private UMAuthListener getPlatformInfo = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                String name = data.get("screen_name");
                // WeChat's unionid is used as the openId.
                String unionid = data.get("unionid");
                Log.i("Intbee", "screen_name-" + name);
                bind(4, name, unionid);
            } else if (platform == SHARE_MEDIA.SINA) {
                String name = data.get("screen_name");
                String unionid = data.get("uid");
                Log.i("Intbee", "screen_name-" + name);
                bind(1, name, unionid);
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
            // Refreshing after an error or cancel redraws the switch that started authorization
            // back to its server state.
            authPlatForm();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "取消授权", Toast.LENGTH_SHORT).show();
            authPlatForm();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_view:
                onRight();
                break;
        }
    }

    /**
     * Gson target for the decrypted payload in onActivityResult; field names must match the JSON
     * keys. Only uuid and nick are read.
     */
    static class UwordInfo {
        public String uuid;
        public String nick;
        public String image;
    }

    @Override
    protected void initListeners() {
    }
}
