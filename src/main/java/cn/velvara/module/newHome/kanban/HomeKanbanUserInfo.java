/*
 * Fills a home-screen kanban card with a time-of-day greeting, today's date and the user's display
 * name. setData posts an encrypted request for the current account's user record. When the result
 * carries a user, the callback stores its name in StaticTag, using the account code if the name is
 * blank, and caches the bean there too. setHello then renders the greeting, date and name from
 * that shared state. It runs after every completed request, so the card still shows the greeting
 * and date, with whatever name was stored before, when the lookup returns nothing.
 */
package cn.velvara.module.newHome.kanban;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.Calendar;
import java.util.HashMap;

/**
 * @desc 首页看板 - 用户信息
 */
@Deprecated
public class HomeKanbanUserInfo extends BaseHomeKanban {
    private TextView tvGreetWord,tvUsername,tvTodayDate;

    public HomeKanbanUserInfo(Context context) {
        super(context);
    }


    @Override
    public void initView() {
        super.initView();
        tvGreetWord = (TextView) view.findViewById(R.id.tvGreetWord);
        tvUsername =(TextView) view.findViewById(R.id.tvUsername);
        tvTodayDate = (TextView)view.findViewById(R.id.tvTodayDate);
    }

    @Override
    public void setData() {
        super.setData();
        getEmployeeName();
    }

    private void getEmployeeName() {
        String url = ReverseProxy.getInstance().GetUser;
        // Declared final so the callback can fall back to the account code as the name.
        final String username = StaticTag.getUserAccount();
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", username);
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<GetUserBean>(GetUserBean.class) {
            @Override
            protected void onFinish(NetResult<GetUserBean> result) {
                GetUserBean bean = result.getT();
                if (bean != null) {
                    // Both the bean and its result must be present before anything is stored;
                    // otherwise the cached name and bean stay as they were.
                    if (bean.getResult() != null) {
                        String name = bean.getResult().getUserName();
                        if (TextUtils.isEmpty(name)) {
                            name = username;
                        }
                        StaticTag.setUserPortalName(name);
                        StaticTag.saveBeanHomeUser(bean);
                    }
                }
                // Placed outside the null checks so the greeting and date render after every
                // completed request.
                setHello();
            }
        });


    }

    private void setHello() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Calendar.MONTH is zero-based, so January (0) shows as 1.
        int month = Calendar.getInstance().get(Calendar.MONTH)+1;
        int day_of_month = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String day_of_week = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        String tvHello = "您好";
        // HOUR_OF_DAY runs 0–23, which these buckets split into 0–11 morning, 12–13 noon, 14–18
        // afternoon and 19–23 evening; for example hour 13 gives 中午好！ and hour 19 gives 晚上好！.
        if (11 >= hour && hour >= 0) {
            tvHello = "早上好！";
        } else if (hour > 11 && hour < 14) {
            tvHello = "中午好！";
        } else if (hour >= 14 && hour <= 18) {
            tvHello = "下午好！";
        } else if (hour > 18 && hour <= 24) {
            tvHello = "晚上好！";
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 becomes 天 (星期天) and 2 becomes
        // 一 (Monday).
        if("1".equals(day_of_week)){
            day_of_week = "天";
        }
        else if("2".equals(day_of_week)){
            day_of_week = "一";
        }else if("3".equals(day_of_week)){
            day_of_week = "二";
        }else if("4".equals(day_of_week)){
            day_of_week = "三";
        }else if("5".equals(day_of_week)){
            day_of_week = "四";
        }else if("6".equals(day_of_week)){
            day_of_week = "五";
        }else if("7".equals(day_of_week)){
            day_of_week = "六";
        }

        // For example, March 5 on a Tuesday renders 今天是3月5日,星期二.
        tvTodayDate.setText("今天是"+month+"月"+day_of_month+"日"+",星期"+day_of_week);
        tvGreetWord.setText(tvHello);

        GetUserBean userBean = StaticTag.getBeanHomeUser();
        // Prefers the name inside the cached bean and falls back to the separately stored portal
        // name when there is no bean or its name is blank.
        if(null != userBean && !TextUtils.isEmpty(userBean.getResult().getUserName())){
            tvUsername.setText(userBean.getResult().getUserName());
        }else{
            tvUsername.setText(StaticTag.getUserPortalName());
        }



    }




    @Override
    protected int getLayoutId() {
        return R.layout.home_kanban_user_info;
    }
}
