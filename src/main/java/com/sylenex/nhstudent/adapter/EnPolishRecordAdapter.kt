/*
 * Shows PolishRecordItem entries as rows with grade, content and formatted creation time, but no
 * title, which is what sets it apart from CnPolishRecordAdapter. Rows are inflated in
 * onCreateViewHolder and filled by the holder's bind from the inherited dataList. A tap on a row
 * passes its item to the onItemClick callback.
 */
package com.sylenex.nhstudent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylenex.downloadp.DataUtil
import com.sylenex.nhstudent.base.BaseAdapter
import com.sylenex.nhstudent.bean.PolishRecordItem
import com.sylenex.nhstudent.databinding.RcvItemEnPolishRecordBinding
import com.sylenex.nhstudent.etx.firstLineIndentation

class EnPolishRecordAdapter(
    private val onItemClick: (PolishRecordItem) -> Unit
) : BaseAdapter<PolishRecordItem, EnPolishRecordAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RcvItemEnPolishRecordBinding.inflate(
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
        private val binding: RcvItemEnPolishRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = dataList[position]
            binding.apply {
                tvGrade.text = item.grade
                // The content text goes through the firstLineIndentation extension before display
                // instead of being shown exactly as stored.
                tvContent.text = item.originalContent.firstLineIndentation()
                tvTime.text = DataUtil.getNormalTime(item.createTime)
                // The listener is set again on each bind, so a recycled row always reports the
                // item it is showing now.
                root.setOnClickListener { onItemClick(item) }
            }
        }

    }
}
