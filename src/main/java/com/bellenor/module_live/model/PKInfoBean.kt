package com.bellenor.module_live.model

/**
 * @Description:     pking详情
 */
data class PKInfoBean(
    var group_a: PKInfoSub = PKInfoSub(),
    var group_b: PKInfoSub = PKInfoSub()
)
