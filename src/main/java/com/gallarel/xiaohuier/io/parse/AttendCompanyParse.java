/*
 * Turns a nearby-places JSON object with optional "company", "customer" and "store" arrays into
 * one flat list of CompanyAndCustomerModel entries, tagged with type codes 3, 1 and 5
 * respectively. The public entry point creates the list and hands it to a private walker that
 * appends the groups in that fixed order: companies first, then customers, then stores. Each
 * non-null array element is copied field by field by parseItemParam. Any key missing from an
 * element leaves that model field at its default of 0 or null.
 */
package com.gallarel.xiaohuier.io.parse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AttendCompanyParse {
	// 解析 签到大厅的附近的公司和客户(包括店面数据)
	public List<CompanyAndCustomerModel> parseCompanyAndCustomer(JSONObject json) {
		// The json argument must not be null, because the walker calls containsKey on it directly.
		List<CompanyAndCustomerModel> stores = new ArrayList<CompanyAndCustomerModel>();
		parseCompanyAndCustomerWithJson(stores, json);
		return stores;
	}

	// 解析
	private void parseCompanyAndCustomerWithJson(
			List<CompanyAndCustomerModel> datas, JSONObject json) {
		// 1.解析父公司
		if (json.containsKey("company")) {// 有父公司的情况
			// A key that holds null, or an empty array, adds nothing to the result.
			JSONArray customers = json.getJSONArray("company");
			if (customers != null && customers.size() > 0) {
				// 有数据
				List<CompanyAndCustomerModel> models = new ArrayList<CompanyAndCustomerModel>();
				for (int i = 0; i < customers.size(); i++) {
					CompanyAndCustomerModel model = new CompanyAndCustomerModel();
					JSONObject temp = customers.getJSONObject(i);
					// A model is created before this check, but for a null element it is dropped
					// and never added.
					if (temp != null) {
						// 有数据
						model.setType(3);
						parseItemParam(model, temp);
						models.add(model);
					}
				}
				// Each group is collected locally and then appended in array order, so with two
				// companies and one customer the customer sits at index 2.
				datas.addAll(models);
			}
		}
		// 2.解析客户
		if (json.containsKey("customer")) {// 有客户的情况
			JSONArray customers = json.getJSONArray("customer");
			if (customers != null && customers.size() > 0) {
				// 有数据
				List<CompanyAndCustomerModel> models = new ArrayList<CompanyAndCustomerModel>();
				for (int i = 0; i < customers.size(); i++) {
					CompanyAndCustomerModel model = new CompanyAndCustomerModel();
					JSONObject temp = customers.getJSONObject(i);
					if (temp != null) {
						// 有数据
						model.setType(1);
						parseItemParam(model, temp);
						models.add(model);
					}
				}
				datas.addAll(models);
			}
		}
		// 3.店面的情况
		if (json.containsKey("store")) {// 有店面的情况
			JSONArray customers = json.getJSONArray("store");
			if (customers != null && customers.size() > 0) {
				// 有数据
				List<CompanyAndCustomerModel> models = new ArrayList<CompanyAndCustomerModel>();
				for (int i = 0; i < customers.size(); i++) {
					CompanyAndCustomerModel model = new CompanyAndCustomerModel();
					JSONObject temp = customers.getJSONObject(i);
					if (temp != null) {
						// 有数据
						model.setType(5);
						parseItemParam(model, temp);
						models.add(model);
					}
				}
				datas.addAll(models);
			}
		}
	}

	// 解析参数
	private void parseItemParam(CompanyAndCustomerModel model, JSONObject json) {
		if (json.containsKey("id")) {
			// fastjson's primitive getters return 0 for a null value, so "id": null gives id 0,
			// not an exception.
			long id = json.getLongValue("id");
			model.setId(id);
		}
		if (json.containsKey("name")) {
			String name = json.getString("name");
			model.setName(name);
		}
		if (json.containsKey("address")) {
			// The "address" key fills the address field despite the local variable's name.
			String neighborhood = json.getString("address");
			model.setAddress(neighborhood);
		}
		if (json.containsKey("lng")) {
			double lng = json.getDoubleValue("lng");
			model.setLng(lng);
		}

		if (json.containsKey("lat")) {
			double lat = json.getDoubleValue("lat");
			model.setLat(lat);
		}
	}

	// 公司和客户的实体类型
	public class CompanyAndCustomerModel {
		private long id;
		private String name;
		private String address;
		private double lng;
		private double lat;
		private int type;// 类型 1客户 3公司 5店面

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public double getLng() {
			return lng;
		}

		public void setLng(double lng) {
			this.lng = lng;
		}

		public double getLat() {
			return lat;
		}

		public void setLat(double lat) {
			this.lat = lat;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}
	}

}
