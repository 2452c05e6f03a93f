/*
 * Clock-in settings screen with a per-account switch for the sign place feature and two entries
 * that open the address picker or a help web page. The switch listener is attached before the
 * stored state is read, so every change, including the initial assignment, goes straight to
 * storage for StaticTag.getUserAccount().
 */
package cn.velvara.activity.clockin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView

import cn.velvara.R
import cn.velvara.activity.jsbrige.EmptyJsActivity
import cn.velvara.project.base.BaseActivity
import cn.velvara.util.AppUtils
import cn.velvara.util.ReleaseType
import cn.velvara.util.ReverseProxy
import cn.velvara.util.StaticTag

class HRClockInSettingActivity : BaseActivity() {

    // 基本 view
    lateinit var ibTitleBack: ImageButton
    lateinit var tvTitleBack: TextView
    lateinit var tvTitle: TextView
    lateinit var tvClockInHelp: TextView
    lateinit var tvSetClockInPlace: TextView
    lateinit var switchClockInPlace: Switch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hrclock_in_setting)

        // 初始view
        ibTitleBack = findViewById<ImageButton>(R.id.ibTitleBack)!!
        tvTitleBack = findViewById<TextView>(R.id.tvTitleBack)!!
        tvTitle = findViewById<TextView>(R.id.tvTitle)!!
        tvClockInHelp = findViewById<TextView>(R.id.tvClockInHelp)!!
        tvSetClockInPlace = findViewById<TextView>(R.id.tvSetClockInPlace)!!
        switchClockInPlace = findViewById<Switch>(R.id.switchClockInPlace)!!
        ibTitleBack.setOnClickListener(this)
        tvClockInHelp.setOnClickListener(this)
        tvSetClockInPlace.setOnClickListener(this)
        // Each toggle is written immediately, keyed by the current account; there is no separate
        // save step.
        switchClockInPlace.setOnCheckedChangeListener { buttonView, isChecked ->
            // 打卡地址switch开关监听
            AppUtils.saveOpenSignInPlaceUser(StaticTag.getUserAccount(), isChecked)
        }
        // 更新打卡地址switch开关初始状态
        val isOpen = AppUtils.isOpenSignInPlace(StaticTag.getUserAccount())
        // The listener is already attached, so if the stored value differs from the switch's
        // starting state, this assignment fires it once and saves back the value just read.
        switchClockInPlace.isChecked = isOpen
    }

    override fun titleName(): String {
        return ""
    }

    /**
     * Routes clicks from the three views registered in onCreate; after the base class handles a
     * click, any other id is ignored.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ibTitleBack -> finish()
            R.id.tvClockInHelp -> goToClockInHelpAty()
            R.id.tvSetClockInPlace -> goToSetClockInPlaceAty()
        }
    }


    /**
     * 打开设置打卡地址页面
     */
    private fun goToSetClockInPlaceAty() {
        // Opened without expecting a result; the picker reads the saved selection itself.
        val intent = Intent(this, HRClockInSetSignPlaceActivity::class.java)
        startActivity(intent)
    }

    /**
     * 打开打卡帮助页面
     */
    private fun goToClockInHelpAty() {
        // 路由规则
        var url = if (ReverseProxy.releaseType == ReleaseType.relase)
            "https://portal.example/DesktopModules/IopMobileApp/AppView/#/HRManage/DocHelp?isMobile=1"
        else
            "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/HRManage/DocHelp?isMobile=1"
        // url was picked from ReverseProxy.releaseType: ReleaseType.relase selects the first
        // address and every other type selects the second.
        EmptyJsActivity.goToEmptyJsActivity(this, url)
    }
}
