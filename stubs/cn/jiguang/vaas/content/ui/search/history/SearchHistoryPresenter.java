// Stand-in for the JG content SDK's core (not served): the search history, newest first, kept in preferences.
package cn.jiguang.vaas.content.ui.search.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.common.util.AppContextProvider;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryPresenter extends JGBasePresenter<SearchHistoryFragment> {
    private static final int MAX = 10;
    private static final String KEY = "search_history";

    public SearchHistoryPresenter(SearchHistoryFragment view) {
        super(view);
    }

    private static SharedPreferences prefs() {
        return AppContextProvider.getContext().getSharedPreferences("jg_content", Context.MODE_PRIVATE);
    }

    /** The stored keywords, newest first. */
    public static List<String> load() {
        List<String> keywords = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs().getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                keywords.add(array.getString(i));
            }
        } catch (JSONException e) {
            prefs().edit().remove(KEY).apply();
        }
        return keywords;
    }

    /** Puts the keyword first (once), keeping the newest ten. */
    public static void record(String keyword) {
        if (TextUtils.isEmpty(keyword) || keyword.trim().isEmpty()) {
            return;
        }
        List<String> keywords = load();
        keywords.remove(keyword.trim());
        keywords.add(0, keyword.trim());
        prefs().edit().putString(KEY, new JSONArray(keywords.subList(0, Math.min(MAX, keywords.size()))).toString()).apply();
    }

    @Override
    public void onViewCreated() {
        show();
    }

    private void show() {
        List<HistoryEntity> entries = new ArrayList<>();
        for (String keyword : load()) {
            entries.add(new HistoryEntity(keyword));
        }
        view.setHistory(entries);
        view.setClearAllVisible(!entries.isEmpty());
    }

    /** A keyword was searched: it goes to the top of the history. */
    public void search(String keyword) {
        record(keyword);
        show();
    }

    public void clearAll() {
        prefs().edit().remove(KEY).apply();
        show();
    }

    public void onViewStopped() {
    }
}
