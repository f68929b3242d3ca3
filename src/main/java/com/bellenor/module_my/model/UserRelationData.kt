/*
 * Groups three UserRelationSub values, each defaulting to a new instance, so none starts null.
 */
package com.bellenor.module_my.model

data class UserRelationData(
    var love_info: UserRelationSub = UserRelationSub(),
    var teacher_info: UserRelationSub = UserRelationSub(),
    var guard_info: UserRelationSub = UserRelationSub()
)
