/*
 * Hosts the search flow, with a SearchView at the top deciding which of three fragments fills the
 * shared container. Typing shows keyword suggestions, clearing the text shows history, and
 * submitting a keyword shows results. Each switch first hides every fragment, then adds the target
 * on first use or shows the existing one. The fragments are created lazily and kept in fields, so
 * each is added once and afterwards only shown. The search call on suggestions or results is
 * posted 50 ms later rather than made directly on the fragment just shown.
 */
package cn.jiguang.vaas.content.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseActivity;
import cn.jiguang.vaas.content.common.util.FragmentHelper;
import cn.jiguang.vaas.content.ui.search.history.SearchHistoryFragment;
import cn.jiguang.vaas.content.ui.search.keyword.KeywordFragment;
import cn.jiguang.vaas.content.ui.search.result.SearchResultFragment;

public final class JGSearchActivity extends JGBaseActivity<Object>
        implements SearchView.CancelListener, SearchView.SearchListener {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when started from a non-Activity context, which Android requires
     * for starting an activity from outside an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, JGSearchActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private SearchView searchView;

    private KeywordFragment keywordFragment;

    private SearchHistoryFragment searchHistoryFragment;
    private SearchResultFragment searchResultFragment;

    @Override
    public void initView(View rootView) {
        searchView = (SearchView) rootView.findViewById(R.id.search_view);
        searchView.setCancelListener(this);
        // The activity itself receives the cancel, submit, text-change and clear callbacks.
        searchView.setSearchListener(this);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.jg_activity_search, null);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onSearchSubmit(final String keyword) {
        // History is filtered only if its fragment already exists. showSearchResult then makes
        // sure searchResultFragment is non-null before the delayed search runs.
        filterHistory(keyword);
        showSearchResult();
        searchView.showKeyboard();
        searchView.clearEditFocus();
        // SearchView.setText detaches its text watcher while writing, so putting the keyword back
        // does not fire onTextChanged2 and switch back to keyword suggestions.
        searchView.setText(keyword);
        searchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchResultFragment.search(keyword);
            }
        }, 50);
    }

    @Override
    public void onTextChanged2(final String text) {
        // Reached through the view's debounced handler after typing; showKeywords creates
        // keywordFragment if needed, so the posted runnable can use it.
        showKeywords();
        searchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                keywordFragment.search(text);
            }
        }, 50);
    }

    @Override
    public void onTextCleared() {
        // Fires as soon as the field becomes empty, without the debounce delay.
        showSearchHistory();
    }

    public void clearSearchInput() {
        searchView.clearInput();
    }

    public void showSearchHistory() {
        // hide all
        FragmentHelper.Factory.of(getSupportFragmentManager()).hideAll();
        if (searchHistoryFragment == null) {
            searchHistoryFragment = SearchHistoryFragment.newInstance();
            FragmentHelper.Factory.of(getSupportFragmentManager()).add(R.id.fragment_container,
                    searchHistoryFragment);
        } else {
            FragmentHelper.Factory.of(getSupportFragmentManager()).show(searchHistoryFragment);
        }
    }

    public void filterHistory(String text) {
        if (searchHistoryFragment != null) {
            searchHistoryFragment.searchKeyword(text);
        }
    }

    public void showKeywords() {
        // hide all
        FragmentHelper.Factory.of(getSupportFragmentManager()).hideAll();
        if (keywordFragment == null) {
            keywordFragment = KeywordFragment.newInstance();
            FragmentHelper.Factory.of(getSupportFragmentManager()).add(R.id.fragment_container, keywordFragment);
        } else {
            FragmentHelper.Factory.of(getSupportFragmentManager()).show(keywordFragment);
        }
    }

    public void showSearchResult() {
        // hide all
        FragmentHelper.Factory.of(getSupportFragmentManager()).hideAll();
        if (searchResultFragment == null) {
            searchResultFragment = SearchResultFragment.newInstance();
            FragmentHelper.Factory.of(getSupportFragmentManager()).add(R.id.fragment_container,
                    searchResultFragment);
        } else {
            FragmentHelper.Factory.of(getSupportFragmentManager()).show(searchResultFragment);
        }
    }

}
