/*
 * Lets a tester choose an integration mode and initialization parameters, then hands them to
 * MainActivity. Both radio groups and both buttons report back to this activity. The three input
 * fields start disabled. One radio group sets debugMode. The other either locks the fields,
 * filling preset values only when formal mode is already chosen, or unlocks them and pre-fills
 * them from a text file on external storage. The enter button passes the trimmed field text and
 * debugMode to MainActivity.start and then closes this screen.
 */
package com.cyreza.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import cn.ewan.supersdk.channel.StringUtil;

import com.cyreza.demo.utils.FileUtils;

import java.io.File;
import java.util.List;

import ol.iyagame.syds.ewan.R;

/**
 * 业务端和渠道对接原型演示界面
 */
public class WelcomeActivity extends Activity implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {

    private static final String APP_ID_PORT = "YOUR_APP_ID";
    private static final String SIGN_KEY_PORT = "YOUR_SIGN_KEY";


    private static final String APP_ID_LAND = "YOUR_APP_ID";
    private static final String SIGN_KEY_LAND = "YOUR_SIGN_KEY";

    private static final String PACKET_ID = "10000";

    /**
     * These values are what onClick passes to MainActivity as the mode; debugMode starts at the
     * test value.
     */
    private static final int DEBUG_MODE_TEST = 0;
    private static final int DEBUG_MODE_FORMAL = 1;

    // 联调模式相关
    private RadioGroup environmentRg;
    // 初始化参数相关
    private RadioGroup initParamsRg;
    private EditText appIdEt;
    private EditText signKeyEt;
    private EditText packetIdEt;
    // 进入sdk
    private Button enterBtn;
    // 日志
    private Button logBtn;

    // 联调模式
    private int debugMode = DEBUG_MODE_TEST;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);

        // initViews must run first, because setEtEnable calls methods on the EditText fields that
        // initViews assigns.
        initViews();
        initEvents();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void onBackPressed() {

    }

    private void initViews() {
        appIdEt = findViewById(R.id.super_cp_account_type_special_btn);
        signKeyEt = findViewById(R.id.super_cp_desc_tv);
        packetIdEt = findViewById(R.id.super_cp_auto_login_cb);

        initParamsRg = findViewById(R.id.super_cp_content_with_bg_tv);
        initParamsRg.setOnCheckedChangeListener(this);

        environmentRg = findViewById(R.id.super_cp_area_id_bar);
        environmentRg.setOnCheckedChangeListener(this);

        enterBtn = findViewById(R.id.super_cp_account_view);
        enterBtn.setOnClickListener(this);

        logBtn = findViewById(R.id.super_cp_delete_iv);
        logBtn.setOnClickListener(this);
    }

    private void initEvents() {
        // The fields start disabled; with false, setEtEnable returns before any file is read.
        setEtEnable(false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener, so each case is chosen by checkedId alone.
        // Changing the mode never refills the fields. Presets land only when a locking option is
        // checked while formal mode is already set: formal then preset fills them, but preset then
        // formal leaves them unchanged.
        switch (checkedId) {
            case R.id.super_cp_areaId_tv:
                // 正式模式
                debugMode = DEBUG_MODE_FORMAL;
                break;
            case R.id.super_cp_area_id_et:
                // 测试模式
                debugMode = DEBUG_MODE_TEST;
                break;
            case R.id.super_cp_auto_login_view:
                setEtEnable(false);
                // In test mode the fields are locked but keep whatever text they already hold.
                if (debugMode != DEBUG_MODE_TEST) {
                    setParams(APP_ID_PORT, SIGN_KEY_PORT, PACKET_ID);
                }
                break;
            case R.id.super_cp_auto_login_tv:
                // 自定义
                setEtEnable(true);
                break;
            case R.id.super_cp_content_tv:
                setEtEnable(false);
                if (debugMode != DEBUG_MODE_TEST) {
                    setParams(APP_ID_LAND, SIGN_KEY_LAND, PACKET_ID);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Overwrites all three fields without changing whether they are enabled.
     */
    private void setParams(final String appId,
                           final String signKey,
                           final String packetId) {
        appIdEt.setText(appId);
        signKeyEt.setText(signKey);
        packetIdEt.setText(packetId);
    }

    private void setEtEnable(final boolean enabled) {
        appIdEt.setEnabled(enabled);
        signKeyEt.setEnabled(enabled);
        packetIdEt.setEnabled(enabled);

        // Locking only disables the fields; their current text stays as it is.
        if (!enabled) {
            // 不读取
            return;
        }

        // The file holds one value per line: app id, sign key, then packet id. Lines after the
        // third are ignored.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/supersdk/test/init.txt");

        // A missing file, or one with no lines, returns quietly and leaves the current text in
        // place.
        if (!file.exists()) {
            return;
        }

        List<String> lines = FileUtils.readFileToList(file.getAbsolutePath(), "UTF-8");

        if (null == lines || lines.isEmpty()) {
            return;
        }

        String appId = lines.get(0);

        // Blank lines are skipped, so that field keeps its earlier value. For example, lines ""
        // and "abc" set only the sign key.
        if (!StringUtil.isEmpty(appId)) {
            appIdEt.setText(appId);
        }

        if (lines.size() >= 2) {
            String signKey = lines.get(1);
            if (!StringUtil.isEmpty(signKey)) {
                signKeyEt.setText(signKey);
            }
        }

        if (lines.size() >= 3) {
            String packetId = lines.get(2);
            if (!StringUtil.isEmpty(packetId)) {
                packetIdEt.setText(packetId);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.equals(enterBtn)) {
            // Values are trimmed, and empty fields are passed on as empty strings without any
            // check.
            MainActivity.start(this, appIdEt.getText()
                            .toString()
                            .trim(),
                    signKeyEt.getText()
                            .toString()
                            .trim(),
                    packetIdEt.getText()
                            .toString()
                            .trim(),
                    debugMode);
            // Closes this screen after the launch, so it is not left beneath MainActivity.
            finish();

        } else if (v.equals(logBtn)) {
        }
    }
}
