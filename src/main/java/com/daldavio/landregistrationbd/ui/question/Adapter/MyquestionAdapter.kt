/*
 * Lists questions, each row with its date, author name and picture, title, like count and answer
 * count. Rows are read from differ, which matches questions by id and redraws those whose contents
 * changed. Taps go two ways: a tap on the whole row goes to the item listener, and the popup's
 * edit item goes to the row-menu listener.
 */
package com.daldavio.landregistrationbd.ui.question.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.data.source.model.MyQuestion
import com.daldavio.landregistrationbd.databinding.RowMyquestionBinding
import com.daldavio.landregistrationbd.utils.DateTimeUtils
import com.daldavio.landregistrationbd.utils.loadImageCircle
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

/**
 * The user's own questions, so every row has the edit menu.
 */
class MyquestionAdapter : RecyclerView.Adapter<MyquestionAdapter.MyQuestionVH>() {

    /**
     * Both listeners are optional; with none set, the matching tap does nothing.
     */
    private var clickListenerItem: SimpleCallback<MyQuestion>? = null
    private var clickListenerViewRowMenu: SimpleCallback<MyQuestion>? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<MyQuestion>() {
        override fun areItemsTheSame(oldItem: MyQuestion, newItem: MyQuestion) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MyQuestion, newItem: MyQuestion) =
            oldItem == newItem
    })

    fun setClickListenarItem(listener: SimpleCallback<MyQuestion>) {
        clickListenerItem = listener
    }

    fun setClickListenerViewRowMenu(listener: SimpleCallback<MyQuestion>) {
        clickListenerViewRowMenu = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyQuestionVH =
        MyQuestionVH(RowMyquestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyQuestionVH, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class MyQuestionVH(var binding: RowMyquestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: MyQuestion) {
            // A null createdAt is formatted as an empty string.
            binding.textDate.text = DateTimeUtils.formatISOTime(obj.createdAt.orEmpty())
            binding.textName.text = obj.userId.name
            binding.imgProfile.loadImageCircle(obj.userId.profileImageUrl)
            binding.txtTitle.text = obj.title
            // Both counts are printed as held, each followed by a fixed suffix.
            binding.txtLike.text = "${obj.likeCount} লাইক"
            binding.txtFollow.text = "${obj.answerCount} মন্তব্যসমূহ"
            // Listeners are set again on every bind and capture this row's obj, so a recycled view
            // reports the question it now shows.
            binding.root.setOnClickListener {
                clickListenerItem?.callback(obj)
            }
            binding.rowMenu.setOnClickListener {
                // The popup uses the tapped view's own context, so, unlike CommentAdapter, this
                // adapter needs no context passed in.
                val popup = PopupMenu(it.context, it)
                popup.menuInflater.inflate(R.menu.menu_recycler, popup.menu)
                popup.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.edite) {
                        clickListenerViewRowMenu?.callback(obj)
                    }
                    // true marks every click as handled, so items other than edite are consumed
                    // with no effect.
                    true
                }
                popup.show()
            }
        }
    }
}
