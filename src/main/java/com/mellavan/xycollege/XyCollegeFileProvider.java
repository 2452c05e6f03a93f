package com.mellavan.xycollege;

import androidx.core.content.FileProvider;

/**
 * 应用自有的 FileProvider
 */
public class XyCollegeFileProvider extends FileProvider {
}
