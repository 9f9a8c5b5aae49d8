package com.dravaza.ai.model

/**
 * 版本更新类型
 *
 * updateType:
 *   0=不需要更新
 *   1=可选更新
 *   2=必须更新
 */
object UpdateType {

    /** 不需要更新 */
    const val NONE = 0
    /** 可选更新 */
    const val OPTIONAL = 1
    /** 必须更新（强制升级） */
    const val FORCE = 2
}
