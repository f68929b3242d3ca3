/*
 * Bundles the contribution and charm level records, each defaulting to an empty instance.
 */
package com.bellenor.module_my.model

data class DengJiBean(
    var contribution_level_info: ContributionLevelInfoBean = ContributionLevelInfoBean(),
    var charm_level_info: CharmLevelInfoBean = CharmLevelInfoBean()
)
