/*
 * Shows manpower costs in three lists under their own headers: internal work, outsourced work, and
 * expenses. onCreate first adds each header's inflated content, then finds the list views, then
 * reads ManpowerCostParams from the intent. When the params flag is 1, the three lists come from a
 * network call whose response is unwrapped, decrypted and parsed into the params. Otherwise the
 * lists already in the params are used directly. Before each adapter is built, setData adds a
 * total row to the internal and outsourced lists and a subtotal row at the head of the expense
 * list.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter.ManFeiAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter.ManNeiBuAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter.ManWaiXiAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.bean.ManpowerCostBean;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.bean.ManpowerCostParams;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FeiBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.NeiBuBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.WaiXieBean;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.callback.http.OnNetFinishListener;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.XmlCleanerUtils;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.List;
import java.util.Map;

/**
 * 人工成本明细页面
 */
public class ManpowerCostDetailAty extends BaseActivity {

    //项目内部
    private HeaderNewView mHeaderNeibu;

    //项目外协
    private HeaderNewView mHeaderWaiXi;

    //项目费用
    private HeaderNewView mHeaderExpenseDetail;

    /**
     * Read from the intent extra. It holds the three lists setData reads, which the network
     * response overwrites when the flag is 1.
     */
    private ManpowerCostParams manpowerCostParams;

