/*
 * A mutable record of icon, image, title and context, all nullable.
 */
package com.example.moiuchastkoviy.model

data class Zokonodatelstvo(
    var id:Int?,
    var icon:String?,
    var image:String?,
    var title:String?,
    var context:String?)
