/*
 * Stores one ORMLite row per product for a device template. Scalar settings live in integer and
 * string columns, and each list is kept as JSON text. The three functions below read a row back:
 * they parse JSON columns with Gson into StdWorkingStateList, StdFuncAreaList, StdMoreBtnList or
 * StdPotProperty, then copy scalar columns into view beans. Whatever writes a row must store JSON
 * in the shape those classes expect.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

import com.google.gson.Gson
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Because productId is declared unique, the table holds at most one row for each product.
 */
@DatabaseTable(tableName = "StdTemplateTypeDb")
class StdTemplateTypeDB {
    /**
     * The database assigns this value on insert because of generatedId, so an unsaved row keeps
     * the default 0.
     */
    @DatabaseField(canBeNull = true, columnName = "id", dataType = DataType.INTEGER, generatedId = true, unique = true)
    var id:Int = 0
    //PropertyType
    @DatabaseField(canBeNull = false, columnName = "productId", dataType = DataType.INTEGER, unique = true)
    var productId:Int = 0
    //PropertyType
    @DatabaseField(canBeNull = false, columnName = "templateTypeId", dataType = DataType.INTEGER)
    var templateTypeId:Int = 0
    //PropertyVersion
    @DatabaseField(canBeNull = false, columnName = "version", dataType = DataType.INTEGER)
    var version:Int = 0
    //ImageInner
    @DatabaseField(canBeNull = false, columnName = "innerImageFilename", dataType = DataType.STRING)
    var innerImageFilename:String = ""
    //ImageOuter
    @DatabaseField(canBeNull = false, columnName = "outerImageFilename", dataType = DataType.STRING)
    var outerImageFilename:String = ""
    //WorkingState StdWorkingStateList
    @DatabaseField(canBeNull = false, columnName = "workingState", dataType = DataType.STRING)
    var workingState:String = ""
    //FuncAreaA StdFuncAreaList
    @DatabaseField(canBeNull = false, columnName = "funcAreaAList", dataType = DataType.STRING)
    var funcAreaAList:String = ""
    //FuncAreaB StdFuncAreaList
    @DatabaseField(canBeNull = false, columnName = "funcAreaBList", dataType = DataType.STRING)
    var funcAreaBList:String = ""
    //StdMoreBtnList
    @DatabaseField(canBeNull = false, columnName = "btnList", dataType = DataType.STRING)
    var btnList:String = ""
    //StdPotProperty
    @DatabaseField(canBeNull = false, columnName = "potProperty", dataType = DataType.STRING)
    var potProperty:String = ""
}

/**
 * Decodes the three JSON columns into lists; id is the row id.
 */
fun ToStdDeviceDetailBean(db: StdTemplateTypeDB):StdDeviceDetailBean{
    // Each field gets its own new Gson instance, and version, btnList and potProperty are not read
    // here; for example, a row id of 7 becomes the string "7".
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
 * Only the keys of the parsed items map are returned, and its values are dropped.
 */
fun ToPotPropertyList(db: StdTemplateTypeDB):List<String>{
    return Gson().fromJson(db.potProperty,StdPotProperty::class.java).items.keys.toMutableList()
}
/**
 * Only productId, btnList and id are read, and every other column is ignored.
 */
fun ToStdMoreDetailBean(db: StdTemplateTypeDB):StdMoreDetailBean{
    return StdMoreDetailBean(
        productId = db.productId,
        btnList = Gson().fromJson(db.btnList,StdMoreBtnList::class.java).list,
        id = db.id.toString()
    )
}
