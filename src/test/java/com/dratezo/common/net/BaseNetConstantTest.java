/*
 * Checks that the network base URLs follow the domain stored in MMKV under the app's domain key.
 * Each test stores a domain, restarts the static config, then reads the URLs: the CIF URL is the
 * domain itself and the new base URL adds "be/api/". With an empty domain, the tests expect a
 * built-in https host instead.
 */
package com.dratezo.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.common.utils.config.AppStaticConfigKt;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseNetConstantTest {

    /**
     * MMKV must be initialized before defaultMMKV() is used, and the config is started only after
     * the write, as the tests expect it to pick up the new value.
     */
    private static void configure(String domain) {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_DomainNameKey, domain);
        AppStaticConfig.getCurrentConfig().start();
    }

    @After
    public void tearDown() {
        // Stores an empty domain again, so no later test keeps the local address.
        configure("");
    }

    @Test
    public void urlsFollowTheConfiguredDomain() {
        configure("http://127.0.0.1:8123/");
        assertEquals("http://127.0.0.1:8123/", BaseNetConstant.getCifUrl());
        assertEquals("http://127.0.0.1:8123/be/api/", BaseNetConstant.getBaseNewUrl());
    }

    @Test
    public void withoutADomainTheEnvironmentsHostIsUsed() {
        configure("");
        String url = BaseNetConstant.getCifUrl();
        // Only the host's start and end are fixed here; the part between them is left open.
        assertTrue(url, url.startsWith("https://mapi.") && url.endsWith(".medapp.example/"));
        assertEquals(url + "be/api/", BaseNetConstant.getBaseNewUrl());
    }
}
