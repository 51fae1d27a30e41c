/*
 * Turns scroll events into page requests. The subclass reports whether a page is loading and
 * whether the last page has arrived, and onScrolled calls loadMoreItems once the final item is on
 * screen.
 */
package com.daldavio.landregistrationbd.ui.question

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last item is visible, unless a page is loading or the last page
 * has been reached.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount
        // An empty list never asks for a page. With 20 items, the call comes once position 19 is
        // visible.
        if (!isLoading() && !isLastPage() && totalItemCount > 0 &&
            layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1
        ) {
            // Every further scroll while the last item stays visible comes back here, so only
            // isLoading turning true stops repeated calls.
            loadMoreItems()
        }
    }

    protected abstract fun loadMoreItems()

    abstract fun getTotalPageCount(): Int

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
