// Stand-in for the JG content SDK's core (not served): the recycler kit's header/footer list, with several headers.
package cn.jiguang.vaas.content.recycler;

import java.util.List;

public class HeaderFooterAdapter extends cn.jiguang.vaas.content.adapter.HeaderFooterAdapter {

    public HeaderFooterAdapter setItemBuilders(AdapterItemBuilder[] itemBuilders) {
        super.setItemBuilders(itemBuilders);
        return this;
    }

    public HeaderFooterAdapter addHeaderFactory(ViewHolderFactory<?> factory) {
        headers.add(factory);
        return this;
    }

    public HeaderFooterAdapter setFooterFactory(ViewHolderFactory<?> factory) {
        super.setFooterFactory(factory);
        return this;
    }

    public void setItems(List items) {
        setData(items);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
