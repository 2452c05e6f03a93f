/*
 * Empty placeholder class with only a no-argument constructor.
 */
package com.mellavan.xycollege.download;

public class MyDownloadCourseHelper {

    public MyDownloadCourseHelper() {

    }
}
