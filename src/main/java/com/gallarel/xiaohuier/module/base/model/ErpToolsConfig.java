/*
 * Wrapper holding one batch configuration, which is null until setBatch is called.
 */
package com.gallarel.xiaohuier.module.base.model;

public class ErpToolsConfig {
   private BatchConfig batch;

    public BatchConfig getBatch() {
        return batch;
    }

    public void setBatch(BatchConfig batch) {
        this.batch = batch;
    }
}
