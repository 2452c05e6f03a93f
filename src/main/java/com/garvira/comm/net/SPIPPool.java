/*
 * Collects IPv4 ranges, held as longs, plus a separate list of exclusions. combine() merges each
 * list into sorted, non-overlapping ranges and cuts the exclusions out of the included ones,
 * replacing the stored ranges. makeRouteTable() then splits each stored range into CIDR blocks, so
 * combine() should run first, or overlaps and exclusions pass straight into the routes.
 */
package com.garvira.comm.net;

import com.garvira.comm.utils.SPIPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A set of IPv4 ranges. combine() sorts and merges them and takes out the exclusions;
 * makeRouteTable() turns the result into CIDR routes.
 */
public class SPIPPool {

    /**
     * Included ranges as pushed; they are sorted and merged only by combine().
     */
    private List<SPIPRange> mRanges = new ArrayList<SPIPRange>();
    /**
     * Subtracted by combine(); empty by default, and clear() leaves it unchanged.
     */
    private List<SPIPRange> mExclusions = new ArrayList<SPIPRange>();

    /** Addresses never routed into the tunnel: this-network, loopback, link-local, multicast and above. */
    public static SPIPPool exclusionPool() {
        SPIPPool pool = new SPIPPool();
        pool.pushIPRange(SPIPUtil.ipToLong("0.0.0.0"), SPIPUtil.ipToLong("0.255.255.255"));
        pool.pushIPRange(SPIPUtil.ipToLong("127.0.0.0"), SPIPUtil.ipToLong("127.255.255.255"));
        pool.pushIPRange(SPIPUtil.ipToLong("169.254.0.0"), SPIPUtil.ipToLong("169.254.255.255"));
        pool.pushIPRange(SPIPUtil.ipToLong("224.0.0.0"), 0xffffffffL);
        return pool;
    }

    public void clear() {
        mRanges.clear();
    }

    /** An empty or unparsable address is ignored. */
    public void pushIP(String ip) {
        long value = SPIPUtil.ipToLong(ip);
        // Only values above 0 are kept; a single address is stored as a one-address range.
        if (value > 0) pushIPRange(value, value);
    }

    public void pushIPRange(String start, String end) {
        pushIPRange(SPIPUtil.ipToLong(start), SPIPUtil.ipToLong(end));
    }

    public void pushIPRange(long start, long end) {
        // Reversed bounds are swapped, so (10, 5) is stored as 5..10.
        if (end < start) {
            long t = start;
            start = end;
            end = t;
        }
        mRanges.add(new SPIPRange(start, end));
    }

    public void setExclusions(List<SPIPRange> exclusions) {
        // Copies the list, so later changes to the caller's list do not reach the pool.
        mExclusions = new ArrayList<SPIPRange>(exclusions);
    }

    public List<SPIPRange> getIPRanges() {
        return new ArrayList<SPIPRange>(mRanges);
    }

    public SPIPPool combine() {
        mRanges = subtract(merge(mRanges), merge(mExclusions));
        return this;
    }

    private static List<SPIPRange> merge(List<SPIPRange> ranges) {
        List<SPIPRange> sorted = new ArrayList<SPIPRange>();
        // Each range is copied first because merging extends last.end in place, which would
        // otherwise change the caller's objects.
        for (SPIPRange r : ranges) sorted.add(new SPIPRange(r.start, r.end));
        Collections.sort(sorted, new Comparator<SPIPRange>() {
            @Override
            public int compare(SPIPRange a, SPIPRange b) {
                return Long.compare(a.start, b.start);
            }
        });
        List<SPIPRange> result = new ArrayList<SPIPRange>();
        for (SPIPRange r : sorted) {
            SPIPRange last = result.isEmpty() ? null : result.get(result.size() - 1);
            // Overlapping and directly adjacent ranges are joined: [1-5], [6-9], [12-15] become
            // [1-9], [12-15].
            if (last != null && r.start <= last.end + 1) {
                last.end = Math.max(last.end, r.end);
            } else {
                result.add(r);
            }
        }
        return result;
    }

    /**
     * Expects both lists sorted and non-overlapping, as merge() leaves them, so start only moves
     * forward. For example, 10-100 minus 20-30 and 50-60 gives 10-19, 31-49 and 61-100.
     */
    private static List<SPIPRange> subtract(List<SPIPRange> ranges, List<SPIPRange> exclusions) {
        List<SPIPRange> result = new ArrayList<SPIPRange>();
        for (SPIPRange r : ranges) {
            long start = r.start;
            for (SPIPRange x : exclusions) {
                if (x.end < start || x.start > r.end) continue;
                if (x.start > start) result.add(new SPIPRange(start, x.start - 1));
                // Skips past the exclusion; once start is beyond the range end, nothing of the
                // range is left.
                start = x.end + 1;
                if (start > r.end) break;
            }
            if (start <= r.end) result.add(new SPIPRange(start, r.end));
        }
        return result;
    }

    /** Each range split into the fewest aligned CIDR blocks. */
    public List<SPIPCIDR> makeRouteTable() {
        List<SPIPCIDR> routes = new ArrayList<SPIPCIDR>();
        for (SPIPRange r : mRanges) {
            long start = r.start;
            while (start <= r.end) {
                int prefix = 32;
                while (prefix > 0) {
                    // Size of the block one prefix bit shorter; the block grows while start is
                    // aligned to that size and the block still fits. For 8..19, start 8 grows to
                    // /29 (8..15) because 8 is not aligned to 16, then 16 grows to /30 (16..19).
                    long size = 1L << (33 - prefix);
                    if ((start & (size - 1)) != 0 || start + size - 1 > r.end) break;
                    prefix--;
                }
                routes.add(new SPIPCIDR(start, prefix));
                start += 1L << (32 - prefix);
            }
        }
        return routes;
    }

    @Override
    public String toString() {
        return mRanges.toString();
    }
}