    private MyListView mNeiBuListView;
    private MyListView mWaiXiListView;
    private MyListView mFeiListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pms_person_detail);
        // initChildId must run before initData, because setData can run at once (flag not 1) and
        // sets adapters on those list views.
        initView();
        initChildId();
        initData();
    }

    private void initChildId() {
        mNeiBuListView =  findViewById(R.id.mNeiBuListView);
        mWaiXiListView =  findViewById(R.id.mWaiXiListView);
        mFeiListView =  findViewById(R.id.mFeiListView);
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent or no params, the method returns and the lists are left without adapters.
        if(intent == null){
            return;
        }

        // The extra key is the KEY string resource, so the sending screen must use the same key.
        manpowerCostParams = (ManpowerCostParams) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        if(manpowerCostParams == null){
            return;
        }
        //从ess拿数据
        if(manpowerCostParams.getFlag() == 1){
            // The dialog opened here is closed in both onFinish and onError.
            showDialog();
            String url = ReverseProxy.getInstance().GetItemInforFromEss;
            Map<String,String> parameters = new NetHashMap();
            parameters.put("newItemno", manpowerCostParams.getNEW_ITEMPNO());

            NetRequest.sendPostEncrypt(mContext, url, parameters, new OnNetFinishListener() {
                @Override
                public void onFinish(String result) {
                    closeDialog();
                    try {
                        // Unwrapping runs in a set order: strip the result shell, DES-decrypt,
                        // remove CRLF pairs, then strip the shell again to leave JSON.
                        String contentXml = XmlCleanerUtils.removeResultShell(result);
                        String s = DESUtil.decrypt2(contentXml).replace("\r\n", "");
                        //拿到json格式的数据
                        String json = XmlCleanerUtils.removeResultShell(s);

                        ManpowerCostBean manpowerCostBean = GSONUtil.fromJson(json, ManpowerCostBean.class);

                        // A null parse result becomes an empty bean, so the three setters below
                        // still run.
                        if(manpowerCostBean == null){
                            manpowerCostBean = new ManpowerCostBean();
                        }

                        manpowerCostParams.setFeiBeanList(manpowerCostBean.getFei());
                        manpowerCostParams.setNeiBuBeanList(manpowerCostBean.getNeiBu());
                        manpowerCostParams.setWaiXieBeanList(manpowerCostBean.getWaiXie());

                        //设置数据
                        setData();
                    }
                    catch (Exception e) {
                        // Any exception in unwrapping, parsing or setData ends up here; the dialog
                        // was already closed above.
                        ToastUtils.show("服务器异常");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception ex) {
                    closeDialog();
                    ToastUtils.show("服务器异常");
                }
            });
        }else{
            //设置数据
            setData();
        }
    }

    private void setData() {
        List<NeiBuBean> neiBuBeanList = manpowerCostParams.getNeiBuBeanList();
        List<WaiXieBean> waiXieBeanList = manpowerCostParams.getWaiXieBeanList();
        List<FeiBean> feiBeanList = manpowerCostParams.getFeiBeanList();
        // Each section is filled only when its list is non-empty. Totals are added before the
        // adapter is built, so the total row is part of that adapter's data.
        if(!CollectionUtil.isEmpty(neiBuBeanList)){
            getTotalNeiBu(neiBuBeanList);
            ManNeiBuAdapter adapter = new ManNeiBuAdapter(mContext, neiBuBeanList, R.layout.manpower_item);
            mNeiBuListView.setAdapter(adapter);
        }

        if(!CollectionUtil.isEmpty(waiXieBeanList)){
            getTotalWaiXi(waiXieBeanList);
            ManWaiXiAdapter adapter = new ManWaiXiAdapter(mContext, waiXieBeanList, R.layout.manpower_item);
            mWaiXiListView.setAdapter(adapter);
        }

        if(!CollectionUtil.isEmpty(feiBeanList)){
            getFeiYong(feiBeanList);
            ManFeiAdapter adapter = new ManFeiAdapter(mContext, feiBeanList,R.layout.manpower_fei);
            mFeiListView.setAdapter(adapter);
        }
    }

    /**
     * Sums XIAOJI over all rows, skipping values that fail to parse, including nulls. For example,
     * "100", "abc" and "50.5" give 150.5, stored as "150.5". The row is inserted at index 0 of the
     * params list, so each call adds one more subtotal row.
     */
    private void getFeiYong(List<FeiBean> list) {
        FeiBean bean = new FeiBean();
        double xiaoJi = 0;
        for (int i = 0; i < list.size(); i++) {
            FeiBean feiBean = list.get(i);
            String XIAOJI = feiBean.getXIAOJI();
            try {
                double xiaoji = Double.parseDouble(XIAOJI);
                xiaoJi += xiaoji;
            } catch (Exception e) {
            }
        }
        bean.setNAME("小计");
        bean.setXIAOJI(String.valueOf(xiaoJi));
        list.add(0,bean);
    }


    /**
     * Sums SSDATE, DANJIA and JINE in one try block, so a row is skipped entirely if any of its
     * three values fails to parse. For example, rows (2, 100, 200) and (1, "", 50) give "2.0",
     * "100.0" and "200.0". The total row is appended at the end.
     */
    private void getTotalWaiXi(List<WaiXieBean> list) {
        WaiXieBean bean = new WaiXieBean();
        bean.setZHUANYE("合计");
        double zhangSheng = 0;
        double danJia = 0;
        double jine = 0;

        for (int i = 0; i < list.size(); i++) {
            WaiXieBean waiXieBean = list.get(i);
            String ssdate = waiXieBean.getSSDATE();
            String values = waiXieBean.getDANJIA();
            String jines = waiXieBean.getJINE();

            try {
                double rezhangSheng = Double.parseDouble(ssdate);
                double reDanJia = Double.parseDouble(values);
                double reJine = Double.parseDouble(jines);
                zhangSheng += rezhangSheng;
                danJia += reDanJia;
                jine += reJine;
            } catch (Exception e) {
            }
        }

        bean.setSSDATE(String.valueOf(zhangSheng));
        bean.setDANJIA(String.valueOf(danJia));
        bean.setJINE(String.valueOf(jine));
        list.add(bean);
    }

    /**
     * Works like getTotalWaiXi on the internal rows: one try per row, all three fields or none,
     * total row appended last.
     */
    private void getTotalNeiBu(List<NeiBuBean> list) {
        NeiBuBean bean = new NeiBuBean();
        bean.setZHUANYE("合计");
        double zhangSheng = 0;
        double danJia = 0;
        double jine = 0;

        for (int i = 0; i < list.size(); i++) {
            NeiBuBean neiBuBean = list.get(i);
            String ssdate = neiBuBean.getSSDATE();
            String values = neiBuBean.getDANJIA();
            String jines = neiBuBean.getJINE();

            try {
                double rezhangSheng = Double.parseDouble(ssdate);
                double reDanJia = Double.parseDouble(values);
                double reJine = Double.parseDouble(jines);
                zhangSheng += rezhangSheng;
                danJia += reDanJia;
                jine += reJine;
            } catch (Exception e) {
            }
        }

        bean.setSSDATE(String.valueOf(zhangSheng));
        bean.setDANJIA(String.valueOf(danJia));
        bean.setJINE(String.valueOf(jine));
        list.add(bean);
    }

    private void initView() {
        mHeaderNeibu = findViewById(R.id.mHeaderNeibu);
        mHeaderWaiXi = findViewById(R.id.mHeaderWaiXi);
        mHeaderExpenseDetail = findViewById(R.id.mHeaderExpenseDetail);

        // Inflated with a null root, so each header gets its own standalone content view.
        View view_neibu = View.inflate(mContext, R.layout.view_man_power_neibu, null);
        View view_waixi = View.inflate(mContext, R.layout.view_man_power_waixi, null);
        View view_fei = View.inflate(mContext, R.layout.view_man_power_fei, null);

        mHeaderNeibu.addView(view_neibu);
        mHeaderWaiXi.addView(view_waixi);
        mHeaderExpenseDetail.addView(view_fei);
    }

    @Override
    public String titleName() {
        return "人工成本明细";
    }

}
