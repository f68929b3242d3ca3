package com.bellenor.module_home.main.model

import java.util.ArrayList

/**
 * 人气魅力排行榜前三
 */
data class RankTopThreeBean(

        val user_charm_rank_list:ArrayList<CharmRankTopBean> = arrayListOf(),
         val user_contribution_rank_list:ArrayList<ContributionRankTopBean> = arrayListOf()
)
