/*
 * Holds one about-app entry; every field is mutable and nullable.
 */
package com.example.moiuchastkoviy.model

data class AboutApp(
    var id:Int?,
    var icon:String?,
    var image:String?,
    var title:String?,
    var context:String?)
