/*
 * Holds one product's second-page configuration as ToStdSecondDetailBean builds it from a stored
 * StdSecondPageDB row, with the JSON text columns already turned into objects and lists.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

/**
 * Only productId, templateTypeId and inner are non-null here, even though the stored row keeps
 * every field non-null. The list and config fields hold parsed objects rather than JSON text.
 */
data class StdSecondDetailBean(val productId: Int,
                               val templateTypeId:Int,
                               val type: Int?,
                               val nvgName: String?,
                               val inner: Boolean,
                               val modelType: Int?,
                               val actionBtnName: String?,
                               val hint: String?,
                               val hinting:String?,
                               val potNumber: Int?,
                               val potInfos: List<StdPotInfo>?,
                               val imageLeft: String?,
                               val nameLeft: String?,
                               val nameRight: String?,
                               val imageRight: String?,
                               val productImage: String?,
                               val oneImageWorkingRight: String?,
                               val twoImageWorkingRight: String?,
                               val workModeBtnCfg: StdWorkModelBtnCfg?,
                               val customerConfig: List<StdCustomerConfig>?,
                               val timeConfig: StdTimeConfig?,
                               val oneCustomer: List<StdCustomer>?,
                               val twoCustomer: List<StdCustomer>?
)
