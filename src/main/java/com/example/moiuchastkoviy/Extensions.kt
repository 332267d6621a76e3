package com.example.moiuchastkoviy

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Does nothing when no view has focus, as there is no window token.
 */
fun Activity.hideKeyboard() {
    if (currentFocus != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((currentFocus)?.windowToken, 0)
    }
}
