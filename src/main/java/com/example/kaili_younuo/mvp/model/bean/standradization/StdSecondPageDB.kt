/*
 * Stores a product's second-page configuration as one OrmLite table row and converts it back into
 * a StdSecondDetailBean. Plain values sit in typed columns. potInfos, workModelBtnCfg,
 * customerConfig, timeConfig, oneCustomer and twoCustomer are kept as JSON text, which
 * ToStdSecondDetailBean parses with Gson on read. Every column is declared non-null, and the
 * empty-string and zero defaults pass that check.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

import com.google.gson.Gson
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName="StdSecondPageDb")
class StdSecondPageDB {

    /**
     * OrmLite assigns this key on insert, and ToStdSecondDetailBean does not copy it into the
     * bean.
     */
    @DatabaseField(generatedId = true, dataType = DataType.INTEGER, columnName = "id", unique = true)
    var id: Int=0

    /**
     * This value is unique across rows, so the database rejects a second row with the same
     * secondImageId. Like id, it is left out of the bean.
     */
    @DatabaseField(canBeNull = false, columnName = "secondImageId", dataType = DataType.STRING, unique = true)
    var secondImageId : String=""

    @DatabaseField(canBeNull = false, columnName = "productId", dataType = DataType.INTEGER)
    var productId :Int=0

    @DatabaseField(canBeNull = false, columnName = "templateTypeId", dataType = DataType.INTEGER)
    var templateTypeId :Int=0

    @DatabaseField(canBeNull = false, columnName = "type", dataType = DataType.INTEGER)
    var type : Int = 0

    @DatabaseField(canBeNull = false, columnName = "nvgName", dataType = DataType.STRING)
    var nvgName : String =""

    @DatabaseField(canBeNull = false, columnName = "inner", dataType = DataType.BOOLEAN)
    var inner : Boolean = false


    /**
     * This is stored as 0 when unset, while the bean's modelType allows null, so a null never
     * comes back from this row.
     */
    @DatabaseField(canBeNull = false, columnName = "modelType", dataType = DataType.INTEGER)
    var modelType: Int = 0

    @DatabaseField(canBeNull = false, columnName = "actionBtnName", dataType = DataType.STRING)
    var actionBtnName: String = ""

    @DatabaseField(canBeNull = false, columnName = "hint", dataType = DataType.STRING)
    var hint: String = ""

    @DatabaseField(canBeNull = false, columnName = "hinting", dataType = DataType.STRING) //底部tip文案
    var hinting: String = ""

    /**
     * potNumber is stored apart from potInfos, and nothing here checks that it matches the size of
     * the parsed list.
     */
    @DatabaseField(canBeNull = false, columnName = "potNumber", dataType = DataType.INTEGER)
    var potNumber: Int = 0

    /**
     * This JSON text is read as StdPotInfoList, and only its list property reaches the bean.
     */
    @DatabaseField(canBeNull = false, columnName = "potInfos", dataType = DataType.STRING)
    var potInfos : String =""

    /**待机界面配图url**/
    @DatabaseField(canBeNull = false, columnName = "imageLeft", dataType = DataType.STRING)
    var imageLeft: String=""

    /**左区域首部商标、品牌名称**/
    @DatabaseField(canBeNull = false, columnName = "nameLeft", dataType = DataType.STRING)
    var nameLeft:String=""

    /**右区域首部商标、品牌名称**/
    @DatabaseField(canBeNull = false, columnName = "nameRight", dataType = DataType.STRING)
    var nameRight:String=""

    /**右区域首部商标、品牌LOGO**/
    @DatabaseField(canBeNull = false, columnName = "imageRight", dataType = DataType.STRING)
    var imageRight : String=""

    /**模式选择界面，返回主页后的首页图片**/
    @DatabaseField(canBeNull = false, columnName = "productImage", dataType = DataType.STRING)
    var productImage :String=""

    @DatabaseField(canBeNull = false, columnName = "oneImageWorkingRight", dataType = DataType.STRING)
    var oneImageWorkingRight : String=""
    @DatabaseField(canBeNull = false, columnName = "twoImageWorkingRight", dataType = DataType.STRING)
    var twoImageWorkingRight : String=""

    /**
     * The column and property are spelled workModelBtnCfg, while the bean field is workModeBtnCfg.
     * The conversion maps one to the other.
     */
    @DatabaseField(canBeNull = false, columnName = "workModelBtnCfg", dataType = DataType.STRING)
    var workModelBtnCfg :String=""

    /**
     * This JSON text is read as StdCustomerConfigList and unwrapped to its list.
     */
    @DatabaseField(canBeNull = false, columnName = "customerConfig", dataType = DataType.STRING)
    var customerConfig : String=""

    /**
     * This JSON text is parsed straight into StdTimeConfig, with no wrapper and no list to unwrap.
     */
    @DatabaseField(canBeNull = false, columnName = "timeConfig", dataType = DataType.STRING)
    var timeConfig : String=""
    /**
     * oneCustomer and twoCustomer both hold JSON for StdCustomerList and are read the same way.
     */
    @DatabaseField(canBeNull = false, columnName = "oneCustomer", dataType = DataType.STRING)

    var oneCustomer : String=""

    @DatabaseField(canBeNull = false, columnName = "twoCustomer", dataType = DataType.STRING)

    var twoCustomer : String=""



}

/**
 * Every JSON column used here must hold a JSON object. Gson returns null for empty input, so a
 * blank column makes the .list reads throw. workModeBtnCfg and timeConfig would come back null instead.
 */
fun ToStdSecondDetailBean(db: StdSecondPageDB):StdSecondDetailBean{
    // Each JSON column is parsed by a fresh Gson instance. Scalar columns are copied as they are,
    // so the 0 and empty-string defaults reach the bean as 0 and empty strings, not as null.
    return StdSecondDetailBean(
        productId = db.productId, templateTypeId = db.templateTypeId, type = db.type, nvgName = db.nvgName, inner = db.inner
        ,modelType = db.modelType, actionBtnName = db.actionBtnName, hint = db.hint, hinting = db.hinting
        ,potNumber = db.potNumber, potInfos = Gson().fromJson(db.potInfos, StdPotInfoList::class.java).list, imageLeft = db.imageLeft
        ,nameLeft = db.nameLeft, nameRight = db.nameRight, imageRight = db.imageRight, productImage = db.productImage
        ,oneImageWorkingRight = db.oneImageWorkingRight, twoImageWorkingRight = db.twoImageWorkingRight
        ,workModeBtnCfg = Gson().fromJson(db.workModelBtnCfg,StdWorkModelBtnCfg::class.java)
        ,customerConfig = Gson().fromJson(db.customerConfig,StdCustomerConfigList::class.java).list
        ,timeConfig = Gson().fromJson(db.timeConfig,StdTimeConfig::class.java)
        ,oneCustomer = Gson().fromJson(db.oneCustomer,StdCustomerList::class.java).list
        ,twoCustomer = Gson().fromJson(db.twoCustomer,StdCustomerList::class.java).list)
}
