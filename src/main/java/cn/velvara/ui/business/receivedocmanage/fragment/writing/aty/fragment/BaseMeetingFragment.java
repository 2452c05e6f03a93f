/*
 * Base class for the meeting-detail fragments. It holds the callback that subclasses read their
 * detail data from, and provides downFile: certain attachment types only get a toast, and all
 * others get an encrypted download URL that is passed to DownLoadUtil.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment;

import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;

public abstract class BaseMeetingFragment extends BaseFragment
{
    /**
     * The host sets this through the setter below. Subclasses dereference it in fillData, so it
     * must be assigned before that runs.
     */
    protected OnGetDetailLister onGetDetailLister;
    public void setOnGetDetailLister(OnGetDetailLister onGetDetailLister)
    {
        this.onGetDetailLister = onGetDetailLister;
    }


    /**
     * 下载附件,.gw/.gd/.sep 格式只提示到PC端查看
     */
    protected void downFile(String fileName, String fileId)
    {
        // The suffix match is case-sensitive, so a name such as "a.GW" skips the toast and goes on
        // to download.
        if (fileName.endsWith(".gw") || fileName.endsWith(".gd") || fileName.endsWith(".sep"))
        {
            ToastUtils.show("暂时不支持此附件,请到PC端查看");
        }
        else
        {
            try
            {
                DownLoadUtil downLoadUtil = new DownLoadUtil(this, fileName);

                // The id and the name both pass through DESUtil.encrypt2 and are then hex-encoded
                // before being appended as "&"-joined query parameters. An exception from this,
                // from the DownLoadUtil constructor or from getUrl lands in the catch.
                String id = DESUtil.toHexString(DESUtil.encrypt2(fileId));
                String name = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                String url = ReverseProxy.getInstance().URL_SEAL_MANAGE_DOWNLOADDOC + "&id=" + id + "&fileName=" + name;
                downLoadUtil.getUrl(url);

            } catch (Exception e)
            {
                // Failures are logged and the user is told the download failed.
                e.printStackTrace();
                ToastUtils.show("附件下载失败");
            }
        }
    }

}
