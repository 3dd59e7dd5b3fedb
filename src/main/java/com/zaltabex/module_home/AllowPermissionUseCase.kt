/*
 * Runs an action only once the given runtime permissions are granted, and avoids asking again for
 * a day after a denial. Both invoke overloads follow one path: if each permission is already
 * granted, the callback runs at once. Otherwise, if more than 24 hours have passed since the
 * denial time stored for the tag, requestPermission asks again, and a denial saves the current
 * time. Within that day, a dialog sends the user to the app's settings page instead. Callers
 * passing the same tag share one stored time.
 */
package com.zaltabex.module_home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.utils.MmkvUtils

object AllowPermissionUseCase {

    private const val AllowPermissionTag: String = "AllowPermissionTag"

    @JvmStatic
    operator fun invoke(host: Fragment, permissions: List<String>, tag: String = "1", allow: () -> Unit) {

        if (checkAllowPermission(host.requireContext(), permissions)) {

            allow.invoke()
            return
        }

        //距上次拒绝超过一天则直接申请
        if (checkIsShowApplyPermission(tag)) {

            host.requestPermission(permissions, deniedBlock = {
                deniedBlock(tag)
            }, allowBlock = allow)
        } else {
            //提示用户先申请权限
            toPermissionSetting(host.requireContext())
        }
    }

    @JvmStatic
    operator fun invoke(context: FragmentActivity, permissions: List<String>, tag: String = "1", allow: () -> Unit) {
        if (checkAllowPermission(context, permissions)) {

            allow.invoke()
            return
        }

        //距上次拒绝超过一天则直接申请
        if (checkIsShowApplyPermission(tag)) {


            context.requestPermission(permissions, deniedBlock = {
                deniedBlock(tag)
            }, allowBlock = allow)
        } else {
            //提示用户先申请权限
            toPermissionSetting(context)
        }
    }

    /**
     * Used as the denial callback, so the day-long wait is measured from the denial itself.
     */
    private fun deniedBlock(
        tag: String
    ) {
        saveCurrentPermissionApplyTime(tag)

        ToastUtils.showLong("请先申请必要权限")
    }

    //跳转到系统设置
    private fun toPermissionSetting(context: Context, msg: String = "") {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("提示")
        builder.setMessage("请在设置-应用-权限管理中打开${msg}，否则无法正常使用该功能。")
        builder.setPositiveButton("去设置") { _, _ ->
            val intent: Intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
            // NEW_TASK lets the settings screen start even when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        builder.setNegativeButton("知道了") { dialog, _ ->
            dialog.dismiss()
        }

        // Only the two buttons close the dialog.
        builder.setCancelable(false) //不可取消

        builder.create().show()
    }

    /**
     * An empty list counts as all granted, so the action runs with no request.
     */
    private fun checkAllowPermission(context: Context, list: List<String>): Boolean =
        list.all { item ->
            ActivityCompat.checkSelfPermission(
                context,
                item
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * A tag that was never saved reads as 0, so the first check passes. Example: a denial one hour
     * ago gives 3,600,000 ms, which is not above 86,400,000, so the dialog is shown. A gap of
     * exactly 24 hours also fails, because the comparison is strict.
     */
    private fun checkIsShowApplyPermission(tag: String): Boolean {
        val lastTime: Long = MmkvUtils.get(AllowPermissionTag + tag, 0L)
        val currentTime: Long = System.currentTimeMillis()

        val applyTime: Long = 24 * 60 * 60 * 1000L

        // apply logs the values, then returns the same Boolean unchanged.
        return (currentTime - lastTime > applyTime).apply {
            LogUtils.d(
                "最后拒绝时间:$lastTime",
                "当前:$currentTime",
                "当前间隔:$applyTime",
                "是否申请权限：$this"
            )
        }
    }

    //保存最后一次权限申请时间
    private fun saveCurrentPermissionApplyTime(
        tag: String
    ) {
        MmkvUtils.save(AllowPermissionTag + tag, System.currentTimeMillis())
    }

}
