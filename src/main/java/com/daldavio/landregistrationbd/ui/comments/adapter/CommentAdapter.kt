/*
 * Shows a question's comments, each row with its date, author name and picture, text and likes.
 * Rows come from differ, which compares the old and new lists off the main thread, first by id and
 * then by equality, and updates only the rows that changed. A tap on the like area flips that
 * comment's like state and count in place, redraws the row, then passes the comment to the like
 * listener.
 */
package com.daldavio.landregistrationbd.ui.comments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.data.source.model.CommentModel
import com.daldavio.landregistrationbd.databinding.RowCommentBinding
import com.daldavio.landregistrationbd.utils.DateTimeUtils
import com.daldavio.landregistrationbd.utils.hide
import com.daldavio.landregistrationbd.utils.loadImageCircle
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import com.daldavio.landregistrationbd.utils.show

/**
 * Comments of one question. Only the comments of [userId] show the row menu, whose edit item
 * goes to the item listener.
 */
class CommentAdapter(var userId: String, var context: Context) :
    RecyclerView.Adapter<CommentAdapter.CommentVH>() {

    /**
     * Both listeners are optional. With no like listener a tap still changes the row; with no item
     * listener the edit item does nothing.
     */
    private var clickListenerLike: SimpleCallback<CommentModel>? = null
    private var clickListenerItem: SimpleCallback<CommentModel>? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<CommentModel>() {
        override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel) =
            oldItem.id == newItem.id

        // Compared with ==, which calls equals, so a new object with a changed field redraws its
        // row.
        override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel) =
            oldItem == newItem
    })

    fun setClickListenarLike(listener: SimpleCallback<CommentModel>) {
        clickListenerLike = listener
    }

    fun setClickListerItem(listener: SimpleCallback<CommentModel>) {
        clickListenerItem = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentVH =
        CommentVH(RowCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommentVH, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class CommentVH(var binding: RowCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: CommentModel) {
            binding.textDate.text = DateTimeUtils.formatISOTime(obj.createdAt.orEmpty())
            binding.textName.text = obj.userId.name
            binding.imgProfile.loadImageCircle(obj.userId.profileImageUrl)
            binding.txtComment.text = obj.comment
            binding.txtLike.text = "${obj.likeCount} লাইক"
            // Both branches set the icon because row views are recycled; setting it only for liked
            // comments would leave an earlier comment's icon on a reused row.
            if (obj.like) {
                binding.likeimage.setImageResource(R.drawable.ic_favorite)
            } else {
                binding.likeimage.setImageResource(R.drawable.ic_favorite_blank)
            }
            binding.layoutLike.setOnClickListener {
                // Toggles the like and its count here; the listener then gets the new state.
                obj.like = !obj.like
                // A null likeCount stays null while like still flips. Otherwise a count of 4
                // becomes 5 when the tap sets like, and 3 when it clears it.
                obj.likeCount?.let { obj.likeCount = if (obj.like) it + 1 else it - 1 }
                // The position is read at tap time rather than captured in bind, so the redraw
                // reaches the row where it sits now.
                notifyItemChanged(absoluteAdapterPosition)
                clickListenerLike?.callback(obj)
            }
            // An empty userId hides the menu on every row, even one whose author id is also empty.
            // show and hide both run for the same recycling reason as the icon.
            if (userId.isNotEmpty() && userId == obj.userId.id) {
                binding.rowMenu.show()
            } else {
                binding.rowMenu.hide()
            }
            binding.rowMenu.setOnClickListener {
                val popup = PopupMenu(context, it)
                popup.menuInflater.inflate(R.menu.menu_recycler, popup.menu)
                popup.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.edite) {
                        clickListenerItem?.callback(obj)
                    }
                    // true marks every menu click as handled, so items other than edite are
                    // consumed and do nothing.
                    true
                }
                popup.show()
            }
        }
    }
}
