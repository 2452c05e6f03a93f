package cn.velvara.ui.business.seal.interf;

import cn.velvara.entity.http.RequestParams;
import cn.velvara.inter.IUIHandler;
import cn.velvara.request.HttpUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.WebHostUtil;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class SealDetailsModeImpl implements ISealDetailsMode
{
    @Override
    public void requestDetail(boolean isWorkflow, String id, IUIHandler handler)
    {
        RequestParams params = new RequestParams();
        Map< String, String > map = new HashMap< String, String >();
        // Only one key is ever sent. WFID is used for workflow entries and FormID otherwise, and
        // both carry the given id.
        if (isWorkflow) {
            map.put("WFID", id);
        } else {
            map.put("FormID", id);
        }
        params.setURL(WebHostUtil.SEAL_DETAIL);
        params.setmHandler(handler);
        // The request goes straight to SEAL_DETAIL, not through the reverse proxy.
        params.setIsReverseProxy(false);
        params.setParamsMap(map);
        HttpUtils.send(params);
    }
}
