/*
 * Writes and reads a frame made of an 8-byte header, the tag then the body length, followed by
 * length-prefixed strings, ints and raw tickets. A build runs beginBuild, then the put calls, then
 * finishBuild. Reads take fields in the order they were written.
 */
package com.garvira.sportal.gateway.msg;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Build and parse tlv message.
 * Strings are padded to 4-byte boundaries, integers are in network byte order.
 *
 */
public class SacMsg {
    private static final byte[] ALIGN_BYTES = new byte[] { 0x00, 0x00, 0x00, 0x00 };

    public static SacMsg wrap(ByteBuffer buf) {
        return new SacMsg(buf);
    }

    public static SacMsg wrap(byte[] buf) {
        return new SacMsg(ByteBuffer.wrap(buf));
    }

    private int _tag;
    private ByteBuffer _buf;

    public SacMsg() {
        this(null);
    }

    private SacMsg(ByteBuffer buf) {
        // Without a buffer, a 16 KiB one is allocated; a frame that outgrows it throws
        // BufferOverflowException on the put.
        this._buf = (buf == null ? ByteBuffer.allocate(8 * 1024 * 2) : buf);
    }

    // ------------------------------------------------------------------------
    // Get/Set
    public ByteBuffer buffer() {
        return this._buf;
    }

    // ------------------------------------------------------------------------
    // Build message
    public SacMsg beginBuild() {
        ((Buffer) _buf).clear().position(8);
        // Clearing and moving to position 8 leaves room for the header, which finishBuild fills
        // in.
        return this;
    }

    public ByteBuffer finishBuild() {
        // The length excludes the 8 header bytes; e.g. one putStr("abc") adds 4 + 3 + 1 padding,
        // giving 8 and a 16-byte frame. Flipping fixes the limit at the frame end, the header is
        // written at 0, and the position returns to 0 so the whole frame can be read or sent.
        int len = _buf.position() - 8;
        ((Buffer) _buf).flip();
        ((Buffer) _buf.putInt(_tag).putInt(len)).position(0);
        return _buf;
    }

    public SacMsg setTag(int tag) {
        _tag = tag;
        return this;
    }

    public SacMsg putStr(String s) {
        byte[] tmp;
        try {
            tmp = s.getBytes("UTF-8");
        } catch (Exception e) {
            tmp = s.getBytes();
        }
        _buf.putInt(tmp.length);
        _buf.put(tmp);

        // Zero bytes pad up to the next multiple of four; a null string throws before anything is
        // written.
        int rem = (tmp.length % 4);
        if (rem != 0) {
            _buf.put(ALIGN_BYTES, 0, 4 - rem);
        }
        return this;
    }

    public SacMsg putInt(int i) {
        _buf.putInt(i);
        return this;
    }

    public SacMsg putTicket(byte[] ticket) {
        // A null ticket becomes 32 zero bytes; a non-null one is written at its own length.
        _buf.put(ticket == null ? new byte[32] : ticket);
        return this;
    }

    // ------------------------------------------------------------------------
    // Parse message
    public String getStr() {
        int len = getInt();
        // A negative or oversized length throws instead of reading past the data.
        if (len < 0 || len > _buf.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] tmp = new byte[len];
        _buf.get(tmp);

        int rem = (len % 4);
        if (rem != 0) {
            ((Buffer) _buf).position(_buf.position() + 4 - rem);
        }

        try {
            return new String(tmp, "UTF-8");
        } catch (Exception ignore) {
            return new String(tmp);
        }
    }

    public int getInt() {
        int i = 0;
        // Returns 0 rather than throwing when fewer than 4 bytes remain, so getStr at the end of
        // the data yields "".
        if (_buf.position() <= _buf.limit() - 4) {
            i = _buf.getInt();
        }
        return i;
    }

    public byte[] getTicket() {
        byte[] ticket = new byte[32];
        // Reads 32 bytes and throws BufferUnderflowException if fewer remain.
        _buf.get(ticket);
        return ticket;
    }
}
