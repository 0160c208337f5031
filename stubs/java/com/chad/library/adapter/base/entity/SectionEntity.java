// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.SectionEntity,
// com.github.CymChad:BaseRecyclerViewAdapterHelper, JitPack only, not served here). Written from
// the app's callers: a list item that is either a section header (with its title) or an item.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    /** True for a header row. */
    public boolean isHeader;
    /** A header row's title. */
    public String header;
    /** An item row's own data, when the item isn't the entity itself. */
    public T t;

    /** A header row with this title (or, with false, an item with no data of its own). */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    /** An item row holding this data. */
    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
