/*
 * Lists GradeOrTheme choices as single-select chips. The constructor's language value picks the
 * chip background, and each item's isSelected flag drives the view's selected state. Tapping a
 * chip clears the flag on every item in dataList, sets it on the tapped item, redraws the whole
 * list and then reports the item through onItemClick. After a tap, exactly the tapped item is
 * marked selected.
 */
package com.sylenex.nhstudent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylenex.nhstudent.R
import com.sylenex.nhstudent.base.BaseAdapter
import com.sylenex.nhstudent.bean.GradeOrTheme
import com.sylenex.nhstudent.databinding.RcvItemGradeOrThemeBinding

class GradeOrThemeAdapter(
    private val language:Int,
    private val onItemClick: (GradeOrTheme) -> Unit,
) : BaseAdapter<GradeOrTheme, GradeOrThemeAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RcvItemGradeOrThemeBinding.inflate(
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
        private val binding: RcvItemGradeOrThemeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = dataList[position]
            binding.apply {
                // Only language 1 gets the green selector. Any other value, such as 0 or 2, falls
                // through to purple.
                if(language==1){
                    tvName.setBackgroundResource(R.drawable.selector_pop_green)
                }else{
                    tvName.setBackgroundResource(R.drawable.selector_pop_purple)
                }
                tvName.isSelected = item.isSelected
                tvName.text = item.name
                tvName.setOnClickListener {
                    dataList.forEach{
                        it.isSelected = false
                    }
                    item.isSelected = true
                    // A full refresh is used because the previously selected chip may be anywhere
                    // in the list and has to drop its selected look.
                    notifyDataSetChanged()
                    onItemClick(item)
                }
            }
        }
    }
}
