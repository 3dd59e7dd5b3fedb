// Shared base of the plain stand-in pages for screens of outside modules that are not in this
// repository (the base UI library's VIP, about, feedback and customer-service pages; the
// permission centre's privacy page; the user module's profile and login pages). Built in code:
// a back tap and a title, nothing else.
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class PlainPageActivity extends AppCompatActivity {
    protected abstract String pageTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("< 返回");
        back.setTextSize(16);
        back.setPadding(0, 0, 0, pad);
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(pageTitle());
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        page.addView(back);
        page.addView(title);
        setContentView(page);
    }
}
