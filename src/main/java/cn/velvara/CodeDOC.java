/*
 * Declares an empty public class with no members.
 */
package cn.velvara;

public class CodeDOC {
}
