// Plain stand-in for the VIP purchase page of the base UI library (not in this repository;
// billing is an outside service). PublicFunction opens it when the purchase gate stops a job.
package com.zaltabex.libbasecoreui.ui;

public class VipActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "开通会员";
    }
}
