/*
 * Checks whether two lists hold the same elements the same number of times, in any order, by
 * counting hash codes instead of calling equals.
 */
package cn.velvara.ui.business.BusinessAssess;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompareListUtil {
	/** 比较两个集合是否一样（按元素的 hashCode 比较） */
	public static <T> boolean compareList(List<T> list1, List<T> list2) {
		if (list1 == null || list2 == null) {
			return false;
		}
		if (list1.size() != list2.size()) {
			return false;
		}

		// Counts each hash code in list1, then uses one count per element of list2. With [a,a,b]
		// against [a,b,b], the counts a=2 and b=1 run out at the second b, so the result is false.
		// A null element throws when its hashCode is called.
		Map<Integer, Integer> set1 = new HashMap<Integer, Integer>();
		for (T t : list1) {
			Integer c = set1.get(t.hashCode());
			set1.put(t.hashCode(), c == null ? 1 : c + 1);
		}
		for (T t : list2) {
			Integer c = set1.get(t.hashCode());
			if (c == null || c == 0) {
				return false;
			}
			set1.put(t.hashCode(), c - 1);
		}
		return true;
	}
 
}
