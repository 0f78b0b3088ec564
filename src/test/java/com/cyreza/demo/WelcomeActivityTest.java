/*
 * Drives the launcher screen by clicking views by id and checks the three input fields after each
 * step, both whether they are enabled and what text they hold. Each test gets a fresh activity
 * from Launch.start, so the manifest's launcher entry decides which screen is tested. The final
 * test follows the started intent into MainActivity to check the values handed on.
 */
package com.cyreza.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ol.iyagame.syds.ewan.R;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * The order is appId, signKey, packetId, as the last test shows by matching typed text to the
     * displayed names; type and assertFields index all three, so fewer arguments throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] FIELDS = {R.id.super_cp_account_type_special_btn,
            R.id.super_cp_desc_tv, R.id.super_cp_auto_login_cb};

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Launch.start();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void type(String... texts) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((TextView) activity.findViewById(FIELDS[i])).setText(texts[i]);
        }
    }

    private void assertFields(boolean enabled, String... texts) {
        for (int i = 0; i < FIELDS.length; i++) {
            TextView field = activity.findViewById(FIELDS[i]);
            assertEquals(enabled, field.isEnabled());
            assertEquals(texts[i], field.getText().toString());
        }
    }

    @Test
    public void opensLockedAndStaysOnBack() {
        assertTrue(activity instanceof WelcomeActivity);
        assertFields(false, "", "", "");
        activity.onBackPressed();
        // A back press on the launched screen must not finish it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void presetInFormalModeFillsAndLocks() {
        click(R.id.super_cp_areaId_tv);
        click(R.id.super_cp_auto_login_view);
        // After these two clicks the fields hold the preset values but stay disabled.
        assertFields(false, "YOUR_APP_ID", "YOUR_SIGN_KEY", "10000");
    }

    @Test
    public void customWithoutFileUnlocksThenPresetInTestModeLocksKeepingText() {
        click(R.id.super_cp_auto_login_tv);
        assertFields(true, "", "", "");
        type("a", "b", "c");
        click(R.id.super_cp_content_tv);
        // Text typed while the fields are enabled survives this click, which disables them again.
        assertFields(false, "a", "b", "c");
    }

    @Test
    public void formalAfterPresetLeavesFields() {
        click(R.id.super_cp_content_tv);
        click(R.id.super_cp_areaId_tv);
        // Clicking areaId after content_tv does not put the preset values into the fields.
        assertFields(false, "", "", "");
    }

    @Test
    public void customReadsInitFileSkippingBlankLines() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "supersdk/test/init.txt");
        file.getParentFile().mkdirs();
        // The first line holds only a space. The assertion below shows appId keeping its preset,
        // signKey taking the next line, packetId taking 20001, and 30001 left unused.
        Files.writeString(file.toPath(), " \n签名密钥\n20001\n30001\n");
        click(R.id.super_cp_areaId_tv);
        click(R.id.super_cp_auto_login_view);
        click(R.id.super_cp_auto_login_tv);
        assertFields(true, "YOUR_APP_ID", "签名密钥", "20001");
    }

    @Test
    public void enterHandsTrimmedValuesToMainActivity() {
        click(R.id.super_cp_areaId_tv);
        click(R.id.super_cp_auto_login_tv);
        type(" id ", " key ", " 7 ");
        click(R.id.super_cp_account_view);
        // Entering finishes the welcome screen, so it cannot be returned to.
        assertTrue(activity.isFinishing());

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Building MainActivity from the captured intent reads the extras exactly as onCreate
        // does.
        TextView text = (TextView) shadowOf(Robolectric.buildActivity(MainActivity.class, intent)
                .setup().get()).getContentView();
        // The typed values arrive trimmed, and after this click sequence debugMode is 1.
        assertEquals("appId: id\nsignKey: key\npacketId: 7\ndebugMode: 1",
                text.getText().toString());
    }
}
