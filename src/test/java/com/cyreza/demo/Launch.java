/*
 * Starts the app under Robolectric as a launcher would and prints its view tree. start resolves
 * the package's launch intent, builds the named activity and runs it through setup;
 * WelcomeActivityTest reuses start, so each test begins from that same launched screen. launch
 * walks the views under the content root, one line per view.
 */
package com.cyreza.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host: `mvn -q test -Dtest=Launch` builds the activity
 * that the manifest's launcher entry names and prints its views.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher entry, and the next statement then
        // fails with a NullPointerException.
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity; setup
        // drives the activity through create, start and resume before get returns it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launch() throws ClassNotFoundException {
        print(start().findViewById(android.R.id.content), "");
    }

    /**
     * Prints one line, then recurses into children with two more spaces of indent, so depth shows
     * as indent. For example, an unchecked, disabled CheckBox with text "x" and no hint prints
     * CheckBox "x" disabled.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            line += " \"" + textView.getText() + "\""
                    + (textView.getHint() == null ? "" : " (" + textView.getHint() + ")");
        }
        line += view.isEnabled() ? " enabled" : " disabled";
        if (view instanceof Checkable) {
            line += ((Checkable) view).isChecked() ? " checked" : "";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
