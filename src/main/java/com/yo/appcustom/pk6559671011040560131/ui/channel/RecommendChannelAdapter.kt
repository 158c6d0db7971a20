/*
 * Shows a list of recommended channels, one row per element of the given list, with each row's
 * text taken from that element's name. Row taps go to a single listener as an adapter position,
 * and the caller maps that index back to its own list.
 */
package com.yo.appcustom.pk6559671011040560131.ui.channel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yo.appcustom.pk6559671011040560131.R
import com.yo.appcustom.pk6559671011040560131.net.resp.ChannelDataResp

class RecommendChannelAdapter(private val context: Context, private val data: ArrayList<ChannelDataResp.DataBean.RecommendedChannelsBean>) : RecyclerView.Adapter<RecommendChannelAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val name: TextView = itemView.findViewById(R.id.recommend_channel_name)
    }

    interface OnItemClickListener{
        fun onItemClick(pos: Int)
    }

    /**
     * Must be set through setOnItemClickListener before any row is tapped, or the click handler
     * throws on the uninitialised property.
     */
    private lateinit var listener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_recommend_channel, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.name.text = data[position].name
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    override fun getItemCount() = data.size

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
