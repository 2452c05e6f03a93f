package cn.velvara.ui.business.probation.bean;

/**
 * Carries a single count value as text, with no conversion.
 */
public class ProbationWaitBean {

    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }
}
