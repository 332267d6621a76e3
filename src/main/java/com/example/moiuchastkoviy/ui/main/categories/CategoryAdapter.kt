/*
 * Shows a list of Category items as rows, each with a title and an image, and reports taps on a
 * row. swapData replaces the list and rebinds everything. onCreateViewHolder inflates a row and
 * onBindViewHolder hands the item at that position to ViewHolder.bind, which sets the text, picks
 * the image and attaches the click handler. The click listener is optional, and while none is set,
 * taps do nothing.
 */
package com.example.moiuchastkoviy.ui.main.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.moiuchastkoviy.R
import com.example.moiuchastkoviy.model.Category

class CategoryAdapter() : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Assigning this directly does not notify the RecyclerView, so visible rows stay stale until
     * swapData or another notify call runs.
     */
    var data: List<Category> = mutableListOf()
    private var onItemClickListener: OnClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.blue_title_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    fun setClickListener(onItemClickListener: OnClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The new list is used as given, without a copy, and notifyDataSetChanged rebinds every row
     * with no per-item change animation.
     */
    fun swapData(data: List<Category>) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView = itemView.findViewById<TextView>(com.mycop.moiuchastkoviy.R.id.name)
        private val imageView = itemView.findViewById<ImageView>(com.mycop.moiuchastkoviy.R.id.imageList)

        /**
         * Inside with(itemView), this is the row view, so Glide.with(this) ties each load to that
         * view and setOnClickListener covers the whole row.
         */
        fun bind(item: Category) = with(itemView) {
            textView.text = item.title
            // The fallback image depends on the row position, not on the category. An iconless
            // item at position 3 gets v7, and the same item moved to position 12 gets an empty
            // image.
            if (item.icon.isNullOrEmpty()) {
                // Without an icon, the first positions get a bundled drawable
                if (adapterPosition == 0) {
                    Glide.with(this)
                        .load(R.drawable.v1)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 1) {
                    Glide.with(this)
                        .load(R.drawable.v9)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 2) {
                    Glide.with(this)
                        .load(R.drawable.v8)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 3) {
                    Glide.with(this)
                        .load(R.drawable.v7)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 4) {
                    Glide.with(this)
                        .load(R.drawable.v6)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 5) {
                    Glide.with(this)
                        .load(R.drawable.v4)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 6) {
                    Glide.with(this)
                        .load(R.drawable.v5)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 7) {
                    Glide.with(this)
                        .load(R.drawable.v3)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 8) {
                    Glide.with(this)
                        .load(R.drawable.v2)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 9) {
                    Glide.with(this)
                        .load(R.drawable.v10)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else if (adapterPosition == 10) {
                    Glide.with(this)
                        .load(R.drawable.ic_review)
                        .into(findViewById<ImageView>(R.id.imageList))
                } else {
                    // Clear what a recycled row showed for its earlier category.
                    Glide.with(this).clear(imageView)
                }
            } else {
                // A non-empty icon value is loaded by Glide into the same image view, replacing
                // any earlier image in a recycled row.
                Glide.with(this)
                    .load(item.icon)
                    .into(imageView)
            }
            // Both the listener and adapterPosition are read when the tap happens, so a listener
            // set after binding still receives taps, and the position reflects moves made since
            // bind.
            setOnClickListener {
                onItemClickListener?.onItemPositionClick(item, adapterPosition)
            }
        }
    }

    /**
     * Implementers receive the tapped category together with its current adapter position.
     */
    interface OnClickListener {
        fun onItemPositionClick(category: Category, position: Int)
    }
}
