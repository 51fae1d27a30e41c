/*
 * Renders PDF entries as RecyclerView rows that show each title, and reports a tapped row's model
 * through an optional callback. The holder is an inner class, so its click handler reads the
 * adapter's current listener.
 */
package com.daldavio.landregistrationbd.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldavio.landregistrationbd.data.source.model.PdfModel
import com.daldavio.landregistrationbd.databinding.PdfLayoutBinding
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

class PdfAdapter(var pdfList: List<PdfModel>) :
        RecyclerView.Adapter<PdfAdapter.PdfHolder>() {

    var clickListener: SimpleCallback<PdfModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfHolder {
        val binding = PdfLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PdfHolder(binding)
    }

    override fun onBindViewHolder(holder: PdfHolder, position: Int) {
        // Position indexes pdfList directly, so the list must not shrink without notifying the
        // adapter, or this lookup throws.
        holder.bind(pdfList[position])
    }

    override fun getItemCount(): Int = pdfList.size


    inner class PdfHolder(val binding: PdfLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pdfModel: PdfModel) {
            binding.title.text = pdfModel.title
            binding.root.setOnClickListener {
                clickListener?.callback(pdfModel)
            }
        }
    }
}
