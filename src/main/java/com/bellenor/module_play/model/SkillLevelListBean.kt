/*
 * One skill level: its id and display name.
 */
package com.bellenor.module_play.model

data class SkillLevelListBean(var lid: String = "", var game_level_name: String = "")
