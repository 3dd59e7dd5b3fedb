// Stands in for the base UI library's BaseActivity (the library is not in this repository).
// MainActivity extends it and calls checkAppUpdate(); the update check needs the maker's update
// server, so here it only logs.
package com.zaltabex.libbasecoreui.mvp;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected void checkAppUpdate() {
        Log.d("BaseActivity", "checkAppUpdate: no update server in this build");
    }
}
