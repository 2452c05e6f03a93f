/*
 * Holds two text values, a content string and a title string, with plain accessors. Being
 * Serializable lets it travel in an Intent extra or a Bundle.
 */
package cn.velvara.ui.business.recruitgrade.model;

import java.io.Serializable;

public class InviteCandidateInfo implements Serializable {
    String CandidateContent;
    String CandidateTitle;

    public String getCandidateContent() {
        return CandidateContent;
    }

    public void setCandidateContent(String candidateContent) {
        CandidateContent = candidateContent;
    }

    public String getCandidateTitle() {
        return CandidateTitle;
    }

    public void setCandidateTitle(String candidateTitle) {
        CandidateTitle = candidateTitle;
    }
}
