/*
 * Shows categories in a RecyclerView, with one inflated row per item displaying its title. Binding
 * a row attaches a click handler that passes that row's model to whatever callback is set when the
 * click happens.
 */
package com.daldavio.landregistrationbd.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldavio.landregistrationbd.data.source.model.CategoryModel
import com.daldavio.landregistrationbd.databinding.CatagoryRowBinding
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

class CategoryAdapter(var categorylist: List<CategoryModel>) :
        RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    /**
     * The listener is read when a row is clicked, not when it is bound, so it can be set or
     * replaced after rows are shown. While it is null, clicks do nothing.
     */
    var clickListener: SimpleCallback<CategoryModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val binding = CatagoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(categorylist[position])
    }

    /**
     * The count follows categorylist, so after reassigning it the adapter must be told of the
     * change before the rows reflect it.
     */
    override fun getItemCount(): Int = categorylist.size


    inner class CategoryHolder(val binding: CatagoryRowBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(categoryModel: CategoryModel) {
            binding.title.text = categoryModel.title
            binding.root.setOnClickListener {
                clickListener?.callback(categoryModel)
            }
        }
    }
}
