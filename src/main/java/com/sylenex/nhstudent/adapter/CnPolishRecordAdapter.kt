/*
 * Shows PolishRecordItem entries as rows with title, grade, content and formatted creation time.
 * onCreateViewHolder inflates a row binding, onBindViewHolder hands only the position to the
 * holder, and the holder reads the item from the inherited dataList. A tap anywhere on a row
 * passes that row's item to the onItemClick callback given to the constructor.
 */
package com.sylenex.nhstudent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylenex.downloadp.DataUtil
import com.sylenex.nhstudent.base.BaseAdapter
import com.sylenex.nhstudent.bean.PolishRecordItem
import com.sylenex.nhstudent.databinding.RcvItemCnPolishRecordBinding
import com.sylenex.nhstudent.etx.firstLineIndentation

class CnPolishRecordAdapter(
    private val onItemClick: (PolishRecordItem) -> Unit
) : BaseAdapter<PolishRecordItem, CnPolishRecordAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RcvItemCnPolishRecordBinding.inflate(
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
        private val binding: RcvItemCnPolishRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The item is looked up by position at bind time, so dataList must already hold an
            // entry at this index when the row is bound.
            val item = dataList[position]
            binding.apply {
                tvTitle.text = item.title
                tvGrade.text = item.grade
                tvContent.text = item.originalContent.firstLineIndentation()
                tvTime.text = DataUtil.getNormalTime(item.createTime)
                // The listener is replaced on every bind, so a recycled row reports the item it
                // currently shows rather than an earlier one.
                root.setOnClickListener { onItemClick(item) }
            }
        }

    }
}
