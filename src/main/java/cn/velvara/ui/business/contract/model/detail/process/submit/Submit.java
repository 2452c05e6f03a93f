/*
 * Serializable pair grouping a Routers object with a TextBoard object; both start null and are
 * filled only through their setters.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit;

import java.io.Serializable;

public class Submit implements Serializable {
    private static final long serialVersionUID = 1012241956742726522L;
    private Routers routers;//操作对象集合
    private TextBoard textBoard;//流程对象集合

    public Routers getRouters() {
        return routers;
    }

    public void setRouters(Routers routers) {
        this.routers = routers;
    }

    public TextBoard getTextBoard() {
        return textBoard;
    }

    public void setTextBoard(TextBoard textBoard) {
        this.textBoard = textBoard;
    }
}
