/*
 * Shows AllCategoryModel entries in a Spinner by their name, both in the closed spinner and in its
 * drop-down list. getView inflates the layout passed as resource, while getDropDownView always
 * inflates R.layout.dopdown_item, hides its ivDown image and paints the row black when its
 * position equals the spinner's selected position. Both reuse convertView when the list passes
 * one, and both look up the model by position in items.
 */
package com.daldavio.landregistrationbd.ui.question.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.data.source.model.AllCategoryModel

/**
 * spinner is optional and mutable, so it can be attached after construction; while it is null, no
 * drop-down row is highlighted.
 */
class CategorySpinnerAdapter(context: Context,
                             private val resource: Int,
                             val items: ArrayList<AllCategoryModel>,
                             var spinner: Spinner? = null):
    ArrayAdapter<AllCategoryModel>(context,resource,items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val currentView = convertView ?: LayoutInflater.from(context).inflate(
                R.layout.dopdown_item,
                parent,
                false
        )

        val model = items.get(position)

        // Concatenating with an empty string gives a String whatever the type of name.
        currentView.findViewById<AppCompatTextView>(R.id.tvName).text =""+model.name

        currentView.findViewById<AppCompatImageView>(R.id.ivDown).visibility=View.GONE
        // highlight the entry currently selected in the spinner
        if (spinner != null && position == spinner!!.selectedItemPosition) {
            currentView.setBackgroundColor(ContextCompat.getColor(context,R.color.black))
        }
        return currentView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val currentView = convertView ?: LayoutInflater.from(context).inflate(
                resource,
                parent,
                false
        )
        val model = items.get(position)
        currentView.findViewById<TextView>(R.id.tvName).text =""+model.name

        return currentView
    }

}
