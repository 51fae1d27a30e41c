/*
 * Feeds a paged list of questions into a RecyclerView, with an optional last row that shows a
 * progress spinner or a retry error. The footer is a blank QuestionModel that addLoadingFooter
 * appends and removeLoadingFooter takes away. The isLoadingAdded flag tells getItemViewType to
 * draw that last entry as the footer. QuestionVH binds each question and toggles likes in place.
 * Taps on the like button, the answers link, the row and its edit menu go to the SimpleCallback
 * fields the host assigns.
 */
package com.daldavio.landregistrationbd.ui.question.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.data.source.model.QuestionModel
import com.daldavio.landregistrationbd.data.source.repository.global.PaginationAdapterCallback
import com.daldavio.landregistrationbd.databinding.ItemLoadingRowBinding
import com.daldavio.landregistrationbd.databinding.RowQuestionBinding
import com.daldavio.landregistrationbd.ui.question.QuestionListFragment
import com.daldavio.landregistrationbd.utils.DateTimeUtils
import com.daldavio.landregistrationbd.utils.hide
import com.daldavio.landregistrationbd.utils.loadImageCircle
import com.daldavio.landregistrationbd.utils.show
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

/**
 * userId is compared with each question's author id to decide whether the row menu shows, and
 * context is used to build the popup menu.
 */
