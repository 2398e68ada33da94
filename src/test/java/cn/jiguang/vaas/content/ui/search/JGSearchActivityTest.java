/*
 * Robolectric tests for the search screen. Typing shows suggestions, and the search action shows
 * matching results and stores the keyword in the history. A blank keyword opens no results and
 * leaves the history empty. Results and history live in fragments that can be hidden, so the shown
 * helper returns only a visible one.
 */
package cn.jiguang.vaas.content.ui.search;

import static cn.jiguang.vaas.content.Screens.settle;
import static cn.jiguang.vaas.content.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.ui.search.history.SearchHistoryFragment;
import cn.jiguang.vaas.content.ui.search.result.SearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JGSearchActivityTest {

    /**
     * Returns the first fragment of the given type that is not hidden, or null when there is none;
     * the blank-keyword test relies on that null.
     */
    private static <T extends Fragment> T shown(JGSearchActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void searchListsResultsAndRecordsTheKeywordInTheHistory() {
        JGSearchActivity activity = Robolectric.setupActivity(JGSearchActivity.class);
        EditText edit = activity.findViewById(R.id.edit_search);

        edit.setText("睡眠");
        settle();
        // Typing shows suggestions: the titles holding the text.
        assertTrue(texts(activity.findViewById(R.id.fragment_container)).contains("改善睡眠的习惯"));

        // Sends the keyboard's search action to the field rather than tapping a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Results must match either by title or through the provider of that name, while an
        // unrelated title must be absent.
        SearchResultFragment results = shown(activity, SearchResultFragment.class);
        List<String> found = texts(results.requireView());
        // Titles holding 睡眠, and the videos of 睡眠研究所 (午睡多久合适).
        assertTrue(found.containsAll(List.of("睡眠不足的信号", "改善睡眠的习惯", "睡眠与记忆", "午睡多久合适")));
        assertFalse(found.contains("五分钟读懂血压"));

        // The delete button clears the text, which brings the history fragment back into view.
        activity.findViewById(R.id.img_del).performClick();
        settle();
        SearchHistoryFragment history = shown(activity, SearchHistoryFragment.class);
        // The history holds the clear action followed by the single keyword that was searched.
        assertEquals(List.of("清空", "睡眠"), texts(history.requireView()));
    }

    @Test
    public void blankKeywordSearchesNothing() {
        JGSearchActivity activity = Robolectric.setupActivity(JGSearchActivity.class);
        EditText edit = activity.findViewById(R.id.edit_search);

        // Spaces only, so the keyword counts as blank.
        edit.setText("   ");
        settle();
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();

        assertNull(shown(activity, SearchResultFragment.class));
        edit.setText("");
        settle();
        // With nothing recorded, the history shows no texts at all, not even the clear action.
        assertEquals(List.of(), texts(shown(activity, SearchHistoryFragment.class).requireView()));
    }
}
