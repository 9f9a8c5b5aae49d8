/*
 * Names the two pages the about screen can navigate to.
 */
package com.dravaza.ai.viewmodel.mine

/** 关于页导航目标 */
enum class AboutNavTarget {
    TERMS,
    PRIVACY
}
