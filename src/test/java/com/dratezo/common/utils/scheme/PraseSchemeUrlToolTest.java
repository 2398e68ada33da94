package com.dratezo.common.utils.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URISyntaxException;

import org.junit.Test;

public class PraseSchemeUrlToolTest {

    private final PraseSchemeUrlTool tool = new PraseSchemeUrlTool();

    @Test
    public void parsesTheAppsSchemeUrls() throws Exception {
        SchemeUrlBean share = tool.praseSchemeUrl("yifu://dalbevio/share?from=h5&params={\"title\":\"a\",\"url\":\"u?x=1\"}");
        assertEquals("yifu", share.getSchemeName());
        assertEquals("dalbevio", share.getHostName());
        assertEquals("/share", share.getPath());
        // The query stops right before "params=" and keeps the "&" that separated the two parts.
        assertEquals("from=h5&", share.getQuery());
        assertEquals("{\"title\":\"a\",\"url\":\"u?x=1\"}", share.getParams());

        SchemeUrlBean call = tool.praseSchemeUrl("examplemain://app/h5?params=https://h5.example/page?id=3");
        assertEquals("examplemain", call.getSchemeName());
        assertEquals("app", call.getHostName());
        assertEquals("/h5", call.getPath());
        // The "?id=3" inside the value is not taken as a second query.
        assertEquals("https://h5.example/page?id=3", call.getParams());
        assertNull(tool.praseSchemeUrl(""));
    }

    @Test
    public void keepsANestedLinkWholeAndTakesALinkWithoutScheme() throws Exception {
        SchemeUrlBean nested = tool.praseSchemeUrl("examplemain://app/h5?params=examplemain://app/share?params={\"title\":\"a\"}");
        // The inner link's own "?params=" is not split again; the outer params value runs to the
        // end.
        assertEquals("examplemain://app/share?params={\"title\":\"a\"}", nested.getParams());

        // With no "://", there is no scheme or host, yet params is still found after "params=".
        SchemeUrlBean relative = tool.praseSchemeUrl("share?params={}");
        assertEquals("", relative.getSchemeName());
        assertEquals("{}", relative.getParams());
    }

    @Test(expected = URISyntaxException.class)
    public void rejectsAMalformedUrl() throws Exception {
        tool.praseSchemeUrl("yifu://dal bevio/share?params={}");
    }
}
