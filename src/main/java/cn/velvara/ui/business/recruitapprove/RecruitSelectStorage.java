/*
 * Keeps RecruitSelect objects in a HashMap keyed by Id, reachable through a single static
 * instance. init must run before getInstance, which returns null until then.
 */
package cn.velvara.ui.business.recruitapprove;

import cn.velvara.ui.business.recruitapprove.bean.RecruitSelect;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储RecruitSelect对象 key Id
 */
public class RecruitSelectStorage
{
    private static RecruitSelectStorage recruitSelectStorage = null;

    /**
     * Each call replaces the shared instance with an empty one, so entries put before a later init
     * are no longer reachable through getInstance.
     */
    public static RecruitSelectStorage init()
    {
        recruitSelectStorage = new RecruitSelectStorage();
        return recruitSelectStorage;
    }

    public static RecruitSelectStorage getInstance()
    {
        return recruitSelectStorage;
    }

    private Map<String, RecruitSelect> recruitSelectMap = new HashMap();

    public void put(String Id, RecruitSelect recruitSelect)
    {
        recruitSelectMap.put(Id, recruitSelect);
    }

    public RecruitSelect get(String Id)
    {
        return recruitSelectMap.get(Id);
    }
}
