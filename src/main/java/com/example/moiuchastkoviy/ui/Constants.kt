/*
 * Holds one fixed list of nine strings: three labels repeated three times in the same order.
 */
package com.example.moiuchastkoviy.ui

object Constants {
    val list: ArrayList<String> = arrayListOf(
        "Нормативная база",
        "Как действовать?",
        "Категория тем",
        "Нормативная база",
        "Как действовать?",
        "Категория тем",
        "Нормативная база",
        "Как действовать?",
        "Категория тем"
    )
}
