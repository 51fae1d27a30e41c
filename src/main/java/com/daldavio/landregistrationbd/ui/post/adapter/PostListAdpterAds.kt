/*
 * Mixes ads into the post list by wrapping a plain row adapter and mapping positions between the
 * two. getItemCount adds one slot per full run of feedCount - 1 rows, and getItemViewType marks
 * every feedCount-th slot as an ad. Binding turns any other slot back into a row index. Each ad
 * holder builds and loads its own AdView when it is created.
 */
package com.daldavio.landregistrationbd.ui.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavio.landregistrationbd.data.source.model.PostModel
import com.daldavio.landregistrationbd.databinding.LayoutAdBinding
import com.daldavio.landregistrationbd.ui.adapter.PostListAdapter
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * The rows of another adapter, [rows], with an ad row (view type 1, layout_ad) at every
 * [feedCount]-th position: with 7, six rows and then an ad. Row views come from [rows] itself.
 */
abstract class AdFeedAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected abstract val rows: RecyclerView.Adapter<VH>

    /**
     * Read on every call; must be 2 or more.
     */
    protected abstract val feedCount: Int

    /**
     * With feedCount 7 and 14 rows, 14 + 14 / 6 = 16 slots, with ads at positions 6 and 13. With 5
     * rows, 5 / 6 = 0, so no ad shows.
     */
    override fun getItemCount(): Int = rows.itemCount + rows.itemCount / (feedCount - 1)

    /**
     * Every non-ad slot reports type 0, so the wrapped adapter's own view types are never
     * consulted.
     */
    override fun getItemViewType(position: Int): Int =
        if ((position + 1) % feedCount == 0) AD_VIEW_TYPE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == AD_VIEW_TYPE) {
            AdHolder(LayoutAdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            rows.onCreateViewHolder(parent, viewType)
        }

    /**
     * The unchecked cast holds because every non-ad holder came from rows. Slot 8 with feedCount 7
     * has one ad before it, at 6, so row 8 - 8 / 7 = 7 is bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position / feedCount ad rows come before a non-ad position.
        if (holder !is AdHolder) rows.onBindViewHolder(holder as VH, position - position / feedCount)
    }

    class AdHolder(binding: LayoutAdBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This runs once per holder. Rebinding a recycled ad holder does nothing, so its ad is not
         * reloaded.
         */
        init {
            val adView = AdView(binding.root.context)
            binding.adLayout.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    companion object {
        const val AD_VIEW_TYPE = 1
    }
}

/**
 * PostListAdapter's rows with ads among them.
 */
class PostListAdpterAds(postList: List<PostModel>) : AdFeedAdapter<PostListAdapter.PostHolder>() {

    override val rows = PostListAdapter(postList)

    /**
     * The getter reads the shared value on each call, so changing ITEM_FEED_COUNT while an adapter
     * is on screen shifts its item count and every ad slot.
     */
    override val feedCount: Int get() = ITEM_FEED_COUNT

    /**
     * The listener is stored on the wrapped adapter, so ad rows never reach it.
     */
    fun setClickListener(listener: SimpleCallback<PostModel>) {
        rows.clickListener = listener
    }

    companion object {
        /**
         * Shared by every instance; the caller sets it before building the adapter.
         */
        var ITEM_FEED_COUNT = 7
    }
}
