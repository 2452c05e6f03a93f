/*
 * Callback that supplies an object for a given integer request code.
 */
package com.mellavan.js.library.interf;

public interface IGetDataListener {
    Object getData(int code);

}
