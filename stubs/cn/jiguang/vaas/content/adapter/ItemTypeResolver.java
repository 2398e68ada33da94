// Stand-in for the JG content SDK's core (not served): the row type of an item.
package cn.jiguang.vaas.content.adapter;

/** Callers override one of the two names; each default hands on to the other. */
public interface ItemTypeResolver<T> {
    default int resolveType(T data, int position) {
        return getItemType(data, position);
    }

    default int getItemType(T data, int position) {
        return resolveType(data, position);
    }
}
