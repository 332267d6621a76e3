/*
 * A mutable review entry; every field is nullable and reassignable.
 */
package com.example.moiuchastkoviy.model

data class Review(
    var id:Int?,
    var icon:String?,
    var image:String?,
    var title:String?,
    var context:String?)
