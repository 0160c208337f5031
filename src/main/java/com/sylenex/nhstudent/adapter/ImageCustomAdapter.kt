/*
 * Shows one image per row, loaded with Coil's load extension from the String entries in dataList,
 * and reports a tap on a row through clickpic.
 */
package com.sylenex.nhstudent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.sylenex.nhstudent.base.BaseAdapter
import com.sylenex.nhstudent.databinding.AdapterImagecustomBinding

class ImageCustomAdapter (private val clickpic:(Int)->Unit) : BaseAdapter<String, ImageCustomAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = AdapterImagecustomBinding.inflate(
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
        private val binding: AdapterImagecustomBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = dataList[position]
            // Coil resolves the string itself as the image source, so each entry must be something
            // Coil can load.
            binding.imgCustom.load(data)
            binding.root.setOnClickListener {
                // The callback gets the position captured at bind time rather than the string, so
                // the caller resolves the tapped image against its own list.
                clickpic(position)
            }
        }
    }
}
