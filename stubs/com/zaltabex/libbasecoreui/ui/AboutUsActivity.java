// Plain stand-in for the about page of the base UI library (not in this repository).
package com.zaltabex.libbasecoreui.ui;

public class AboutUsActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "关于我们";
    }
}
