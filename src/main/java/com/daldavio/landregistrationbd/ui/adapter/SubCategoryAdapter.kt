/*
 * Displays subcategories as RecyclerView rows labelled with each title, and reports the clicked
 * subcategory through an optional callback. Rows are recycled, so each bind sets both the text and
 * the click handler again for the current item.
 */
package com.daldavio.landregistrationbd.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldavio.landregistrationbd.data.source.model.SubCategoryModel
import com.daldavio.landregistrationbd.databinding.RowSubCategoryBinding
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

class SubCategoryAdapter(var categorylist: List<SubCategoryModel>) :
        RecyclerView.Adapter<SubCategoryAdapter.SubCategoryHolder>() {

    /**
     * Null by default, so clicks are ignored until a caller assigns it.
     */
    var clickListener: SimpleCallback<SubCategoryModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryHolder {
        val binding = RowSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubCategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: SubCategoryHolder, position: Int) {
        holder.bind(categorylist[position])
    }

    override fun getItemCount(): Int = categorylist.size


    inner class SubCategoryHolder(val binding: RowSubCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(subCategory: SubCategoryModel) {
            binding.subCatagoryTitle.text = subCategory.title
            // Replacing the handler on every bind keeps a recycled row from reporting the item it
            // showed before.
            binding.root.setOnClickListener {
                clickListener?.callback(subCategory)
            }
        }
    }
}
