/*
 * Shows the clock-in sign addresses fetched from the server and marks the one the current account
 * saved last time. onCreate binds the title views and list, passes the dataSource list to the
 * adapter, sets the adapter's selectCustomId from the saved place info, then starts the request.
 * The network callback refills that same list in place and notifies the adapter, so the adapter
 * and activity must keep sharing one list instance.
 */
package cn.velvara.activity.clockin

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import cn.velvara.R
import cn.velvara.activity.clockin.adapter.HRClockInSetSignPlaceAdapter
import cn.velvara.activity.clockin.bean.BeanSignAddressList
import cn.velvara.module.interfaces.ICommonHandlerListener
import cn.velvara.net.bean.NetResult
import cn.velvara.project.base.BaseActivity
import cn.velvara.util.AppUtils
import cn.velvara.util.StaticTag
import cn.velvara.util.ToastUtils

class HRClockInSetSignPlaceActivity : BaseActivity() {

    // 基本 view
    lateinit var ibTitleBack: ImageButton
    lateinit var tvTitleBack: TextView
    lateinit var tvTitle: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: HRClockInSetSignPlaceAdapter

    // 数据Bean
    private val dataSource = mutableListOf<BeanSignAddressList.DataValueBean.DataBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hrclock_in_set_sign_place)

        // 绑定view
        ibTitleBack = findViewById<ImageButton>(R.id.ibTitleBack)!!
        tvTitleBack = findViewById<TextView>(R.id.tvTitleBack)!!
        tvTitle = findViewById<TextView>(R.id.tvTitle)!!
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        ibTitleBack.setOnClickListener(this)

        // 初始化recyclerView
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = HRClockInSetSignPlaceAdapter(dataSource)
        recyclerView.adapter = adapter
        // 获取上次设置的打卡地址
        val lastSavePlaceInfo = AppUtils.getSaveSignInPlace(StaticTag.getUserAccount())
        // A null saved record and a null placeId both fall through to the empty default.
        adapter.selectCustomId = lastSavePlaceInfo?.placeId ?: ""


        // 获取地址列表
        getAddressList()
    }

    override fun titleName(): String {
        return ""
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ibTitleBack -> finish()
        }
    }

    /**
     * 获取地址列表
     */
    private fun getAddressList() {
        showDialog()
        // closeDialog runs first in the callback, so the loading dialog opened by showDialog is
        // dismissed on the success path and the failure path alike.
        ControllerHRManageClockIn.getSignAddressList(this, object : ICommonHandlerListener<NetResult<BeanSignAddressList>> {
            override fun handlerResult(resultBean: NetResult<BeanSignAddressList>) {
                closeDialog()
                val bean = resultBean.t
                // Only result 1 counts as success; any other value shows the server message as a
                // toast and leaves the current rows untouched.
                if (bean.result == 1) {
                    // 请求成功
                    if (bean.dataValue?.data != null) {
                        dataSource.clear()
                        dataSource.addAll(bean.dataValue!!.data)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.show(bean.message)
                }
            }
        })
    }
}
