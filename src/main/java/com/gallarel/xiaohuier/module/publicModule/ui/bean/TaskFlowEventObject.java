/*
 * Carries a change event for a task flow or a business flow: an id, a JSON payload, an action code
 * (DELETE or UPDATE) and a type code (TASK_FLOW or BIZ_FLOW). Two static helpers build payloads,
 * one from a business flow model and one from a comment count. The action and type are plain ints
 * and are never checked against the constants.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.bean;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsBusinessFlowModel;

/**
 * 任务流触发传输对象
 */
public class TaskFlowEventObject {

	
	// action state
	public static int DELETE = 0;
	public static int UPDATE = 1;
	
	// type
	public static int TASK_FLOW = 0; // 任务流

	public static int BIZ_FLOW = 1;  // 业务流
	// taskflowID
	private long	id;
    private JSONObject taskFlowJson;
    // action
    private int action = -1;
    // type
    private int type;

    public TaskFlowEventObject(long id,JSONObject taskFlowJson,int action,int type)
    {
    	this.id = id;
    	this.taskFlowJson = taskFlowJson;
    	this.action = action;
    	this.type = type;
    }

    public static JSONObject bizFlowToJson(ToolsBusinessFlowModel bizFlow) {
        JSONObject bizJson = new JSONObject();
        // A null model gives an empty JSON object rather than null, so callers can always put the
        // result in an event.
        if(bizFlow == null)
            return bizJson;
        // The payload keys are "view_data" and "business_flow", taken from the model's two
        // getters.
        bizJson.put("view_data", bizFlow.getView_data());
        bizJson.put("business_flow", bizFlow.getBusinessflow());
        return bizJson;
    }

    public static JSONObject commentToJson(int size) {
        // Wraps only the count under "comment_size", so a count of 0 gives {"comment_size":0}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("comment_size", size);
        return jsonObject;
    }

    public JSONObject getTaskJson(){
    	return this.taskFlowJson;
    }
    
    public void setTaskJson(JSONObject obj){
    	this.taskFlowJson = obj;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
