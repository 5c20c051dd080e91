/*
 * Prints, under Robolectric and without asserting anything, strings looked up by id from the base
 * R class and the ht and imei plugin R classes, plus the trimmed UTF-8 text of the raw plugin
 * list.
 */
package com.lt.plugin;

import android.content.Context;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's example: reads texts through each of the three R classes, as a plugin does, and prints them. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // The Robolectric application supplies the merged resources, so ids from all three R
        // classes resolve through this one Context.
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("app_name: " + context.getString(R.string.app_name));
        System.out.println("plugin_not_pur: " + context.getString(R.string.plugin_not_pur));
        System.out.println("abc_search_hint (AppCompat): " + context.getString(R.string.abc_search_hint));
        System.out.println("rationale_ask (EasyPermissions): " + context.getString(R.string.rationale_ask));
        // try-with-resources closes the raw stream even if reading fails, and readAllBytes needs
        // Java 9 or later.
        try (InputStream in = context.getResources().openRawResource(R.raw.xapp_ym_plugins)) {
            System.out.println("xapp_ym_plugins: " + new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
        }
        System.out.println("push_cat_head: " + context.getString(com.lt.plugin.ht.R.string.push_cat_head));
        System.out.println("hms_update_title (stand-in): " + context.getString(com.lt.plugin.ht.R.string.hms_update_title));
        System.out.println("plugin_imei_f: " + context.getString(com.lt.plugin.imei.R.string.plugin_imei_f));
    }
}
