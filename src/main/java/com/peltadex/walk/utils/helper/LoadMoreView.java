/*
 * Gives callers the adapter of a paged view, typed by A.
 */
package com.peltadex.walk.utils.helper;

import com.htd.adapter.base.BaseQuickAdapter;

/**
 * A view whose paged list the presenter fills through its adapter.
 */
public interface LoadMoreView<A extends BaseQuickAdapter> {

    A getAdapter();
}
