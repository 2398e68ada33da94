// Stand-in for the JG content SDK's core (not served): suggestions for typed text; a picked one is searched.
package cn.jiguang.vaas.content.ui.search.keyword;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.recycler.AdapterItemBuilder;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.search.JGSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class KeywordPresenter extends JGBasePresenter<KeywordFragment> {
    private static final int MAX_SUGGESTIONS = 8;

    public KeywordPresenter(KeywordFragment view) {
        super(view);
    }

    public void submit(SearchEntity entity) {
        if (entity.getSuggestion() != null) {
            if (view.getActivity() instanceof JGSearchActivity) {
                ((JGSearchActivity) view.getActivity()).onSearchSubmit(entity.getSuggestion());
            }
            return;
        }
        ContentRepository.instance.suggest(entity.getKeyword(), MAX_SUGGESTIONS, new ResponseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> titles) {
                List<SearchEntity> suggestions = new ArrayList<>();
                for (String title : titles) {
                    suggestions.add(new SearchEntity(entity.getKeyword(), title));
                }
                RecyclerView list = view.getView() != null ? (RecyclerView) view.getView().findViewById(R.id.recycler) : null;
                if (list != null && list.getAdapter() instanceof AdapterItemBuilder) {
                    ((AdapterItemBuilder<SearchEntity>) list.getAdapter()).setData(suggestions);
                }
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
            }
        });
    }
}
