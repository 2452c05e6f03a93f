/*
 * Declares an empty class with no fields or methods.
 */
package cn.velvara.tinker;

public class TinkerManager {
}
