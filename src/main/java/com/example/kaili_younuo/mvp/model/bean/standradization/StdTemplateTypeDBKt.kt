@file:JvmName("StdTemplateTypeDBKt")

package com.example.kaili_younuo.mvp.model.bean.standradization

import com.google.gson.Gson

/**
 * Decodes the three JSON columns into lists; id is the row id.
 */
fun ToStdDeviceDetailBean(db: StdTemplateTypeDB):StdDeviceDetailBean{
    return StdDeviceDetailBean(
        productId = db.productId, templateTypeId = db.templateTypeId, innerImageFilename = db.innerImageFilename,
        outerImageFilename = db.outerImageFilename
        , workingState = Gson().fromJson(db.workingState, StdWorkingStateList::class.java).list
        , funcAreaAList = Gson().fromJson(db.funcAreaAList, StdFuncAreaList::class.java).list
        , funcAreaBList = Gson().fromJson(db.funcAreaBList, StdFuncAreaList::class.java).list,
        id = db.id.toString()
    )
}
/**
 * Keeps only the key names of the pot property map and copies them into a new mutable list.
 */
fun ToPotPropertyList(db: StdTemplateTypeDB):List<String>{
    return Gson().fromJson(db.potProperty,StdPotProperty::class.java).items.keys.toMutableList()
}
fun ToStdMoreDetailBean(db: StdTemplateTypeDB):StdMoreDetailBean{
    return StdMoreDetailBean(
        productId = db.productId,
        btnList = Gson().fromJson(db.btnList,StdMoreBtnList::class.java).list,
        id = db.id.toString()
    )
}
