package com.dratezo.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.jpush.OpenClickActivity;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StandInServer;

/** What a browser engine does for a page that Robolectric's web view only records: fetch it, report its title, run its bridge calls. */
public final class WebPages {

    public static ShadowWebView shadow(WebView webView) {
        return shadowOf((android.webkit.WebView) webView.getView());
    }

    /**
     * Fetches the page the web view was told to load, with the cookies the app gave its pages for that address (the session among them), hands
     * its title to the chrome client and returns its HTML (a refusal's page too).
     */
    public static String load(WebView webView) throws Exception {
        ShadowWebView web = shadow(webView);
        HttpURLConnection page = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        String cookies = CookieManager.getInstance().getCookie(web.getLastLoadedUrl());
        if (cookies != null) page.setRequestProperty("Cookie", cookies);
        String html;
        try (InputStream in = page.getResponseCode() < 400 ? page.getInputStream() : page.getErrorStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(html);
        assertTrue(html, title.find());
        web.getWebChromeClient().onReceivedTitle((android.webkit.WebView) webView.getView(), title.group(1));
        AppFlow.idle();
        return html;
    }

    /**
     * Sends the page's form as a browser does once the fields are typed in: its named fields (hidden ones with their values, each typed one
     * a field of the form; of a group of radio buttons only the checked one, or the one picked: typed, one of the group's values) posted to
     * its action (the page's own address when it names none), with the cookies the app gave its pages there. The answer is the page shown
     * next (its title to the chrome client); returns its HTML.
     */
    public static String submit(WebView webView, String html, Map<String, String> typed) throws Exception {
        Matcher form = Pattern.compile("<form([^>]*)>(.*?)</form>", Pattern.DOTALL).matcher(html);
        assertTrue(html, form.find());
        assertTrue(form.group(1), form.group(1).contains("method=\"post\""));
        Map<String, String> fields = new LinkedHashMap<>();
        Set<String> radios = new HashSet<>();
        Matcher field = Pattern.compile("<(input|textarea|select)([^>]*)name=\"([^\"]*)\"([^>]*)>").matcher(form.group(2));
        while (field.find()) {
            String attributes = field.group(2) + field.group(4);
            Matcher value = Pattern.compile("value=\"([^\"]*)\"").matcher(attributes);
            String v = value.find() ? value.group(1) : "";
            boolean radio = attributes.contains("type=\"radio\"");
            if (radio) radios.add(field.group(3) + "=" + v);
            if (!radio || attributes.matches("(?s).*\\schecked\\b.*")) fields.put(field.group(3), v);
        }
        for (Map.Entry<String, String> t : typed.entrySet()) {
            assertTrue(t.getKey() + " in " + fields.keySet() + radios, fields.containsKey(t.getKey()) || radios.contains(t.getKey() + "=" + t.getValue()));
            fields.put(t.getKey(), t.getValue());
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(f.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(f.getValue(), "UTF-8"));
        }
        ShadowWebView web = shadow(webView);
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(form.group(1));
        URL address = action.find() ? new URL(new URL(web.getLastLoadedUrl()), action.group(1)) : new URL(web.getLastLoadedUrl());
        HttpURLConnection post = (HttpURLConnection) address.openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String cookies = CookieManager.getInstance().getCookie(web.getLastLoadedUrl());
        if (cookies != null) post.setRequestProperty("Cookie", cookies);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String answer;
        try (InputStream in = post.getResponseCode() < 400 ? post.getInputStream() : post.getErrorStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(answer);
        assertTrue(answer, title.find());
        web.getWebChromeClient().onReceivedTitle((android.webkit.WebView) webView.getView(), title.group(1));
        AppFlow.idle();
        return answer;
    }

    /** Opens the web page the activity started (at the address given), loads it and leaves it by back; returns the title its bar showed. */
    public static String openedTitle(Activity from, String url) throws Exception {
        Intent[] page = new Intent[1];
        AppFlow.waitUntil(() -> (page[0] = shadowOf(from).getNextStartedActivity()) != null && page[0].getComponent() != null
                && BaseNewWebViewActivity.class.getName().equals(page[0].getComponent().getClassName()));
        assertEquals(url, page[0].getStringExtra("webview_url"));
        BaseNewWebViewActivity web = Robolectric.buildActivity(BaseNewWebViewActivity.class, page[0]).setup().get();
        AppFlow.idle();
        load(web.findViewById(com.dratezo.common.R.id.webView));
        String title = ((TextView) web.findViewById(com.dratezo.common.R.id.tv_toolbar_title)).getText().toString();
        web.onBackPressed();
        AppFlow.idle();
        return title;
    }

    /** Taps a push that carries the page's address (server base + path) and opens the web page it starts above the main page. */
    public static BaseNewWebViewActivity openFromPush(StandInServer server, String path) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"61003\",\"rom_type\":0,\"n_title\":\"医生端\",\"n_content\":\"新页面\","
                        + "\"n_extras\":{\"url\":\"" + server.baseUrl() + path + "\"}}");
        OpenClickActivity click = Robolectric.buildActivity(OpenClickActivity.class, push).setup().get();
        Intent opened = shadowOf(click).getNextStartedActivity();
        assertEquals(BaseNewWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(click).getNextStartedActivity().getComponent().getClassName());
        BaseNewWebViewActivity page = Robolectric.buildActivity(BaseNewWebViewActivity.class, opened).setup().get();
        AppFlow.idle();
        return page;
    }

    /** Calls a method of a JavaScript interface the app added to the page, as the page's script does. */
    public static Object call(WebView webView, String interfaceName, String method, Object... args) throws Exception {
        Object target = shadow(webView).getJavascriptInterface(interfaceName);
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object result = m.invoke(target, args);
                AppFlow.idle();
                return result;
            }
        }
        throw new AssertionError("no " + interfaceName + "." + method);
    }

    private WebPages() {
    }
}
