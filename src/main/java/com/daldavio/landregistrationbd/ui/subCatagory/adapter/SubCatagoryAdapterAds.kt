/*
 * Shows sub-category rows with ads mixed in. The wrapped SubCategoryAdapter supplies the rows and
 * holds the click listener, and AdFeedAdapter places the ads among them.
 */
package com.daldavio.landregistrationbd.ui.subCatagory.adapter

import com.daldavio.landregistrationbd.data.source.model.SubCategoryModel
import com.daldavio.landregistrationbd.ui.adapter.SubCategoryAdapter
import com.daldavio.landregistrationbd.ui.post.adapter.AdFeedAdapter
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

/**
 * SubCategoryAdapter's rows with ads among them; in a grid the caller makes view type 1 span
 * the whole row.
 */
class SubCatagoryAdapterAds(categorylist: List<SubCategoryModel>) :
    AdFeedAdapter<SubCategoryAdapter.SubCategoryHolder>() {

    override val rows = SubCategoryAdapter(categorylist)

    /**
     * This getter reads ITEM_FEED_COUNT on every access, so the shared value's current setting
     * applies.
     */
    override val feedCount: Int get() = ITEM_FEED_COUNT

    /**
     * Delegates to the wrapped adapter, so setting the listener here sets the one the rows use.
     */
    var clickListener: SimpleCallback<SubCategoryModel>? by rows::clickListener

    companion object {
        /**
         * Shared by every instance; the caller sets it before building the adapter.
         */
        var ITEM_FEED_COUNT = 7
    }
}
