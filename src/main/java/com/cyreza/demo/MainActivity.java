/*
 * Carries four init values to a screen that only displays them: start packs appId, signKey,
 * packetId and debugMode into intent extras under the private key constants, and onCreate reads
 * the same keys back into one multi-line TextView.
 */
package com.cyreza.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the init parameters and mode that WelcomeActivity hands on.
 */
public class MainActivity extends Activity {

    /**
     * These keys are the only link between start and onCreate, so renaming one on a single side
     * silently loses that value.
     */
    private static final String APP_ID = "appId";
    private static final String SIGN_KEY = "signKey";
    private static final String PACKET_ID = "packetId";
    private static final String DEBUG_MODE = "debugMode";

    public static void start(Activity activity, String appId, String signKey, String packetId,
                             int debugMode) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(APP_ID, appId);
        intent.putExtra(SIGN_KEY, signKey);
        intent.putExtra(PACKET_ID, packetId);
        intent.putExtra(DEBUG_MODE, debugMode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        TextView textView = new TextView(this);
        // An absent string extra is concatenated as "null", while an absent debugMode shows the
        // default 0.
        textView.setText("appId: " + intent.getStringExtra(APP_ID)
                + "\nsignKey: " + intent.getStringExtra(SIGN_KEY)
                + "\npacketId: " + intent.getStringExtra(PACKET_ID)
                + "\ndebugMode: " + intent.getIntExtra(DEBUG_MODE, 0));
        setContentView(textView);
    }
}
