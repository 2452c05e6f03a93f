/*
 * Lets the user rate a demand on five assessment criteria, each shown as an always-expanded group
 * of selectable dictionary items, and lists the demand's attachments for download. The public
 * set...DictList methods refill field lists that the groups built in initData hold by reference,
 * so the groups never need rebuilding. Selecting an important-level item turns the host activity's
 * submit button on or off. checkInputCompleted copies each group's selected dictionary code into
 * paramsAssessmentStandard, and getParamsAssessmentStandard hands that object out.
 */
package cn.velvara.activity.apply.demand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.adapter.DemandAssessmentStandardListAdapter;
import cn.velvara.activity.apply.demand.adapter.DemandFileAdapter;
import cn.velvara.activity.apply.demand.bean.BeanDemandAssessmentStandardItem;
import cn.velvara.activity.apply.demand.bean.BeanDemandAssessmentStandardList;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.activity.apply.demand.bean.BeanParamsAssessmentStandard;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.MyExpandableListView;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ApplyDetailAssessmentStandardFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity, cast in onActivityCreated; the fragment calls back into it to enable or
     * disable the submit button.
     */
    private ApplyDemandManagementDetailActivity mActivity;
    private MyExpandableListView expandableListView;
    private LinearLayout llFileContainer;
    private TextView tvNoFiles;
    private MyListView listViewFiles;
    private TextView tvBtnUploadFile;
    private DemandAssessmentStandardListAdapter adapter;
    /**
     * The five criterion groups in display order, built by initData; the adapter is created over
     * this same list.
     */
    private List<BeanDemandAssessmentStandardList> dataSource = new ArrayList<>();
    /**
     * Each dict list is held by one group and is only refilled with clear and addAll, never
     * replaced, so the group and the adapter keep seeing the same object.
     */
    private List<BeanDemandAssessmentStandardItem> dataSourceLevelDict = new ArrayList<>();
    private List<BeanDemandAssessmentStandardItem> dataSourceStabilityDict = new ArrayList<>();
    private List<BeanDemandAssessmentStandardItem> dataSourceFrequencyDict = new ArrayList<>();
    private List<BeanDemandAssessmentStandardItem> dataSourceEconomyTimeDict = new ArrayList<>();
    private List<BeanDemandAssessmentStandardItem> dataSourceQualityDict = new ArrayList<>();
    /**
     * Attachment rows; aboutFileList and its click listener read this list directly.
     */
    private List<BeanDemandManagementDetail.FileListBean> dataSourceFileList = new ArrayList<>();
    /**
     * Filled by checkInputCompleted with the chosen dictionary codes; it stays null until
     * onActivityCreated runs.
     */
    private BeanParamsAssessmentStandard paramsAssessmentStandard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_detail_assessment_standard, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (ApplyDemandManagementDetailActivity) getActivity();
        // initView must run before initData, because initData expands groups and notifies the
        // adapter that initView creates.
        paramsAssessmentStandard = new BeanParamsAssessmentStandard();
        initView();
        initData();
    }

    private void initData() {
        BeanDemandAssessmentStandardList levelItem = new BeanDemandAssessmentStandardList();
        levelItem.setStandardName("重要级别");
        levelItem.setItemList(dataSourceLevelDict);
        BeanDemandAssessmentStandardList stabilityItem = new BeanDemandAssessmentStandardList();
        stabilityItem.setStandardName("业务稳定性");
        stabilityItem.setItemList(dataSourceStabilityDict);
        BeanDemandAssessmentStandardList frequencyItem = new BeanDemandAssessmentStandardList();
        frequencyItem.setStandardName("使用频次");
        frequencyItem.setItemList(dataSourceFrequencyDict);
        BeanDemandAssessmentStandardList economyTimeItem = new BeanDemandAssessmentStandardList();
        economyTimeItem.setStandardName("年累计节省时间（h）");
        economyTimeItem.setItemList(dataSourceEconomyTimeDict);
        BeanDemandAssessmentStandardList qualityItem = new BeanDemandAssessmentStandardList();
        qualityItem.setStandardName("业务质量改进");
        qualityItem.setItemList(dataSourceQualityDict);
        // Clearing first keeps the group count at five if initData runs again.
        dataSource.clear();
        dataSource.add(levelItem);
        dataSource.add(stabilityItem);
        dataSource.add(frequencyItem);
        dataSource.add(economyTimeItem);
        dataSource.add(qualityItem);
        // Every group is expanded up front; together with the group click listener, which
        // re-expands instead of toggling, the groups stay open.
        for (int i = 0; i < dataSource.size(); i++) {
            expandableListView.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        expandableListView = getView().findViewById(R.id.expandableListView);
        llFileContainer = getView().findViewById(R.id.llFileContainer);
        listViewFiles = getView().findViewById(R.id.listViewFiles);
        tvNoFiles = getView().findViewById(R.id.tvNoFiles);
        tvBtnUploadFile = getView().findViewById(R.id.tvBtnUploadFile);
        tvBtnUploadFile.setOnClickListener(this);
        aboutExpandableListView();
        aboutFileList();
    }

    private void aboutFileList() {
        // dfList is the field list itself, not a copy, so the click listener reads whatever rows
        // it holds at click time.
        List<BeanDemandManagementDetail.FileListBean> dfList = dataSourceFileList;
        if (!CollectionUtil.isEmpty(dfList)) {
            listViewFiles.setVisibility(View.VISIBLE);
            tvNoFiles.setVisibility(View.GONE);
            DemandFileAdapter adapter = new DemandFileAdapter(dfList, getContext());
            listViewFiles.setAdapter(adapter);
        } else {
            listViewFiles.setVisibility(View.GONE);
            tvNoFiles.setVisibility(View.VISIBLE);
        }

        listViewFiles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanDemandManagementDetail.FileListBean item = dfList.get(position);
                // The numeric file id is passed as a string, together with the file name and this
                // fragment.
                ControllerDemandManagement.downloadFile(String.valueOf(item.getFileId()), item.getFileName(), ApplyDetailAssessmentStandardFragment.this);
            }
        });
    }

    private void aboutExpandableListView() {
        adapter = new DemandAssessmentStandardListAdapter(dataSource);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so tapping a group header expands it and
                // never collapses it.
                parent.expandGroup(groupPosition);
                return true;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                BeanDemandAssessmentStandardList group = dataSource.get(groupPosition);
                BeanDemandAssessmentStandardItem item = group.getItemList().get(childPosition);
                // Only important-level items affect the submit button; items from every group are
                // then passed to the adapter's changedItemState by group and child position.
                if (TextUtils.equals(item.getTypeCode(), "ImportantLevel")) {
                    setSubmitButtonEnabledBySelectItem(item);
                }
                adapter.changedItemState(groupPosition, childPosition);
                return true;
            }
        });
    }

    private void setSubmitButtonEnabledBySelectItem(BeanDemandAssessmentStandardItem item) {
        // Dictionary codes "3" and "4" disable submit and any other code enables it; for example,
        // picking code "2" enables the button, and picking "4" afterwards disables it again.
        if (TextUtils.equals("3", item.getDictCode()) || TextUtils.equals("4", item.getDictCode())) {
            mActivity.setSubmitButtonEnabled(false);
        } else {
            mActivity.setSubmitButtonEnabled(true);
        }
    }


    public void setLevelDictList(List<BeanDemandAssessmentStandardItem> data) {
        if (data != null) {
            dataSourceLevelDict.clear();
            dataSourceLevelDict.addAll(data);
            // The first item already marked selected in the new data sets the submit button state;
            // if none is selected, the button is left as it was.
            for (int i=0; i<dataSourceLevelDict.size(); i++) {
                BeanDemandAssessmentStandardItem item = dataSourceLevelDict.get(i);
                if (item.isSelected()) {
                    setSubmitButtonEnabledBySelectItem(item);
                    break;
                }
            }
            // The adapter is null until initView runs, so data that arrives earlier is only stored
            // and appears once the adapter is created over dataSource.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setStabilityDictList(List<BeanDemandAssessmentStandardItem> data) {
        if (data != null) {
            dataSourceStabilityDict.clear();
            dataSourceStabilityDict.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setFrequencyDictList(List<BeanDemandAssessmentStandardItem> data) {
        if (data != null) {
            dataSourceFrequencyDict.clear();
            dataSourceFrequencyDict.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setEconomyTimeDictList(List<BeanDemandAssessmentStandardItem> data) {
        if (data != null) {
            dataSourceEconomyTimeDict.clear();
            dataSourceEconomyTimeDict.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setQualityDictList(List<BeanDemandAssessmentStandardItem> data) {
        if (data != null) {
            dataSourceQualityDict.clear();
            dataSourceQualityDict.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setAssessmentStandardFileList(List<BeanDemandManagementDetail.FileListBean> data) {
        if (data != null) {
            dataSourceFileList.clear();
            dataSourceFileList.addAll(data);
            // Without a view the rows are only stored; initView later calls aboutFileList, which
            // picks them up.
            if (getView() != null) {
                aboutFileList();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBtnUploadFile) {
            // No upload happens here; the button only shows a toast telling the user to save and
            // then upload the attachment from the PC side.
            ToastUtils.show("请保存后到PC端上传附件");
        }
    }

    /**
     * Checks the groups in a fixed order (importance, stability, frequency, saved time, quality)
     * and stops at the first group with no selection, showing a toast and returning false. Codes
     * of the groups checked before that point are already written into paramsAssessmentStandard;
     * for example, with the level item at index 2 selected but no stability item, the level code
     * is set and false is returned.
     */
    public boolean checkInputCompleted() {
        int levelIndex = checkItemSelected(dataSourceLevelDict);
        if (levelIndex < 0) {
            ToastUtils.show("请选择重要级别");
            return false;
        } else {
            paramsAssessmentStandard.setImportantLevel(dataSourceLevelDict.get(levelIndex).getDictCode());
        }

        int stabilityIndex = checkItemSelected(dataSourceStabilityDict);
        if (stabilityIndex < 0) {
            ToastUtils.show("请选择业务稳定性");
            return false;
        } else {
            paramsAssessmentStandard.setServiceStability(dataSourceStabilityDict.get(stabilityIndex).getDictCode());
        }

        int frequencyIndex = checkItemSelected(dataSourceFrequencyDict);
        if (frequencyIndex < 0) {
            ToastUtils.show("请选择使用频次");
            return false;
        } else {
            paramsAssessmentStandard.setUseFrequency(dataSourceFrequencyDict.get(frequencyIndex).getDictCode());
        }

        int economyTimeIndex = checkItemSelected(dataSourceEconomyTimeDict);
        if (economyTimeIndex < 0) {
            ToastUtils.show("年累计节省时间（h）");
            return false;
        } else {
            paramsAssessmentStandard.setEconomyTime(dataSourceEconomyTimeDict.get(economyTimeIndex).getDictCode());
        }

        int qualityIndex = checkItemSelected(dataSourceQualityDict);
        if (qualityIndex < 0) {
            ToastUtils.show("业务质量改进");
            return false;
        } else {
            paramsAssessmentStandard.setServiceQuality(dataSourceQualityDict.get(qualityIndex).getDictCode());
        }
        return true;
    }

    /**
     * Returns the same object on every call; its fields hold the selections only as of the last
     * checkInputCompleted run that reached them.
     */
    public BeanParamsAssessmentStandard getParamsAssessmentStandard() {
        return paramsAssessmentStandard;
    }

    /**
     * Returns the index of the first selected item, or -1 when none is selected or the list is
     * empty; for example, selections on items 1 and 3 give 1.
     */
    private int checkItemSelected(List<BeanDemandAssessmentStandardItem> list) {
        int retIndex = -1;
        for (int i=0; i<list.size(); i++) {
            BeanDemandAssessmentStandardItem item = list.get(i);
            if (item.isSelected()) {
                retIndex = i;
                break;
            }
        }
        return retIndex;
    }

}
