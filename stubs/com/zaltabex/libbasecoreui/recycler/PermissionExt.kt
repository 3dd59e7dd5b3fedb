// Stands in for the base UI library's permission extensions (the library is not in this
// repository): they hand on to PermissionX; all granted runs allowBlock, otherwise deniedBlock.
package com.zaltabex.libbasecoreui.recycler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

fun Fragment.requestPermission(permissions: List<String>, deniedBlock: () -> Unit, allowBlock: () -> Unit) {
    PermissionX.init(this).permissions(permissions).request { allGranted, _, _ ->
        if (allGranted) allowBlock() else deniedBlock()
    }
}

fun FragmentActivity.requestPermission(permissions: List<String>, deniedBlock: () -> Unit, allowBlock: () -> Unit) {
    PermissionX.init(this).permissions(permissions).request { allGranted, _, _ ->
        if (allGranted) allowBlock() else deniedBlock()
    }
}
