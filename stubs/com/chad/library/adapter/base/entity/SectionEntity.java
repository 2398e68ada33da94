// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SectionEntity (com.chad.library, not served in 2.x): a row that is either a section header or an item t.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
