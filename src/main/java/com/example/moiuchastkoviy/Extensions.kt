/*
 * Extension helpers that hide the soft keyboard for an Activity, show a short toast, and hide a
 * view without keeping its layout space.
 */
package com.example.moiuchastkoviy

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

fun Activity.hideKeyboard() {
    // With no focused view there is no window token, so the keyboard is left as it is.
    if (currentFocus != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun View.gone() {
    visibility = View.GONE
}
