/*
 * Wraps a server response whose items arrive under results.
 */
package com.example.moiuchastkoviy.model

data class ResponseModel<T>(
    val results: List<T>
)
