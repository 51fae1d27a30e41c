/*
 * Lists posts by title in a RecyclerView and forwards a tapped post to an optional callback.
 * Unlike the other adapters' rows, the click is attached to the layoutRoot view rather than
 * binding.root.
 */
package com.daldavio.landregistrationbd.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldavio.landregistrationbd.data.source.model.PostModel
import com.daldavio.landregistrationbd.databinding.RowPostBinding
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

class PostListAdapter(var postList: List<PostModel>) :
        RecyclerView.Adapter<PostListAdapter.PostHolder>() {

    var clickListener: SimpleCallback<PostModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHolder {
        val binding = RowPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostHolder(binding)
    }

    override fun onBindViewHolder(holder: PostHolder, position: Int) {
        holder.bind(postList[position])
    }

    override fun getItemCount(): Int = postList.size


    inner class PostHolder(val binding: RowPostBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(postmodel: PostModel) {

            binding.title.text = postmodel.title
            // Only taps handled by layoutRoot reach the listener. If no listener is set, the tap
            // does nothing.
            binding.layoutRoot.setOnClickListener {
                clickListener?.callback(postmodel)
            }
        }
    }
}
