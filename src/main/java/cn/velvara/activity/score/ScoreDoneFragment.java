/*
 * Same list as ScoreWaitFragment, but it loads and opens type 2 (scored) records.
 */
package cn.velvara.activity.score;

public class ScoreDoneFragment extends ScoreWaitFragment {
    public ScoreDoneFragment(){
        setType(2);
    }
}
