/*
 * Callback that receives the position of an item that was clicked or long-clicked.
 */
package com.example.moiuchastkoviy.ui

interface OnItemClickListener {
    fun onItemClick(position: Int)
    fun onItemLongClick(position: Int)
}
