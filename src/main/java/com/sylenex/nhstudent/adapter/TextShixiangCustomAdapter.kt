/*
 * Shows each String in dataList as one text row. The holder sets no click listener, so the rows
 * are only for display.
 */
package com.sylenex.nhstudent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylenex.nhstudent.base.BaseAdapter
import com.sylenex.nhstudent.databinding.AdapterTextshixiangBinding

class TextShixiangCustomAdapter : BaseAdapter<String, TextShixiangCustomAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = AdapterTextshixiangBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ItemViewHolder(
        private val binding: AdapterTextshixiangBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = dataList[position]
            // Each entry is prefixed with a bullet and a space, so an entry "read aloud" appears
            // as "• read aloud".
            binding.txtCustom.text="• "+data
        }
    }
}
