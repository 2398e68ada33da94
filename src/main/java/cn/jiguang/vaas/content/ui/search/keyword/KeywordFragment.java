/*
 * Lists keyword suggestions in one column separated by light grey dividers, and hands both tapped
 * rows and typed keywords to the presenter as SearchEntity objects. initView sets the linear
 * layout manager, the adapter and the divider in that order. search wraps a raw keyword in a
 * SearchEntity whose second field is null, so typed text and tapped rows both go through
 * presenter.submit.
 */
package cn.jiguang.vaas.content.ui.search.keyword;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.recycler.AdapterItemBuilder;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;
import cn.jiguang.vaas.content.recycler.ViewHolderFactory;

public final class KeywordFragment extends JGBaseFragment<KeywordPresenter> {

    private RecyclerView recyclerView;
    private AdapterItemBuilder<SearchEntity> adapter;

    public static KeywordFragment newInstance() {
        return new KeywordFragment();
    }

    private RecyclerView.Adapter createAdapter() {
        // Every row uses SearchItemHolder with jg_item_search_result, whatever the viewType. The
        // builder is also stored in the adapter field.
        return adapter = new AdapterItemBuilder<SearchEntity>()
            .setHolderFactory(new ViewHolderFactory<SearchEntity>() {
                @Override
                public BaseItemHolder<SearchEntity> createHolder(Context context, ViewGroup parent, int viewType) {
                    return new SearchItemHolder(context, parent, R.layout.jg_item_search_result);
                }
            }).setOnItemClickListener(new OnItemClickListener2<SearchEntity>() {
                @Override
                public void onItemClick(View view, int position, SearchEntity data) {
                    // The tapped entity goes to the presenter unchanged, with no null check here.
                    presenter.submit(data);
                }
            });
    }

    public void search(String keyword) {
        // The second constructor argument is left null for typed keywords. Rows supplied by the
        // list may carry a value there.
        SearchEntity entity = new SearchEntity(keyword, null);
        presenter.submit(entity);
    }

    @Override
    public View onCreateContentView(LayoutInflater li) {
        // Inflated without a parent, so the root's layout attributes are not applied as layout
        // params at this point.
        return li.inflate(R.layout.activity_keyword_fragment, null);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(createAdapter());
        // VERTICAL orientation places the divider between stacked rows. The ColorDrawable replaces
        // the theme's default divider drawable with the fixed #E9E9E9 colour.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(Color.parseColor("#E9E9E9")));
        recyclerView.addItemDecoration(itemDecoration);
    }
}
