/*
 * Shows three pages in a ViewPager2 whose order matches the bottom navigation bar: the home,
 * record and file fragments, each built once through ARouter by route path and kept in
 * fragmentList. The bar's listener moves the pager, and the pager's callback checks the matching
 * menu item, so the two stay in step while swiping is off. On create it also calls the splash
 * helper, refreshes user info when the pay switch is on and checks for an update. Each resume runs
 * the home interstitial ad check, and onDestroy disposes any pending permission request.
 */
package com.zaltabex.module_host;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.utils.PermissionTimeUtil;
import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.sy.module_ad_switch_manager.AdSwitchManger;
import com.sy.module_ad_switch_manager.listener.AdStatusListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private Fragment homeFragment;
    private Fragment fileFragment;
    private List<Fragment> fragmentList;
    ActivityMainBinding binding;
    private DefaultViewPagerAdapter defaultViewPagerAdapter;
    private BaseTabAdapter baseTabAdapter;
    /**
     * Passed to the home ad check on every resume.
     */
    private final String NewInteractionAdTag = "NewInteractionAdTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdSwitchManger.showSplashEye(this);
        // The list order home, record, file fixes the pager indices at 0, 1 and 2.
        homeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE").navigation();
        fileFragment = (Fragment) ARouter.getInstance().build("/home/route/FILE_PAGE").navigation();
        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add((Fragment) ARouter.getInstance().build("/home/route/RECORD_PAGE").navigation());
        fragmentList.add(fileFragment);
        initAdapter();
        // User info is refreshed from the token only when the pay switch is on and a user module
        // provider is registered; with no provider the step is skipped.
        if (SwitchKeyUtils.getPayStatus() && ProviderManager.getInstance().getUserModuleProvider() != null) {
            ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        }
        checkAppUpdate();
    }

    private void initAdapter() {

        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the already built instance for the position rather than creating a new
                // fragment.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // A null tint list lets each menu icon keep its own drawable colors instead of a tint.
        binding.bottomNavigationView.setItemIconTintList(null);
        // Swiping is off, so pages change only through the bottom bar or the center button.
        binding.pager.setUserInputEnabled(false);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Assumes the menu lists its items in the same order as fragmentList, so a page
                // index is also a menu index.
                binding.bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.bottom1) {
                binding.pager.setCurrentItem(0);
            } else if (item.getItemId() == R.id.bottom2) {
                binding.pager.setCurrentItem(1);
            } else if (item.getItemId() == R.id.bottom3) {
                binding.pager.setCurrentItem(2);
            }
            // Returning true marks the tapped item as selected, even for an id other than the
            // three handled, in which case the page stays as it was.
            return true;
        });

        // The center button opens index 1, the record page, the same page the second bar item
        // selects.
        binding.centerBottom.setOnClickListener(view ->
                binding.pager.setCurrentItem(1)
        );
    }

    @Override
    protected void onResume() {
        // After the superclass call, every resume asks for the home interstitial, passing the
        // current ad switch value, the VIP flag and NewInteractionAdTag; the listener only logs
        // load errors and closes.
        super.onResume();
        //显示主页插屏广告
        AdShowControlUtils.checkShowHomeAd(this, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), NewInteractionAdTag, new AdStatusListener() {
            @Override
            public void onAdLoadError() {
                LogUtils.d("onAdLoadError: 插屏");
            }

            @Override
            public void onAdClose() {
                LogUtils.d("onAdClose: 广告");
            }
        });
    }

    /**
     * Holds the subscription from the phone state permission request so onDestroy can dispose it;
     * it stays null when no request was made.
     */
    private Disposable dispose;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dispose != null) {
            dispose.dispose();
        }
    }

    private void applyPhoneStatePermission() {
        // Runtime permission requests exist only from Android 6.0 (API 23); below that the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                //判断是否需要申请
                if (PermissionTimeUtil.checkIsShowApplyPermission()) {
                    // The result is ignored either way, and the request time is saved right after
                    // subscribing so PermissionTimeUtil can gate the next attempt.
                    dispose = rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                            .subscribe(aBoolean -> {
                            });
                    PermissionTimeUtil.savePermissionApplyTime();
                }
            }
        }
    }
}
