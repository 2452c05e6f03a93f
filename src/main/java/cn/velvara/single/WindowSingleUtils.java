/*
 * Builds and shows Android choice dialogs for a caller-supplied string array and reports the
 * picked string through an IReturnDataListener. Both radio methods reset the shared index field to
 * the first row and update it as the user taps rows. When confirm is pressed they read
 * strArray[index]. The second variant writes that string into the caller's Result and passes the
 * whole Result back. The batch approval method uses a CurrencyCustomDialog instead: its cancel and
 * confirm buttons dismiss the dialog and then call WindowListener.cancel or determine.
 */
package cn.velvara.single;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.velvara.R;
import cn.velvara.inter.WindowListener;
import cn.velvara.view.dialog.CurrencyCustomDialog;

public class WindowSingleUtils extends BaseSingleUtils {

    /**
     * Shared by both radio dialogs and set to 0 on each display, so strArray must be non-empty
     * because confirm reads strArray[index] even when no row was tapped.
     */
    private int index = -1; //选择索引位置

    /**
     * @param context 上下文
     * @param strArray 数据集合
     * @param listener 接口
     * @Description 用于显示单选单选框
     */
    public void displayRadioWindow(final Context context, final String[] strArray, final IReturnDataListener<String> listener) {
        //默认选中某项
        index = 0;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Select_Dialog);
        builder.setTitle("请选择类型");
        // Passing index (0) as the checked item preselects the first row; each tap stores the row
        // position, so tapping the third row sets index to 2.
        builder.setSingleChoiceItems(strArray, index, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                index = position;
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Uses the last tapped row, or row 0 if the user confirmed without tapping.
                String returnData = strArray[index];
                listener.setReturnData(returnData);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.create().show();
    }

    /**
     * @param context 上下文
     * @param strArray 数据集合
     * @param listener 接口
     * @Description 用于显示单选单选框
     */
    public void displayRadioWindow(final Context context, final String[] strArray, final IReturnDataListener<Result> listener
            , Result result) {
        //默认选中某项
        index = 0;
        // The confirm handler fills in this same Result object the caller passed, so its W value
        // is kept and only resultStr is overwritten before the object is handed back.
        final Result returnData = result;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Select_Dialog);
        builder.setTitle("请选择类型");
        builder.setSingleChoiceItems(strArray, index, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                index = position;
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String resultStr = strArray[index];
                returnData.setResultStr(resultStr);
                listener.setReturnData(returnData);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.create().show();
    }

    /**
     * @param context        上下文
     * @param windowListener 回调接口
     * @Description 显示批量审批弹窗
     */
    public void displayBatchApprovalWindow(final Context context, final WindowListener windowListener) {
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(context);
        builder.setTitle("是否审批");
        CurrencyCustomDialog dialog = builder.createDialog();
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes the dialog before telling the listener the user declined.
                dialog.dismiss();
                windowListener.cancel();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes the dialog before telling the listener the user agreed to the batch
                // approval.
                dialog.dismiss();
                windowListener.determine();
            }
        });
        dialog.show();
    }
}
