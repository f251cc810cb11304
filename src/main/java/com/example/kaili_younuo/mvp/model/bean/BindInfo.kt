/*
 * Mutable binding state defaulting to bound, type -1 and blank names.
 */
package com.example.kaili_younuo.mvp.model.bean

class BindInfo(var bind: Boolean = true,var name:String="",var type:Int =-1,var nickName:String="")
