/*
 * Builds the mine page that MineActivity loads through its ARouter route. initView connects each
 * row of the layout to a screen or action and binds the cache size from MineViewModel to the cache
 * label. onResume updates which rows and labels show for the pay switch and login state, and
 * requests a banner ad in adContainer. onDestroy releases the banner.
 */
package com.ll.module_mine.mine

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.ll.module_build.adapter.hide
import com.ll.module_build.adapter.show
import com.ll.module_build.base.fragment.BaseFragment
import com.ll.module_mine.databinding.FragmentMineBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Route(path = "/mine/route/MINE_PAGE")
class MineFragment : BaseFragment<FragmentMineBinding>() {

    private val model : MineViewModel by viewModels()

    override fun initView() {
        binding.run {
            ivClose.setOnClickListener {

                // Closes the whole hosting activity, not just this fragment.
                requireActivity().finish()
            }

            // The fragment is the lifecycle owner here, so size updates only arrive while it is
            // started. A null size leaves the label empty.
            model.getcache().observe(this@MineFragment, object :Observer<String?>{
                override fun onChanged(size: String?) {
                    cache.text = size
                }
            })
            ys.setOnClickListener {
                ARouter.getInstance()
                        .build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
                        .navigation()
            }

            yj.setOnClickListener {
                // Feedback type 1 opens OneFeedbackActivity and type 2 opens TwoFeedbackActivity.
                // Any other value makes the tap do nothing.
                if (SwitchKeyUtils.getFeedbackType() == 1) { //判断用户反馈业务界面
                    JumpActivityUtils.goNormalActivity(context, OneFeedbackActivity::class.java)
                } else if (SwitchKeyUtils.getFeedbackType() == 2) { //判断用户反馈业务界面
                    JumpActivityUtils.goNormalActivity(context, TwoFeedbackActivity::class.java)
                }
            }
            qc.setOnClickListener{
                // MainScope dispatches on the main thread, so the label reset runs there whichever
                // thread the deletion callback uses.
                model.deleteCache(requireContext()){
                    MainScope().run {
                        launch {
                            cache.text = "0.00k"
                        }
                    }
                }
            }

            gy.setOnClickListener {
                JumpActivityUtils.goAboutUsActivity(context)
            }

            Vip.setOnClickListener {
                toVip()
            }

            userInfo.setOnClickListener {
                toUser()
            }

            kf.setOnClickListener {
                CustomerServiceActivity.start(requireContext())
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // This is rechecked on every resume, so login or pay-switch changes made on other screens
        // show when the user returns.
        updateUserInfo()
        loadBannerAd(binding.adContainer)
    }
    override fun onDestroy() {
        super.onDestroy()
        destroyBannerAd()
    }

    private fun toUser() {
        val manager = UserInfoUtils.getInstance()
        // Logged-in users go to their profile screen, and everyone else goes to the login screen.
        if (manager.isLogin) {
            ARouter.getInstance()
                .build("/usermodule/route/USER_INFO_ACTIVITY")
                .navigation()
        }else{
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()

        }
    }

    private fun toVip() {
        PublicFunction.goBuyVip()
    }

    private fun updateUserInfo() {
        // The profile and VIP rows are only visible while the pay switch is on.
        if (SwitchKeyUtils.getPayStatus()) {
            binding.userInfo.show()
            binding.Vip.show()
        }else{
            binding.userInfo.hide()
            binding.Vip.hide()
        }
        // The label reads "personal info" when logged in and "login/register" otherwise.
        if (UserInfoUtils.getInstance().isLogin){
            binding.usertext.text = "个人资料"
        }else{
            binding.usertext.text = "登录/注册"
        }
    }
}
