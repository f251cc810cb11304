package com.example.kaili_younuo.mvp.model.bean.standradization

import com.google.gson.Gson

/**
 * Every JSON column used here must hold a JSON object. Gson returns null for empty input, so a
 * blank column makes the .list reads throw. btnConfig and timeConfig would come back null instead.
 */
fun ToStdSecondDetailBean(db: StdSecondPageDB):StdSecondDetailBean{
    return StdSecondDetailBean(
        productId = db.productId, templateTypeId = db.templateTypeId, type = db.type, nvg_name = db.nvgName, inner = db.inner
        ,modelType = db.modelType, actionBtnName = db.actionBtnName, hint = db.hint, hinting = db.hinting
        ,potNumber = db.potNumber, potInfos = Gson().fromJson(db.potInfos, StdPotInfoList::class.java).list, imageLeft = db.imageLeft
        ,nameLeft = db.nameLeft, nameRight = db.nameRight, imageRight = db.imageRight, productImage = db.productImage
        ,oneImageWorkingRight = db.oneImageWorkingRight, twoImageWorkingRight = db.twoImageWorkingRight
        ,btnConfig = Gson().fromJson(db.workModelBtnCfg,StdWorkModelBtnCfg::class.java)
        ,customerConfig = Gson().fromJson(db.customerConfig,StdCustomerConfigList::class.java).list
        ,timeConfig = Gson().fromJson(db.timeConfig,StdTimeConfig::class.java)
        ,oneCustomerList = Gson().fromJson(db.oneCustomer,StdCustomerList::class.java).list
        ,twoCustomerList = Gson().fromJson(db.twoCustomer,StdCustomerList::class.java).list)
}
