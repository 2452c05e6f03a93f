/*
 * A marker type: a raw Collection that adds no members.
 */
package cn.vellador.sdk.http;

import java.util.Collection;

public interface ResultList extends Collection {
}
