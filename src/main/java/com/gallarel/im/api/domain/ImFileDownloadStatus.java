/*
 * Download states of a file, each with a fixed integer code from 0 to 3; fromIntValue maps a code
 * back by scanning the constants and returns null for anything else, such as -1.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(value= JsonInclude.Include.NON_NULL)
public enum ImFileDownloadStatus {

    DOWNLOADING(0), //下载中

    OK(1),    //下载完成

    FAILED(2), //下载失败

	PENDING(3);//等待下载
	
	private int value;

	ImFileDownloadStatus(int visibility){
        this.value=visibility;
    }

    public int getValue(){
        return value;
    }

    public static ImFileDownloadStatus fromIntValue(int intValue){
        for(ImFileDownloadStatus visibility : ImFileDownloadStatus.values()){
            if(visibility.getValue() == intValue){
                return visibility;
            }
        }
        return null;
    }
}
