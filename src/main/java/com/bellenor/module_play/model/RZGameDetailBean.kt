/*
 * Holds a game's skill level list, empty by default.
 */
package com.bellenor.module_play.model

data class RZGameDetailBean(var skill_level_list: List<SkillLevelListBean> = ArrayList())
