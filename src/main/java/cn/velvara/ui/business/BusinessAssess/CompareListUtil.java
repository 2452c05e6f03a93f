package cn.velvara.ui.business.BusinessAssess;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompareListUtil {
	/** 比较两个集合是否一样（按元素的 hashCode 比较） */
	public static <T> boolean compareList(List<T> list1, List<T> list2) {
		if (list1 == null) {
			return false;
		}
		if (list1.size() != list2.size()) {
			return false;
		}

		Set<Integer> set1 = new HashSet<Integer>();
		for (T t : list1) {
			set1.add(t.hashCode());
		}
		for (T t : list2) {
			if (!set1.contains(t.hashCode())) {
				return false;
			}
		}
		return true;
	}
 
}