class QuestionPgAdapter(var userId: String, var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaginationAdapterCallback {
    /**
     * View type codes that onCreateViewHolder and getItemViewType pass between them.
     */
    private val item = 0
    private val loading = 1
    /**
     * When true, the last entry of questionList is the placeholder footer and not a real question.
     */
    private var isLoadingAdded = false
    /**
     * Footer mode. True shows the error layout with errorMsg, and false shows the progress
     * spinner.
     */
    private var retryPageLoad = false
    private var errorMsg: String? = ""
    /**
     * Holds the real questions and, while a footer is added, the placeholder entry at the end.
     */
    private val questionList = mutableListOf<QuestionModel>()
    var clickListenerLike: SimpleCallback<QuestionModel>? = null
    var clickListenerFollow: SimpleCallback<QuestionModel>? = null
    var clickListenerViewAnswer: SimpleCallback<QuestionModel>? = null
    var clickListenerViewItem: SimpleCallback<QuestionModel>? = null
    var clickListenerViewRowMenu: SimpleCallback<QuestionModel>? = null

    /**
     * Any view type other than item gets the loading footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == item) {
            viewHolder = QuestionVH(
                RowQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            viewHolder = LoadingVH(
                ItemLoadingRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is read before the type check, so the footer row also fetches its placeholder
        // model, though only item rows use it.
        val model = questionList[position]
        if (getItemViewType(position) == item) {
            val mHolder = holder as QuestionVH
            mHolder.bind(model)
        } else {
            val mHolder = holder as LoadingVH
            if (retryPageLoad) {
                mHolder.itemRowBinding.loadmoreErrorlayout.visibility = View.VISIBLE
                mHolder.itemRowBinding.loadmoreProgress.visibility = View.GONE
                if (errorMsg != null) mHolder.itemRowBinding.loadmoreErrortxt.setText(errorMsg) else mHolder.itemRowBinding.loadmoreErrortxt.setText(
                        "Error Massage Unknown"
                    )
            } else {
                mHolder.itemRowBinding.loadmoreErrorlayout.visibility = View.GONE
                mHolder.itemRowBinding.loadmoreProgress.visibility = View.VISIBLE
            }
            // Both the retry button and the whole error layout switch the footer back to its
            // spinner and then call retryPageLoad.
            mHolder.itemRowBinding.loadmoreRetry.setOnClickListener {
                showRetry(false, "")
                retryPageLoad()
            }
            mHolder.itemRowBinding.loadmoreErrorlayout.setOnClickListener {
                showRetry(false, "")
                retryPageLoad()
            }
        }
    }

    override fun getItemCount(): Int = questionList.size

    /**
     * Position 0 always reports item. If the footer is the only entry, it is bound as a question
     * row with the blank model. Otherwise the last position is the footer only while
     * isLoadingAdded is set. For example, with 11 entries and the flag set, position 10 is
     * loading.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) item
        else (if (position == questionList.size - 1 && isLoadingAdded) loading else item)
    }

    override fun retryPageLoad() {
    }

    /**
     * Rebinds the last entry, which is expected to be the footer, so it changes between the error
     * and spinner layouts.
     */
    fun showRetry(show: Boolean, errorMsg: String) {
        retryPageLoad = show
        notifyItemChanged(questionList.size - 1)
        this.errorMsg = errorMsg
    }

    /**
     * Swaps in a whole new list and clears the footer flag, so no entry is treated as a footer
     * afterwards.
     */
    fun clearWithAddAll(list: List<QuestionModel>) {
        questionList.clear()
        questionList.addAll(list)
        isLoadingAdded = false
        notifyDataSetChanged()
    }

    /**
     * Inserts one at a time, so each question sends its own insert notification.
     */
    fun addAll(question: List<QuestionModel>) {
        for (model in question) {
            add(model)
        }
    }

    fun add(question: QuestionModel) {
        questionList.add(question)
        notifyItemInserted(questionList.size - 1)
    }

    /**
     * The flag is set before the insert so that the new last position reports the loading type
     * when it is drawn.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(QuestionModel())
    }

    /**
     * Assumes the last entry is the footer. On an empty list the position is -1 and the removal
     * throws.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        val position: Int = questionList.size - 1
        questionList.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class QuestionVH(var binding: RowQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: QuestionModel) {
            binding.textDate.text =
                DateTimeUtils.formatISOTime(obj.createdAt.orEmpty())
            binding.textName.text = obj.userId.name
            binding.imgProfile.loadImageCircle(obj.userId.profileImageUrl)
            binding.txtTitle.text = obj.title
            binding.txtLike.text = "${obj.likeCount} লাইক"
            binding.txtFollow.text = "${obj.answerCount} মন্তব্যসমূহ"
            if (obj.like) {
                binding.likeimage.setImageResource(R.drawable.ic_favorite)
            } else {
                binding.likeimage.setImageResource(R.drawable.ic_favorite_blank)
            }
            binding.layoutLike.setOnClickListener {

                // The like state and count change locally only when logged in, but
                // clickListenerLike is called either way. For example, if like is false and
                // likeCount is 4, the tap makes like true and the count 5, and the row is redrawn.
                // A null count is left unchanged.
                if (QuestionListFragment.isLoggedIn) {
                    obj.like = obj.like == false
                    if (obj.likeCount != null) {
                        (if (obj.like) obj.likeCount!! + 1 else obj.likeCount!! - 1).also {
                            obj.likeCount = it
                        }
                    }
                    notifyItemChanged(absoluteAdapterPosition)
                }
                clickListenerLike?.callback(obj)
            }

            binding.txtViewAnswer.setOnClickListener {
                clickListenerViewAnswer?.callback(obj)
            }
            binding.root.setOnClickListener {
                clickListenerViewItem?.callback(obj)
            }
            // In effect the menu shows only when userId is non-empty and equals the author's id,
            // and it is hidden in every other case.
            if (!userId.isEmpty() && userId == obj.userId.id.orEmpty()) {
                binding.rowMenu.show()
            } else if (userId.isEmpty() && obj.userId.id.orEmpty().isEmpty()) {
                binding.rowMenu.hide()
            } else if(userId == obj.userId.id.orEmpty()){
                binding.rowMenu.show()
            }else{
                binding.rowMenu.hide()
            }
            binding.rowMenu.setOnClickListener {
                val popup = PopupMenu(context, it)
                popup.menuInflater.inflate(R.menu.menu_recycler, popup.menu)
                // Only the edite item reaches clickListenerViewRowMenu. Returning true marks every
                // item click as handled.
                popup.setOnMenuItemClickListener {
                    if (it.itemId == R.id.edite) {
                        clickListenerViewRowMenu?.callback(obj)
                    }
                    true
                }
                popup.show()

            }

        }
    }

    /**
     * Holds the footer layout. onBindViewHolder switches its error and progress views.
     */
    class LoadingVH(var itemRowBinding: ItemLoadingRowBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)

}
