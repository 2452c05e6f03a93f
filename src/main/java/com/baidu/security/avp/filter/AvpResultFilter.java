/*
 * Trims and reshapes antivirus scan results in place. excludeRatings and excludeRating drop
 * threats whose rating the caller's bit mask turns off, then recompute each result's level from
 * the threats that remain. dedupeThreats and dedupeResult collapse threats that share a name stem
 * into the highest-rated one. Both paths change the passed AvpScanResult objects through their
 * setters and the list from getThreatInfos, so callers see the changes on their own objects.
 */
package com.baidu.security.avp.filter;

import com.baidu.security.avp.api.model.AvpScanResult;
import com.baidu.security.avp.api.model.AvpThreatInfo;
import com.baidu.security.config.LogTags;
import com.baidu.security.util.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvpResultFilter {
    public static List<AvpScanResult> excludeRatings(final List<AvpScanResult> resultes, int rating) {
        // The returned list is new, but it holds the same result objects, and excludeRating
        // changes each of them in place.
        List<AvpScanResult> results = new ArrayList<>();
        results.addAll(resultes);
        if (resultes != null) {
            for(AvpScanResult result: results) {
                excludeRating(result, rating);
            }
        }
        return results;
    }

    /**
     * Example: rating 5 has bits 1 and 4 set and bit 2 clear, so only threats rated 3 are removed.
     * Rating 0 runs all three passes, removing ratings 4, 3 and 2 in that order. Each pass
     * recomputes the level, so the level from the last pass is the one that stays.
     */
    public static void excludeRating(final AvpScanResult result , final int rating) {
        /**
         * 级别为 0 或 1 的结果直接返回,不再执行后续流程
         */
        if (result.getLevel() == 0
            || result.getLevel() == 1) {
            return;
        }

        /**
         * rating 中对应位为 0 时移除该威胁级别: 位 1 -> 4, 位 2 -> 3, 位 4 -> 2
         */
        if ((rating & 1) == 0) {
            filterRating(result, 4);
        }
        if ((rating & 2) == 0) {
            filterRating(result, 3);
        }
        if ((rating & 4) == 0) {
            filterRating(result, 2);
        }
    }

    /**
     * Removes every threat with exactly this rating, then sets the level to the highest remaining
     * rating from 1 to 4, or to 1 when none remain. Ratings outside 1 to 4 never raise the level;
     * for example, remaining ratings 2 and 4 give level 4. setFilteredJson receives only the names
     * removed in this pass.
     */
    private static void filterRating(final AvpScanResult result, final int rating) {
        Logger2.info(LogTags.TASK, "form task doFilterAssign before result : " + result.toString());
        List<AvpThreatInfo> unremindThreats = new ArrayList<>();
        List<String> unRemindNames = new ArrayList<>();
        for (AvpThreatInfo threat: result.getThreatInfos()) {
            if (threat.getRating() == rating) {
                unremindThreats.add(threat);
                unRemindNames.add(threat.getName());
            }
        }
        // Matching threats are collected first and removed afterwards, so the list is not changed
        // while the for-each loop walks it.
        result.getThreatInfos().removeAll(unremindThreats);

        /**
         * After remove the unremind threat, caculate the left threats to judge the level of result
         */
        if (result.getThreatInfos().size() > 0) {
            int level = 1;
            for(AvpThreatInfo threat : result.getThreatInfos()) {
                if (threat.getRating() == 4) {
                    if (level < 4) {
                        level = 4;
                    }
                } else if (threat.getRating() == 3) {
                    if (level < 3) {
                        level = 3;
                    }
                } else if (threat.getRating() == 2) {
                    if (level < 2) {
                        level = 2;
                    }
                } else if (threat.getRating() == 1) {
                    if (level < 1) {
                        level = 1;
                    }
                }
            }

            result.setLevel(level);
            result.setFilteredJson(level, unRemindNames);
        } else {
            /**
             * No threats left: level 1
             */
            result.setLevel(1);
            result.setFilteredJson(1, unRemindNames);
        }

        Logger2.info(LogTags.TASK, "form task doFilterAssign after result : " + result.toString());
    }

    public static List<AvpScanResult> dedupeThreats(List<AvpScanResult> results) {
        for (AvpScanResult result : results) {
            dedupeResult(result);
        }

        return results;
    }

    /**
     * Groups threats by the part of the name between the first "!" and the first ".", and keeps
     * the highest rating in each group; on a tie the first one seen stays. Example: "a!Trojan.x"
     * and "b!Trojan.y" share the key "Trojan". Without a "!" the key starts at index 0. A name
     * with no ".", or whose first "." comes before its first "!", gets no key and is left out of
     * the result.
     */
    public static AvpScanResult dedupeResult(AvpScanResult result) {
        Map<String, AvpThreatInfo> freeMap = new HashMap<String, AvpThreatInfo>();
        for (AvpThreatInfo threatInfo : result.getThreatInfos()) {
            String name = threatInfo.getName();
            int nameNoDot = name.indexOf("!");
            int firstDot = name.indexOf(".");
            if (firstDot > nameNoDot) {
                String nameSub = name.substring(nameNoDot+1, firstDot);
                if (freeMap.containsKey(nameSub)) {
                    AvpThreatInfo one = freeMap.get(nameSub);
                    if (threatInfo.getRating() > one.getRating()) {
                        freeMap.put(nameSub, threatInfo);
                    }
                }else {
                    freeMap.put(nameSub, threatInfo);
                }
            }

        }
        // The new list follows HashMap iteration order, not the original order of the threats.
        result.setThreatInfos(valuesOf(freeMap));
        return result;
    }

    private static List<AvpThreatInfo> valuesOf(Map<String, AvpThreatInfo> map) {
        List<AvpThreatInfo> list = new ArrayList<AvpThreatInfo>();
        for (Object key : map.keySet()) {
            list.add(map.get(key.toString()));
        }
        return list;
    }
}
