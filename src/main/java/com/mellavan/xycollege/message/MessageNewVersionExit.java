/*
 * Event class with no fields; toString prints an empty body.
 */
package com.mellavan.xycollege.message;

public class MessageNewVersionExit {

    public MessageNewVersionExit() {

    }

    @Override
    public String toString() {
        return "MessageNewVersionExit{" +
                '}';
    }
}
