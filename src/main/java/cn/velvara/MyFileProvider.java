/*
 * Subclasses the AndroidX FileProvider unchanged, adding no fields or overrides.
 */
package cn.velvara;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
