/*
 * Verifies under Robolectric that ids in the base and plugin R classes map back to matching
 * resource entries, that most strings are non-empty, and that the raw plugin list holds exactly
 * the two plugin packages in order.
 */
package com.lt.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Each field names the entry of its own name and type; a string id gives its text (p_ht_* ship empty). */
    private void assertResolves(Class<?> type) throws Exception {
        for (Field f : type.getFields()) {
            // The fields are static, so getInt takes null as its receiver, and any non-int public
            // field would throw here.
            int id = f.getInt(null);
            String name = type.getSimpleName() + "/" + f.getName();
            // For example, the field app_name of R.string must give "string/app_name", since
            // getSimpleName of the nested class is just string.
            assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            if (type.getSimpleName().equals("string") && !f.getName().startsWith("p_ht_")) {
                assertFalse(name, res.getString(id).isEmpty());
            }
        }
    }

    @Test
    public void baseStringsResolve() throws Exception {
        assertResolves(R.string.class);
    }

    @Test
    public void pluginListOpens() throws Exception {
        assertResolves(R.raw.class);
        try (InputStream in = res.openRawResource(R.raw.xapp_ym_plugins)) {
            JSONArray plugins = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // Order matters: index 0 must be the ht package and index 1 the imei package, and the
            // length check below rules out extra entries.
            assertEquals("com.lt.plugin.ht", plugins.getString(0));
            assertEquals("com.lt.plugin.imei", plugins.getString(1));
            assertEquals(2, plugins.length());
        }
    }

    @Test
    public void pushStringsResolve() throws Exception {
        assertResolves(com.lt.plugin.ht.R.string.class);
        // p_ht_appkey is one of the strings that the emptiness check skips, and here it must be
        // exactly empty.
        assertEquals("", res.getString(com.lt.plugin.ht.R.string.p_ht_appkey));
    }

    @Test
    public void imeiStringsResolve() throws Exception {
        assertResolves(com.lt.plugin.imei.R.string.class);
    }
}
