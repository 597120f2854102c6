package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's coordinate types. The stand-ins do no datum conversion:
 * coordinates are used as given.
 */
public enum CoordType {
    BD09LL,
    GCJ02
}
