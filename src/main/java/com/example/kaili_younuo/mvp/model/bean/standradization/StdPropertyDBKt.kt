@file:JvmName("StdPropertyDBKt")

package com.example.kaili_younuo.mvp.model.bean.standradization

import com.google.gson.Gson

/**
 * The subProperties column must parse as an object with a "list" field. The result's id is always
 * 0; neither the row's id nor its propertyId is carried over.
 */
fun ToStdProperty(db:StdPropertyDB): StdProperty {
    return StdProperty(
        subProperties = Gson().fromJson(db.subProperties,StdPropertyList::class.java).list,
        productId = db.productId,
        editable = db.editable,
        propertyType = db.propertyType,
        propertyName = db.propertyName,
        cmdId = db.cmdId,
        byteLen = db.byteLen,
        identify = db.identify,
        type = db.type,
        bounds = db.bounds,
        multiple = db.multiple,
        unit = db.unit,
        rw = db.rw,
        description = db.description,
        step = db.step,
        dataProcess = db.dataProcess,
        charcodec = db.charcodec,
        cmdIdString = db.cmdIdString,
        id = 0
    )
}
