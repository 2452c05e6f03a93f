/*
 * Holds one process-wide integer tag in a lazily created shared instance, using double-checked
 * locking on creation. The tag reads 0 until it is set.
 */
package cn.velvara.module.pse;

public class TagSingle {

    private int tag;

    private static TagSingle sTagSingle;

    public static TagSingle getInstance() {
        if (sTagSingle == null) {
            synchronized (TagSingle.class) {
                if (sTagSingle == null) {
                    sTagSingle = new TagSingle();
                }
            }
        }
        return sTagSingle;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
