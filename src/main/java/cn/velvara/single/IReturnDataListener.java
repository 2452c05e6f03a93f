package cn.velvara.single;

/**
 * Callback that receives the value a dialog produces; W is its type.
 */
public interface IReturnDataListener<W> {
    /**
     * @param returnData
     * @Description 自定义返回参数封装接口
     */
    public void setReturnData(W returnData);
}
