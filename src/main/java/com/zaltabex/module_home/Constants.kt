/*
 * Icon and label for each home grid tile; list order fixes the click positions HomePageFragment
 * handles.
 */
package com.zaltabex.module_home

val home_list: MutableList<Pair<Int, String>> = mutableListOf(
    R.mipmap.jainj to "一键剪辑",
    R.mipmap.hzunhuan to "格式转换",
    R.mipmap.caijian to "音频拼接",
    R.mipmap.pinjie to "音频混合",
    R.mipmap.tianjia to "添加特效",
    R.mipmap.lishi to "转换历史"
)
