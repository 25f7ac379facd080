package com.calnerix.bills.data.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * 用户配额和广告频率实体
 * 保存用户的配额使用情况和广告频率控制状态
 */
@Entity(tableName = "user_quota")
data class UserQuotaEntity(
    @PrimaryKey val userId: String = "",

    /**
     * 已使用的免费配额数量
     */
    val usedFreeQuota: Int = 0,

    /**
     * 当前周期内的交易记录数
     */
    val cycleTransactionCount: Int = 0,

    /**
     * 周期配额上限
     */
    val cycleTransactionLimit: Int = 0,

    /**
     * 广告频率计数器
     */
    val adFrequencyCounter: Int = 0,

    /**
     * 广告频率限制阈值
     */
    val adFrequencyLimit: Int = 1,

    /**
     * 周期开始时间
     */
    val cycleStartTime: Date = Date(),

    /**
     * 最后更新时间
     */
    val updatedAt: Date = Date()
)
